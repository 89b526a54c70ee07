/*
 * Stand-in for ConvenientBanner (not served by any registry): makes the view of one banner page
 * (createView) and fills it with that page's item (UpdateUI).
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
