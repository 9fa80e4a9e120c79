/*
 * Pins down DataTool's helpers with concrete examples: what counts as empty, defaults for empty or
 * zero text, trimming of prices, counts in 万, masking of phone numbers, and a once-a-day flag. The
 * flag test reads and writes the store from BaseApplication.getMv() directly, alongside DataTool.
 */
package com.jess.arms.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jess.arms.TestArmsApplication;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestArmsApplication.class)
public class DataToolTest {

    @Test
    public void emptinessMeansNullOrNothingInside() {
        assertTrue(DataTool.isEmpty(null));
        assertTrue(DataTool.isEmpty(""));
        assertTrue(DataTool.isEmpty(new ArrayList<String>()));
        assertTrue(DataTool.isEmpty(new HashMap<String, String>()));
        assertTrue(DataTool.isEmpty(new int[0]));
        // A single space is not empty, so strings are not trimmed. The other objects shown, 0 and
        // a Date, are not empty either.
        assertFalse(DataTool.isEmpty(" "));
        assertFalse(DataTool.isEmpty(0));
        assertFalse(DataTool.isEmpty(new Date()));
        assertTrue(DataTool.isNotEmpty(Collections.singletonList("a")));
    }

    @Test
    public void textDefaultsApplyToNothingAndToZero() {
        assertEquals("", DataTool.isNotStringEmpty(null));
        assertEquals("请稍候重试", DataTool.isNotStringEmpty("", "请稍候重试"));
        // "0" counts as nothing and gets the default, while "12" is kept as it is.
        assertEquals("点赞", DataTool.isZeroStringEmpty("0", "点赞"));
        assertEquals("12", DataTool.isZeroStringEmpty("12", "点赞"));
        // The two-decimal zero "0.00" counts as nothing, while a non-zero value such as "0.5"
        // passes through.
        assertEquals("0", DataTool.isZeroZeroStringEmpty("0.00", "0"));
        assertEquals("0.5", DataTool.isZeroZeroStringEmpty("0.5", "0"));
    }

    @Test
    public void pricesLoseNeedlessDecimals() {
        // Trailing zero decimals are dropped: 12.00 becomes 12 and 12.50 becomes 12.5, while null
        // gives "0".
        assertEquals("12", DataTool.isStringToInt("12.00"));
        assertEquals("12.5", DataTool.isStringToInt("12.50"));
        assertEquals("0", DataTool.isStringToInt(null));
    }

    @Test
    public void countsFromTenThousandAreShownInWanRoundedDown() {
        assertEquals("9999", DataTool.formatNumber(9999));
        assertEquals("1万", DataTool.formatNumber(10000));
        // Counts are divided by 10000 and cut to one decimal without rounding up. 19999 is 1.9999万
        // and shows as 1.9, 123456 is 12.3456万 and shows as 12.3, and 10000 shows as 1 with no
        // ".0".
        assertEquals("1.9万", DataTool.formatNumber(19999));
        assertEquals("12.3万", DataTool.formatNumber(123456f));
    }

    @Test
    public void phoneNumbersAreMaskedInTheMiddle() {
        assertEquals("138****5678", DataTool.settingPhone("13812345678"));
        // The 11-digit number keeps its first three and last four digits. A shorter string comes
        // back unmasked.
        assertEquals("12345", DataTool.settingPhone("12345"));
    }

    @Test
    public void theOnceADayFlagHoldsOnlyOnTheDayItWasSaved() {
        // This assumes the store holds no flag saved today when the test starts.
        assertFalse(DataTool.hasShownToday());
        DataTool.saveShownTodayPreference(true);
        assertTrue(DataTool.hasShownToday());

        // the flag was saved yesterday
        BaseApplication.getMv().encode(DataTool.KEY_SHOWN_DAY, "2000-01-01");
        // A stored day other than today makes hasShownToday false, even though KEY_SHOWN_TODAY is
        // still true.
        assertFalse(DataTool.hasShownToday());
        DataTool.resetIfNewDay();
        // Decoding with a default of true proves that resetIfNewDay actually wrote false, rather
        // than just removing the key.
        assertFalse(BaseApplication.getMv().decodeBool(DataTool.KEY_SHOWN_TODAY, true));
        assertFalse(DataTool.hasShownToday());
    }
}
