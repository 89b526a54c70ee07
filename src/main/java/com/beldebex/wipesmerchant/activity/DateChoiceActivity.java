/*
 * Lets the user pick a day, a month or a year and returns the choice to the caller. timeMode
 * selects the granularity, and year, month and day start at today in initData and then follow the
 * DatePicker. checkTimeMode shows only the picker columns the mode uses and rewrites the preview
 * text. The confirm button puts only the current mode's fields into the result intent.
 * initListener ends by clicking the second radio button, which sets month mode through the group
 * listener.
 */
package com.beldebex.wipesmerchant.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesmerchant.R;
import com.beldebex.wipesmerchant.activity.baseActivity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateChoiceActivity extends BaseActivity {

    @BindView(R.id.date_choice_change)
    TextView dateChoiceChange;
    @BindView(R.id.date_choice_change_ll)
    LinearLayout dateChoiceChangeLl;
    @BindView(R.id.date_choice_rb1)
    RadioButton dateChoiceRb1;
    @BindView(R.id.date_choice_rb2)
    RadioButton dateChoiceRb2;
    @BindView(R.id.date_choice_rb3)
    RadioButton dateChoiceRb3;
    @BindView(R.id.date_choice_rg)
    RadioGroup dateChoiceRg;
    @BindView(R.id.date_choice_time)
    TextView dateChoiceTime;
    @BindView(R.id.date_choice_dp)
    DatePicker dateChoiceDp;

    /**
     * 0 is day, 1 is month and 2 is year. Any other value matches no branch in checkTimeMode, the
     * date listener or the confirm handler.
     */
    private int timeMode = 1;

    private int year;
    /**
     * month is held 1-based, with January as 1, unlike the DatePicker's 0-based month (see
     * onDateChanged).
     */
    private int month;
    private int day;


    @Override
    protected int intiLayout() {
        return R.layout.activity_date_choice;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        Date date = new Date();

        // Each pattern gives one part as text in the device's default time zone. A zero-padded
        // "03" from the month pattern parses to 3.
        SimpleDateFormat yyyy = new SimpleDateFormat("yyyy");
        SimpleDateFormat MM = new SimpleDateFormat("MM");
        SimpleDateFormat dd = new SimpleDateFormat("dd");

        year = Integer.parseInt(yyyy.format(date));
        month = Integer.parseInt(MM.format(date));
        day = Integer.parseInt(dd.format(date));

        // With the default timeMode of 1, this hides the day column and shows year-month as
        // unpadded numbers.
        checkTimeMode();
    }

    @Override
    protected void initListener() {

        dateChoiceDp.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DateChoiceActivity.this.year = year;
                // DatePicker months run 0 to 11, so adding 1 keeps month 1-based: the picker's 11
                // is stored as 12.
                DateChoiceActivity.this.month = monthOfYear + 1;
                DateChoiceActivity.this.day = dayOfMonth;
                // Only the preview text changes here. Column visibility stays as checkTimeMode
                // last set it.
                if (timeMode == 0) {
                    dateChoiceTime.setText(year + "-" + month + "-" + day);
                }
                else if (timeMode == 1) {
                    dateChoiceTime.setText(year + "-" + month);
                }
                else if (timeMode == 2) {
                    dateChoiceTime.setText(year + "");
                }
            }
        });

        dateChoiceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb1 maps to year (2), rb2 to month (1) and rb3 to day (0), the reverse of the
                // button order.
                switch (i) {
                    case R.id.date_choice_rb1:
                        timeMode = 2;
                        dateChoiceChange.setText("按年选择");
                        checkTimeMode();
                        break;
                    case R.id.date_choice_rb2:
                        timeMode = 1;
                        dateChoiceChange.setText("按月选择");
                        checkTimeMode();
                        break;
                    case R.id.date_choice_rb3:
                        timeMode = 0;
                        dateChoiceChange.setText("按日选择");
                        checkTimeMode();
                        break;
                }
            }
        });

        // performClick checks rb2, and the group listener then sets timeMode to 1 with the month
        // label.
        dateChoiceRb2.performClick();
    }

    @OnClick({R.id.date_choice_change_ll,R.id.date_choice_title_left,R.id.date_choice_title_right})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.date_choice_change_ll:
                // Taps cycle month to year to day and back to month. Because each branch changes
                // timeMode, the else-if chain is what keeps a single tap from advancing more than
                // one step.
                if (timeMode == 1) {
                    timeMode = 2;
                    dateChoiceChange.setText("按年选择");
                    checkTimeMode();
                }else if (timeMode == 0) {
                    timeMode = 1;
                    dateChoiceChange.setText("按月选择");
                    checkTimeMode();
                }else if (timeMode == 2) {
                    timeMode = 0;
                    dateChoiceChange.setText("按日选择");
                    checkTimeMode();
                }
                break;
            case R.id.date_choice_title_left:
                // Leaving without setResult gives the caller RESULT_CANCELED and no extras.
                finish();
                break;
            case R.id.date_choice_title_right:
                Intent intent = new Intent();
                // "year" is included in all three modes, "month" in modes 0 and 1, and "day" only
                // in mode 0. The month value is 1-based.
                if (timeMode == 0) {
                    intent.putExtra("day", day);
                    intent.putExtra("month", month);
                    intent.putExtra("year", year);
                }
                else if (timeMode == 1) {
                    intent.putExtra("month", month);
                    intent.putExtra("year", year);
                }
                else if (timeMode == 2) {
                    intent.putExtra("year", year);
                }
                // RESULT_OK is returned even if the picker was never touched, in which case it
                // carries the values initData took from today.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // Shows or hides the picker's day and month columns for the current mode.
    private void checkTimeMode() {
        // Indexes into the DatePicker's child views. Child 0 holds a container whose child 0 holds
        // the columns, with index 1 treated as month and index 2 as day. The casts assume exactly
        // this nesting. Day mode makes both columns visible again because an earlier mode may have
        // hidden them.
        if (timeMode == 0) {
            ((ViewGroup)((ViewGroup) dateChoiceDp.getChildAt(0)).getChildAt(0))
                    .getChildAt(2).setVisibility(View.VISIBLE);
            ((ViewGroup)((ViewGroup) dateChoiceDp.getChildAt(0)).getChildAt(0))
                    .getChildAt(1).setVisibility(View.VISIBLE);
            dateChoiceTime.setText(year + "-" + month + "-" + day);
        }
        else if (timeMode == 1) {
            ((ViewGroup)((ViewGroup) dateChoiceDp.getChildAt(0)).getChildAt(0))
                    .getChildAt(2).setVisibility(View.GONE);
            ((ViewGroup)((ViewGroup) dateChoiceDp.getChildAt(0)).getChildAt(0))
                    .getChildAt(1).setVisibility(View.VISIBLE);
            // Month mode hides column 2 and keeps column 1, so only the year and month spinners
            // remain.
            dateChoiceTime.setText(year + "-" + month);
        }
        else if (timeMode == 2) {
            ((ViewGroup)((ViewGroup) dateChoiceDp.getChildAt(0)).getChildAt(0))
                    .getChildAt(2).setVisibility(View.GONE);
            ((ViewGroup)((ViewGroup) dateChoiceDp.getChildAt(0)).getChildAt(0))
                    .getChildAt(1).setVisibility(View.GONE);
            // Adding "" turns the int into text. Passing the int alone to setText would be taken
            // as a string resource id.
            dateChoiceTime.setText(year + "");
        }
    }
}
