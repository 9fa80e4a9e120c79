/*
 * Owns one key view, one key engine and one input controller for its whole life. The engine picks
 * the keys for the input view's selected cell and the key view shows them. Each press goes to the
 * controller first and then rebuilds the keys. show adds the key view to the activity's content
 * and hides the soft input; dismiss takes the view out. attach must run before show, because show
 * reads the attached input view.
 */
package com.dortatec.keyboard;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.dortatec.keyboard.view.InputView;
import com.dortatec.keyboard.view.KeyboardView;

/**
 * The plate keyboard, shown at the bottom of the activity's content over everything else.
 * attach ties it to an input view: tapping a cell shows the keyboard with the keys for that
 * cell, and the keys type into the view through the controller.
 */
public class PopupKeyboard {
    private final KeyboardView keyboardView;
    private final KeyboardEngine keyboardEngine = new KeyboardEngine();
    private final KeyboardInputController controller = new KeyboardInputController();
    private InputView inputView;

    public PopupKeyboard(Activity activity) {
        keyboardView = new KeyboardView(activity);
        // The keys are rebuilt after the controller acts, because typing or deleting moves the
        // selection to a cell whose key set may differ.
        keyboardView.setOnKeyPressedListener(key -> {
            controller.onKeyPressed(key);
            refreshKeys();
        });
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        controller.setInputView(inputView);
        // The listener ignores the index; show reads the selected cell from the input view
        // instead.
        inputView.setOnFieldSelectedListener(index -> show(activity));
    }

    public boolean isShown() {
        return keyboardView.getParent() != null;
    }

    public void show(Activity activity) {
        refreshKeys();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        // The keys and the soft input are still refreshed when the keyboard is already shown, so a
        // tap on another cell updates the keys without adding the view twice.
        if (isShown()) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // FrameLayout params with gravity BOTTOM pin the keyboard to the bottom edge at its own
        // wrapped height.
        params.gravity = Gravity.BOTTOM;
        content.addView(keyboardView, params);
    }

    public void dismiss(Activity activity) {
        if (!isShown()) return;
        ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
    }

    private void refreshKeys() {
        // Before attach, inputView is null and the keys are left as they are.
        if (inputView != null) keyboardView.setKeys(keyboardEngine.keysFor(inputView.getSelectedIndex()));
    }
}
