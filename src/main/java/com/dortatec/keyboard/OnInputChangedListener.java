package com.dortatec.keyboard;

/**
 * Told about every change of the plate number typed into the input view.
 */
public interface OnInputChangedListener {

    /**
     * @param isCompleted every shown cell holds a character
     */
    void onChanged(String number, boolean isCompleted);

    /**
     * @param isAutoCompleted true when the last cell was typed, false when the OK key was pressed
     */
    void onCompleted(String number, boolean isAutoCompleted);
}
