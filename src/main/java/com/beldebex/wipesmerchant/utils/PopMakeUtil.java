/*
 * Makes and shows PopupWindows that share one behaviour: while one is showing, the activity window
 * is dimmed to 0.6 alpha, and any dismissal brings it back to 1.0 through the listener set in
 * makePop. Create a pop-up once with a make method, then show it with the matching show method;
 * the dimming happens in the show methods, so calling PopupWindow's own show methods would skip
 * it.
 */
package com.beldebex.wipesmerchant.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.beldebex.wipesmerchant.R;

/**
 * 弹框工具: builds pop-ups that dim the screen while shown and closes them on an outside touch or
 * back.
 */
public class PopMakeUtil {

    /**
     * A full-width pop-up sliding in from the bottom, shown with showBottomPop.
     */
    public static PopupWindow makeNormalPop(Activity activity, View view) {
        PopupWindow popupWindow = makePop(activity, view);
        //设置动画
        popupWindow.setAnimationStyle(R.style.PopWindowAnim);
        return popupWindow;
    }

    /**
     * A full-width pop-up that drops down below its anchor, shown with showLeftPop.
     */
    public static PopupWindow makeWidthMatchPop(Activity activity, View view) {
        return makePop(activity, view);
    }

    private static PopupWindow makePop(Activity activity, View view) {
        // Full width, with the height taken from the content view.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可以获得焦点
        popupWindow.setFocusable(true);
        //设置点击popwindow外关闭popwindow
        popupWindow.setOutsideTouchable(true);
        // Setting a background, even a transparent one, is what lets an outside touch close the
        // pop-up on older Android releases; transparent keeps the content view's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Undoes the dimming however the pop-up closes.
        popupWindow.setOnDismissListener(() -> setAlpha(activity, 1.0f));
        return popupWindow;
    }

    /**
     * Shows the pop-up at the bottom of the window parent belongs to.
     */
    public static void showBottomPop(Activity activity, View parent, PopupWindow popupWindow) {
        // Skipping when already shown keeps the window from being dimmed twice.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        setAlpha(activity, 0.6f);
    }

    /**
     * Shows the pop-up below anchor, from the left edge.
     */
    public static void showLeftPop(Activity activity, View anchor, PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.START);
        setAlpha(activity, 0.6f);
    }

    private static void setAlpha(Activity activity, float alpha) {
        // This sets the alpha of the whole activity window; the pop-up has its own window, which
        // stays opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
