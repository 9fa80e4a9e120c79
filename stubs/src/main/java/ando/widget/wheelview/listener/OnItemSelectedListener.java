package ando.widget.wheelview.listener;

/**
 * Stand-in for the wheel view's selection listener (ando.widget.wheelview, not served).
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
