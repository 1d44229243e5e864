/*
 * Checks ToastHelper's script detection on sample words in several scripts, and
 * CommonUtils.checkClickInterval against a clock that Robolectric moves forward.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import app.util.CommonUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    @Test
    public void scriptChecksTellTheTextsScript() {
        assertTrue(ToastHelper.isArabic("مرحبا"));
        assertTrue(ToastHelper.isRtl("مرحبا"));
        // Mixed text with Hebrew words still counts as right-to-left.
        assertTrue(ToastHelper.isRtl("Hi שלום"));
        assertTrue(ToastHelper.isTamil("வணக்கம்"));
        assertTrue(ToastHelper.isDevanagari("नमस्ते"));
        assertTrue(ToastHelper.isKorean("안녕하세요"));
        String latin = "Your text is here";
        assertFalse(ToastHelper.isRtl(latin) || ToastHelper.isArabic(latin) || ToastHelper.isTamil(latin)
                || ToastHelper.isDevanagari(latin) || ToastHelper.isKorean(latin));
        // Hebrew is right-to-left but not Arabic, so the two checks give different answers for it.
        assertFalse(ToastHelper.isArabic("שלום"));
    }

    @Test
    public void clickGuardRejectsClicksWithinASecond() {
        // Moves the clock well past zero before the click time is taken.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        long lastClickTime = SystemClock.elapsedRealtime();
        ShadowSystemClock.advanceBy(Duration.ofMillis(400));
        // 400 ms after the click the result is 0.
        assertEquals(0, CommonUtils.checkClickInterval(lastClickTime));
        ShadowSystemClock.advanceBy(Duration.ofMillis(700));
        // After 1100 ms in all, any non-zero result counts as accepted.
        assertNotEquals(0, CommonUtils.checkClickInterval(lastClickTime));
    }
}
