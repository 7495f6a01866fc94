package com.zalsaro.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counts of likes, fans and comments are shortened to k and M with one decimal. */
@RunWith(RobolectricTestRunner.class)
public class CountUtilsTest {
    @Test
    public void shortensThousandsAndMillionsOnly() {
        Locale.setDefault(Locale.US);
        assertEquals("999", CountUtils.returnNewCount(999));
        assertEquals("1.5k+", CountUtils.returnNewCount(1500));
        assertEquals("2.3M+", CountUtils.returnNewCount(2345678));
        assertEquals("10000000", CountUtils.returnNewCount(10000000));
    }
}
