package com.dortatec.keyboard;

import android.util.Log;

import com.dortatec.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Types the keys pressed on the plate keyboard into the input view and tells the listeners.
 */
public class KeyboardInputController {
    private static final String TAG = "KeyboardInput";
    //省份+字母开头，5位或6位字母数字，可带特殊尾字
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]$");

    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private InputView inputView;
    private boolean debugEnabled;
    private boolean switchVerify;

    void setInputView(InputView inputView) {
        this.inputView = inputView;
    }

    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    /**
     * With verify on, a full number that is no plate (e.g. "京AAAAAA学" passes, "京1234567" not)
     * is not reported as completed.
     */
    public KeyboardInputController setSwitchVerify(boolean switchVerify) {
        this.switchVerify = switchVerify;
        return this;
    }

    public void addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * Puts a whole number into the input view. lockType keeps the eighth cell as it is; otherwise
     * it shows only for an eight-character number.
     */
    public void updateNumberLockType(String number, boolean lockType) {
        if (!lockType) inputView.set8thVisibility(number != null && number.length() == 8);
        inputView.updateNumber(number);
        notifyChanged(false);
    }

    void onKeyPressed(String key) {
        if (debugEnabled) Log.d(TAG, "key: " + key);
        if (KeyboardEngine.KEY_DELETE.equals(key)) {
            inputView.removeLastCharOfNumber();
            notifyChanged(false);
        } else if (KeyboardEngine.KEY_OK.equals(key)) {
            String number = inputView.getNumber();
            if (verified(number)) {
                for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                    listener.onCompleted(number, false);
                }
            }
        } else {
            inputView.updateSelectedCharAndSelectNext(key);
            notifyChanged(true);
        }
    }

    private boolean verified(String number) {
        return !switchVerify || PLATE.matcher(number).matches();
    }

    private void notifyChanged(boolean typed) {
        String number = inputView.getNumber();
        boolean completed = inputView.isCompleted() && verified(number);
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
        }
        if (typed && completed) {
            for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
                listener.onCompleted(number, true);
            }
        }
    }
}
