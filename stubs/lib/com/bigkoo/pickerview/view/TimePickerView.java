// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a dialog
// at the bottom of the screen with a cancel/title/submit bar over one WheelView per shown field
// (year, month, day, hours, minutes, seconds). Submit hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions mPickerOptions;
    private final WheelView[] wheels = new WheelView[6];
    private final Dialog dialog;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        // Always shows as a Dialog at the bottom of the window. The library by default adds its
        // view to the activity's decor view, and uses a dialog only in dialog mode.
        dialog = new Dialog(pickerOptions.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setTime(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    private View createContent() {
        PickerOptions o = mPickerOptions;
        LinearLayout root = new LinearLayout(o.context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(o.context);
        bar.setBackgroundColor(o.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(o.textContentCancel, o.textColorCancel, 16);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(o.textContentTitle, o.textColorTitle, o.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(o.textContentConfirm, o.textColorConfirm, 16);
        submit.setOnClickListener(v -> {
            if (o.timeSelectListener != null) o.timeSelectListener.onTimeSelect(getTime(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(o.context);
        row.setBackgroundColor(o.bgColorWheel);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(o.context);
            wheel.setCyclic(o.cyclic);
            wheel.setLabel(o.labels[i]);
            wheel.setTextColorCenter(o.textColorCenter);
            wheel.setTextColorOut(o.textColorOut);
            wheel.setDividerColor(o.dividerColor);
            wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
            wheel.setVisibility(i < o.type.length && o.type[i] ? View.VISIBLE : View.GONE);
            if (i < 2) wheel.setOnItemSelectedListener(index -> updateDays());
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        return root;
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView tv = new TextView(mPickerOptions.context);
        int pad = (int) (12 * tv.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return tv;
    }

    /** Puts each wheel on the field of the given date. */
    public void setTime(Calendar date) {
        wheels[0].setAdapter(new NumericWheelAdapter(mPickerOptions.startYear, mPickerOptions.endYear));
        wheels[1].setAdapter(new NumericWheelAdapter(1, 12));
        wheels[3].setAdapter(new NumericWheelAdapter(0, 23));
        wheels[4].setAdapter(new NumericWheelAdapter(0, 59));
        wheels[5].setAdapter(new NumericWheelAdapter(0, 59));
        // Only the year range bounds the wheels here. The library can also bound the months, days
        // and times by a start and an end date.
        int year = Math.max(mPickerOptions.startYear, Math.min(mPickerOptions.endYear, date.get(Calendar.YEAR)));
        wheels[0].setCurrentItem(year - mPickerOptions.startYear);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        for (int i = 3; i < 6; i++) wheels[i].setCurrentItem(date.get(FIELDS[i]));
    }

    /** The day wheel has as many days as the chosen month of the chosen year. */
    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mPickerOptions.startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(wheels[2].getCurrentItem(), days - 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, days));
        wheels[2].setCurrentItem(day);
    }

    /** The date the wheels show; hidden wheels keep the start date's fields. */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mPickerOptions.startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(), wheels[4].getCurrentItem(),
                wheels[5].getCurrentItem());
        return c.getTime();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
