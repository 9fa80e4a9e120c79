/*
 * Keeps one popup keyboard per bound EditText in a static WeakHashMap and one shared
 * KeyboardEngine that chooses keys for a cursor index. bind turns off the soft keyboard, shows the
 * popup on click or focus, hides it when focus is lost, and removes it when the field leaves the
 * window. showCustomInput creates the popup on first use and refreshes its keys each time. Each
 * key press edits the text at the selection and then recomputes the keys for the new cursor
 * position.
 */
package com.ixbetix.yzapp.view.vehicleedittext;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dortatec.keyboard.KeyboardEngine;
import com.dortatec.keyboard.view.KeyboardView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Types plate numbers into a plain EditText with the plate keyboard instead of the system one.
 * The keyboard pops up at the bottom of the window while the field is tapped or focused and
 * offers the keys for the cursor's position (a province first, then a letter, ...).
 */
public class VehicleKeyboardHelper {
    /**
     * Entries are created on first show and removed when the field is detached.
     */
    private static final Map<EditText, PopupWindow> sKeyboards = new WeakHashMap<>();
    private static final KeyboardEngine sKeyboardEngine = new KeyboardEngine();

    public static void bind(EditText editText) {
        if (editText == null) return;
        // Without this, the system keyboard would also open on focus, alongside the popup.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnClickListener(v -> showCustomInput(editText));
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showCustomInput(editText);
            else hideCustomInput(editText);
        });
        editText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Removing the entry, not just dismissing the popup, means a re-attached field
                // builds a new popup the next time it is shown.
                PopupWindow popupWindow = sKeyboards.remove(editText);
                if (popupWindow != null) popupWindow.dismiss();
            }
        });
    }

    public static void hideCustomInput(EditText editText) {
        if (editText == null) return;
        PopupWindow popupWindow = sKeyboards.get(editText);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static void showCustomInput(EditText editText) {
        PopupWindow popupWindow = sKeyboards.get(editText);
        if (popupWindow == null) {
            KeyboardView keyboardView = new KeyboardView(editText.getContext());
            popupWindow = new PopupWindow(keyboardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            PopupWindow window = popupWindow;
            keyboardView.setOnKeyPressedListener(key -> {
                Editable editable = editText.getText();
                // The selection index is -1 when the field has no selection; clamping it to 0
                // makes the edit happen at the start of the text.
                int start = Math.max(editText.getSelectionStart(), 0);
                int end = Math.max(editText.getSelectionEnd(), 0);
                if (KeyboardEngine.KEY_OK.equals(key)) {
                    window.dismiss();
                    return;
                }
                if (KeyboardEngine.KEY_DELETE.equals(key)) {
                    if (start != end) {
                        // A selection can run backwards, so min and max put its ends in order; a
                        // selection from 5 to 2 deletes characters 2 to 4.
                        editable.delete(Math.min(start, end), Math.max(start, end));
                    } else if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                } else {
                    // Any other key replaces the selection, or inserts at the cursor when start
                    // equals end.
                    editable.replace(Math.min(start, end), Math.max(start, end), key);
                }
                // The cursor is read again here because the edit above has moved it.
                keyboardView.setKeys(sKeyboardEngine.keysFor(Math.max(editText.getSelectionStart(), 0)));
            });
            sKeyboards.put(editText, popupWindow);
        }
        ((KeyboardView) popupWindow.getContentView()).setKeys(sKeyboardEngine.keysFor(Math.max(editText.getSelectionStart(), 0)));
        // A field without a window token gets no popup, and a popup that is already open is not
        // shown a second time.
        if (!popupWindow.isShowing() && editText.getWindowToken() != null) {
            popupWindow.showAtLocation(editText.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
