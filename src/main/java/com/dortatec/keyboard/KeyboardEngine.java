package com.dortatec.keyboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Which keys the plate keyboard offers for each cell of the number. The first cell takes a
 * province, the second a letter, the middle cells letters and digits (I and O are never used on
 * plates), and the seventh also the special last characters.
 */
public class KeyboardEngine {
    public static final String KEY_DELETE = "删除";
    public static final String KEY_OK = "确定";

    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    private static final String DIGITS = "1234567890";
    private static final String LETTERS = "QWERTYUPASDFGHJKLZXCVBNM";
    private static final String LAST = "学警港澳挂";

    private boolean hideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        this.hideOKKey = hideOKKey;
    }

    /**
     * The rows of keys for the cell at index, function keys in the last row.
     */
    public List<List<String>> keysFor(int index) {
        List<String> keys = new ArrayList<>();
        String source;
        if (index == 0) {
            source = PROVINCES;
        } else if (index == 1) {
            source = LETTERS;
        } else if (index == 6) {
            source = DIGITS + LETTERS + LAST;
        } else {
            source = DIGITS + LETTERS;
        }
        for (int i = 0; i < source.length(); i++) {
            keys.add(String.valueOf(source.charAt(i)));
        }
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < keys.size(); i += 10) {
            rows.add(new ArrayList<>(keys.subList(i, Math.min(i + 10, keys.size()))));
        }
        List<String> functions = new ArrayList<>();
        functions.add(KEY_DELETE);
        if (!hideOKKey) functions.add(KEY_OK);
        rows.add(functions);
        return rows;
    }
}
