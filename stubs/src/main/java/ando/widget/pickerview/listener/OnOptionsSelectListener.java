package ando.widget.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the option picker's listener (ando.widget.pickerview, not served): the indexes
 * chosen in the three columns, and the submit view.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
