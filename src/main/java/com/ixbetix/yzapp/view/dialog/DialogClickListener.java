/*
 * Callback pair for a dialog's negative and positive button clicks.
 */
package com.ixbetix.yzapp.view.dialog;

/**
 * 功能描述：提示框监听
 */
public interface DialogClickListener {
    boolean onNegativeClicked();
    boolean onPositiveClicked();
}
