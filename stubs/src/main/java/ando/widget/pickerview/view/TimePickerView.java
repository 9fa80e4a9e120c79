/*
 * Only the year wheel is bound by the range; months and days near its ends are not narrowed as the
 * library does, so an out-of-range choice is moved to the nearest end only on submit.
 */
package ando.widget.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import ando.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for the time picker (ando.widget.pickerview, not served): wheels for year, month, day,
 * hour, minute and second, each shown or not by its type flag; submit hands the chosen date, kept
 * within the range, to the listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] label,
                          Calendar startDate, Calendar endDate) {
        // Title, button texts, submit color and cancel listener are fixed here, so a time picker
        // never gets a title or a cancel callback.
        super(context, "", "取消", "确定", 0, null);
        this.timeSelectListener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        int[] min = {startDate == null ? 1900 : startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {endDate == null ? 2100 : endDate.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            String text = label[i];
            wheels[i] = addWheel();
            wheels[i].setMinValue(min[i]);
            wheels[i].setMaxValue(max[i]);
            wheels[i].setFormatter(value -> value + text);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> setDays());
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> setDays());
        setDate(date);
    }

    public void setDate(Calendar date) {
        this.date.setTime(clamp(date).getTime());
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setValue(this.date.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0));
        }
        setDays();
    }

    private void setDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            return startDate;
        }
        if (endDate != null && calendar.after(endDate)) {
            return endDate;
        }
        return calendar;
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = (Calendar) date.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i].getVisibility() == View.VISIBLE) {
                chosen.set(FIELDS[i], wheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        if (wheels[2].getVisibility() != View.VISIBLE) {
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(date.get(Calendar.DAY_OF_MONTH), chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        timeSelectListener.onTimeSelect(clamp(chosen).getTime(), v);
    }
}
