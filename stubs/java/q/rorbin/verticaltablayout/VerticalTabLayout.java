/*
 * Stand-in for VerticalTabLayout (not served by any registry): a vertical, scrolling column of tabs
 * for layouts. Written from the app's calls: addTab, removeAllTabs, addOnTabSelectedListener with
 * onTabSelected / onTabReselected; a tap selects a tab (setTabSelected), the selected tab is
 * checked and the others unchecked, and the first tab added to an empty layout is selected without
 * telling the listeners. The layout may set app:tab_height (default 50dp) and app:indicator_color /
 * app:indicator_width (a bar along the selected tab's left edge) when the app declares those attrs.
 * It reads no R class: the first commit's q.rorbin.verticaltablayout.R holds fixed ids of another
 * build.
 */
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.widget.TabView;

public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedPosition = -1;
    private int tabHeight;
    private int indicatorWidth;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        indicatorWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(0);
        TypedArray a = styled(context, attrs, "tab_height");
        if (a != null) {
            tabHeight = a.getDimensionPixelSize(0, tabHeight);
            a.recycle();
        }
        a = styled(context, attrs, "indicator_width");
        if (a != null) {
            indicatorWidth = a.getDimensionPixelSize(0, indicatorWidth);
            a.recycle();
        }
        a = styled(context, attrs, "indicator_color");
        if (a != null) {
            indicatorPaint.setColor(a.getColor(0, 0));
            a.recycle();
        }
        setWillNotDraw(false);
    }

    /**
     * The app attribute of that name, read from the layout, or null when the app declares none.
     */
    private static TypedArray styled(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 || attrs == null ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    public void addTab(TabView tab) {
        tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        tab.setOnClickListener(v -> setTabSelected(tabStrip.indexOfChild(v)));
        if (selectedPosition < 0) {
            selectedPosition = 0;
        }
        tab.setChecked(tabStrip.getChildCount() - 1 == selectedPosition);
        invalidate();
    }

    public void removeAllTabs() {
        tabStrip.removeAllViews();
        selectedPosition = -1;
        invalidate();
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    /**
     * Selects the tab and tells the listeners (onTabReselected when it was selected already).
     */
    public void setTabSelected(int position) {
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        TabView tab = getTabAt(position);
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        selectedPosition = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            getTabAt(i).setChecked(i == position);
        }
        // Keeps the selected tab in view.
        if (tab.getTop() < getScrollY() || tab.getBottom() > getScrollY() + getHeight()) {
            smoothScrollTo(0, tab.getTop());
        }
        invalidate();
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tab, position);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (indicatorPaint.getColor() == 0 || selectedPosition < 0 || selectedPosition >= tabStrip.getChildCount()) {
            return;
        }
        View tab = tabStrip.getChildAt(selectedPosition);
        float top = tabStrip.getTop() + tab.getTop();
        canvas.drawRect(tabStrip.getLeft(), top, tabStrip.getLeft() + indicatorWidth, top + tab.getHeight(), indicatorPaint);
    }
}
