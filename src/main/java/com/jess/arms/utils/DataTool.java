package com.jess.arms.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * ================================================
 * 数据处理工具类: emptiness checks, text defaults, number and price formatting, sizes, the once-a-day
 * flag.
 * ================================================
 */
public class DataTool {
    static final String KEY_SHOWN_TODAY = "DataTool.shownToday";
    static final String KEY_SHOWN_DAY = "DataTool.shownDay";

    private static final String LETTERS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final Random RANDOM = new SecureRandom();
    /** Anything but Chinese characters, letters and digits. */
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

    private DataTool() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 判断对象是否为空: null, an empty text, array, collection or map (sparse arrays too). Anything else,
     * numbers and dates included, is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj instanceof SparseArray) {
            return ((SparseArray<?>) obj).size() == 0;
        }
        if (obj instanceof SparseBooleanArray) {
            return ((SparseBooleanArray) obj).size() == 0;
        }
        if (obj instanceof SparseIntArray) {
            return ((SparseIntArray) obj).size() == 0;
        }
        if (obj instanceof SparseLongArray) {
            return ((SparseLongArray) obj).size() == 0;
        }
        if (obj instanceof LongSparseArray) {
            return ((LongSparseArray<?>) obj).size() == 0;
        }
        return false;
    }

    /**
     * 判断对象是否非空: the opposite of {@link #isEmpty(Object)}
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * The text, or "" for null.
     */
    public static String isNotStringEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * The text, or {@code defaultValue} when it is null or empty.
     */
    public static String isNotStringEmpty(String str, String defaultValue) {
        return isEmpty(str) ? defaultValue : str;
    }

    /**
     * The text, or {@code defaultValue} when it is null, empty or "0" (e.g. a count of nothing shows as
     * its label).
     */
    public static String isZeroStringEmpty(String str, String defaultValue) {
        return isEmpty(str) || "0".equals(str.trim()) ? defaultValue : str;
    }

    /**
     * The text, or {@code defaultValue} when it is null, empty or any form of zero ("0", "0.0", "0.00").
     */
    public static String isZeroZeroStringEmpty(String str, String defaultValue) {
        if (isEmpty(str)) {
            return defaultValue;
        }
        try {
            return new BigDecimal(str.trim()).signum() == 0 ? defaultValue : str;
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * A price or amount without needless decimals: "12.00" gives "12", "12.50" gives "12.5"; null or empty
     * gives "0"; text that is no number is returned as it is.
     */
    public static String isStringToInt(String str) {
        if (isEmpty(str)) {
            return "0";
        }
        try {
            BigDecimal value = new BigDecimal(str.trim()).stripTrailingZeros();
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * A count as shown to users: below 10000 the number itself, from 10000 on in 万 with one decimal,
     * rounded down ("1.2万"; "1万" rather than "1.0万").
     */
    public static String formatNumber(int number) {
        return formatNumber((double) number);
    }

    public static String formatNumber(float number) {
        return formatNumber((double) number);
    }

    public static String formatNumber(String number) {
        return formatNumber(isEmpty(number) ? 0 : Double.parseDouble(number));
    }

    private static String formatNumber(double number) {
        if (number < 10000) {
            return String.valueOf((long) number);
        }
        BigDecimal wan = BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN);
        return wan.stripTrailingZeros().toPlainString() + "万";
    }

    /**
     * dp 转 px, rounded, with the screen's density
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    /**
     * The MIME type of a file from its name ("image/jpeg", "video/mp4" …); "application/octet-stream" when
     * unknown.
     */
    public static String fileToType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "heic":
                return "image/heic";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "mov":
                return "video/quicktime";
            default:
                String type = URLConnection.guessContentTypeFromName(name);
                return type == null ? "application/octet-stream" : type;
        }
    }

    /**
     * A price with its whole part in {@code textSizeDp} (the currency sign and decimals keep the view's
     * size), e.g. "¥12.5" with a big "12".
     */
    public static SpannableString spannableSpan(String text, int textSizeDp) {
        SpannableString span = new SpannableString(text);
        int start = 0;
        while (start < text.length() && !Character.isDigit(text.charAt(start))) {
            start++;
        }
        int end = text.indexOf('.', start);
        if (end < 0) {
            end = text.length();
        }
        if (start < end) {
            span.setSpan(new AbsoluteSizeSpan(textSizeDp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Puts a drawable (at its own size) beside the text: {@code position} 1 start, 2 top, 3 end, 4 bottom;
     * {@code paddingDp} between it and the text.
     */
    public static void setCompoundDrawables(Activity activity, int drawableRes, TextView textView, int paddingDp, int position) {
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(activity, drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawablePadding(dp2px(paddingDp));
        textView.setCompoundDrawablesRelative(position == 1 ? drawable : null, position == 2 ? drawable : null,
                position == 3 ? drawable : null, position == 4 ? drawable : null);
    }

    /**
     * Lets only Chinese characters, letters and digits be typed, at most {@code maxLength} of them.
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText, int maxLength) {
        InputFilter noSpecialChars = (source, start, end, dest, dstart, dend) -> {
            CharSequence typed = source.subSequence(start, end);
            return SPECIAL_CHARS.matcher(typed).find() ? SPECIAL_CHARS.matcher(typed).replaceAll("") : null;
        };
        editText.setFilters(new InputFilter[]{noSpecialChars, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * A phone number field: digits only, 11 at most.
     */
    public static void getEditTextNumeric(EditText editText) {
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * A phone number with its middle hidden: "13812345678" gives "138****5678". Numbers of another
     * length (or null) are returned as they are ("" for null).
     */
    public static String settingPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return isNotStringEmpty(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * {@code length} random digits and upper and lower case letters.
     */
    public static String getNumLargeSmallLetter(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(LETTERS.charAt(RANDOM.nextInt(LETTERS.length())));
        }
        return builder.toString();
    }

    /**
     * Whether the once-a-day thing was done today (set by {@link #saveShownTodayPreference}).
     */
    public static boolean hasShownToday() {
        return today().equals(BaseApplication.getMv().decodeString(KEY_SHOWN_DAY))
                && BaseApplication.getMv().decodeBool(KEY_SHOWN_TODAY, false);
    }

    /**
     * Records for today whether the once-a-day thing was done.
     */
    public static void saveShownTodayPreference(boolean shown) {
        BaseApplication.getMv().encode(KEY_SHOWN_DAY, today());
        BaseApplication.getMv().encode(KEY_SHOWN_TODAY, shown);
    }

    /**
     * On the first call of a new day, clears the record of the day before.
     */
    public static void resetIfNewDay() {
        if (!today().equals(BaseApplication.getMv().decodeString(KEY_SHOWN_DAY))) {
            saveShownTodayPreference(false);
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
