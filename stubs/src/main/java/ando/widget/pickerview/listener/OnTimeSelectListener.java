package ando.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for the time picker's listener (ando.widget.pickerview, not served): the date chosen,
 * and the submit view.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
