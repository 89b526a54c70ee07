/*
 * Stand-in for VerticalTabLayout (not served by any registry): the view of one tab; the layout
 * checks the selected tab and unchecks the others.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public abstract class TabView extends FrameLayout implements ITabView, Checkable {
    public TabView(Context context) {
        super(context);
    }
}
