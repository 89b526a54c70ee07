/*
 * Builds the pop-up's views in code, a title row of cancel, mode buttons and confirm above a row
 * of three number pickers, and shows them as a bottom pop-up through PopMakeUtil. timeMode is the
 * state these parts share: the mode group's listener writes it, checkTimeMode reads it to hide the
 * pickers the mode leaves out, and commit reads it to zero those parts. Changing the year or month
 * resets the day picker's range so the day stays valid. The pop-up is built once in the
 * constructor, and show can be called again later.
 */
package com.beldebex.wipesmerchant.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.newsListener.DateChoiceNewsListener;
import com.beldebex.wipesmerchant.utils.DensityUtil;
import com.beldebex.wipesmerchant.utils.PopMakeUtil;

import java.util.Calendar;

/**
 * 日期选择弹框: picks a day, a month or a year from the bottom of the screen, like
 * DateChoiceActivity does as a screen. Mode values: 0 = day, 1 = month, 2 = year. On 确定 the
 * listener gets year, month (1-12) and day, with 0 for each part the mode leaves out: month mode
 * gives (2024, 5, 0), year mode (2024, 0, 0).
 */
public class DateChoicePopView {

    /**
     * In 2024 the year picker runs from 2014 to 2024, which is 11 values.
     */
    private static final int YEAR_COUNT = 10;

    private Activity activity;
    private View anchor;
    private PopupWindow popupWindow;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private RadioButton dayRb;
    private RadioButton monthRb;
    private RadioButton yearRb;
    private DateChoiceNewsListener onCommitListener;

    /**
     * The mode group's listener keeps this in step with the checked button.
     */
    private int timeMode;

    /**
     * @param anchor   a view of the screen the pop-up is shown over
     * @param timeMode the mode it opens in; it starts on today's date
     */
    public DateChoicePopView(Activity activity, View anchor, int timeMode) {
        this.activity = activity;
        this.anchor = anchor;
        this.timeMode = timeMode;
        // makeView has to run first, because it sets the buttons and pickers used just below.
        popupWindow = PopMakeUtil.makeNormalPop(activity, makeView());
        // Checking a button fires the group's listener, which sets timeMode to the same value and
        // updates the pickers; a mode outside 0-2 checks no button.
        switch (timeMode) {
            case 0:
                dayRb.setChecked(true);
                break;
            case 1:
                monthRb.setChecked(true);
                break;
            case 2:
                yearRb.setChecked(true);
                break;
        }
        // This call is needed for a mode with no button, where the listener never runs.
        checkTimeMode();
    }

    public void setOnCommitListener(DateChoiceNewsListener onCommitListener) {
        this.onCommitListener = onCommitListener;
    }

    public void show() {
        PopMakeUtil.showBottomPop(activity, anchor, popupWindow);
    }

    private View makeView() {
        Calendar calendar = Calendar.getInstance();
        // 15dp is 45px at density 3.
        int padding = DensityUtil.dp2px(15);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        //标题栏:取消 按年/按月/按日 确定
        LinearLayout titleLl = new LinearLayout(activity);
        titleLl.setOrientation(LinearLayout.HORIZONTAL);
        titleLl.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        // Dismissing runs the pop-up's dismiss listener, which undims the screen.
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        RadioGroup modeRg = new RadioGroup(activity);
        modeRg.setOrientation(RadioGroup.HORIZONTAL);
        modeRg.setGravity(Gravity.CENTER);
        yearRb = makeRadioButton("按年");
        monthRb = makeRadioButton("按月");
        dayRb = makeRadioButton("按日");
        modeRg.addView(yearRb);
        modeRg.addView(monthRb);
        modeRg.addView(dayRb);
        TextView commit = new TextView(activity);
        commit.setText("确定");
        commit.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        commit.setPadding(padding, padding, padding, padding);
        commit.setOnClickListener(v -> commit());
        titleLl.addView(cancel);
        titleLl.addView(modeRg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleLl.addView(commit);

        //年 月 日
        LinearLayout pickerLl = new LinearLayout(activity);
        pickerLl.setOrientation(LinearLayout.HORIZONTAL);
        pickerLl.setGravity(Gravity.CENTER);
        pickerLl.setPadding(0, 0, 0, padding);
        int thisYear = calendar.get(Calendar.YEAR);
        // The current year is both the top of the range and the starting value, so later years
        // cannot be chosen.
        yearPicker = makePicker(thisYear - YEAR_COUNT, thisYear, thisYear);
        // Calendar months count from 0, so 1 is added to show 1-12.
        monthPicker = makePicker(1, 12, calendar.get(Calendar.MONTH) + 1);
        // The starting range fits the current month; freshDayMax replaces it once the year or
        // month changes.
        dayPicker = makePicker(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The last day follows the chosen year and month, e.g. 29 for February 2024.
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> freshDayMax());
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal) -> freshDayMax());
        // Zero width with equal weights splits the row evenly among the three pickers.
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        pickerLl.addView(yearPicker, pickerParams);
        pickerLl.addView(monthPicker, new LinearLayout.LayoutParams(pickerParams));
        pickerLl.addView(dayPicker, new LinearLayout.LayoutParams(pickerParams));

        // The buttons have generated ids, so the checked id is compared with each button's own id.
        modeRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == dayRb.getId()) {
                timeMode = 0;
            } else if (checkedId == monthRb.getId()) {
                timeMode = 1;
            } else if (checkedId == yearRb.getId()) {
                timeMode = 2;
            }
            checkTimeMode();
        });

        root.addView(titleLl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(pickerLl, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private RadioButton makeRadioButton(String text) {
        RadioButton radioButton = new RadioButton(activity);
        radioButton.setId(View.generateViewId());
        radioButton.setText(text);
        return radioButton;
    }

    private NumberPicker makePicker(int min, int max, int value) {
        NumberPicker numberPicker = new NumberPicker(activity);
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        numberPicker.setValue(value);
        // With no wrapping, scrolling stops at the ends instead of jumping from 12 back to 1.
        numberPicker.setWrapSelectorWheel(false);
        // Blocks focus on the picker's inner text field, so a tap does not open the soft keyboard.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return numberPicker;
    }

    private void freshDayMax() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, hence the -1; day 1 is always valid, so February 2023
        // stays February and gives a last day of 28.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // setMaxValue clamps a day beyond the new last day.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    // Shows the month and day pickers the current mode uses.
    private void checkTimeMode() {
        // Year mode hides the month picker, and only day mode shows the day picker, so month mode
        // shows year and month.
        monthPicker.setVisibility(timeMode == 2 ? View.GONE : View.VISIBLE);
        dayPicker.setVisibility(timeMode == 0 ? View.VISIBLE : View.GONE);
    }

    private void commit() {
        int year = yearPicker.getValue();
        // A part the mode hides is sent as 0 whatever its picker holds.
        int month = timeMode == 2 ? 0 : monthPicker.getValue();
        int day = timeMode == 0 ? dayPicker.getValue() : 0;
        // The screen is restored before the listener runs; the listener is optional.
        popupWindow.dismiss();
        if (onCommitListener != null) {
            onCommitListener.onDateChoiceCommit(year, month, day);
        }
    }
}
