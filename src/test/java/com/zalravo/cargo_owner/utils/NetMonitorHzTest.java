/*
 * Calls NetMonitorHz's static helpers directly, without a running app screen. One test traces how
 * the internal code is found and how a code maps to a hint. The other reports exceptions through
 * reportHttpException and counts the toasts that NetworkTipController lets through.
 */
package com.zalravo.cargo_owner.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalravo.cargo_owner.utils.nettip.NetworkTipController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The HTTP exception report's code rules, and the network tip it gives when the network is gone. */
@RunWith(RobolectricTestRunner.class)
public class NetMonitorHzTest {

    @Test
    public void internalCodeComesFromTheCodeElseFromTheMessage() {
        // The code argument wins when it parses after trimming: " 10408 " gives 10408 even though
        // the message names 500.
        assertEquals(10408, NetMonitorHz.parseInternalCode(" 10408 ", "httpCode:500"));
        // The code "x" does not parse, so the message is searched. "HttpCode : 504" is found
        // despite the spaces and case, giving 504.
        assertEquals(504, NetMonitorHz.parseInternalCode("x", "failed, HttpCode : 504"));
        // With no code and no code in the message, the result is -1.
        assertEquals(-1, NetMonitorHz.parseInternalCode(null, "no code"));
        assertTrue(NetMonitorHz.mapUiCodeHint(10009, "").contains("网络不可用"));
        assertTrue(NetMonitorHz.mapUiCodeHint(404, "").contains("HTTP 404"));
        assertTrue(NetMonitorHz.mapUiCodeHint(-1, "java.net.SocketTimeoutException").startsWith("10005"));
        // A -1 code with a message that names no known exception maps to "unknown".
        assertEquals("unknown", NetMonitorHz.mapUiCodeHint(-1, "boom"));
    }

    @Test
    public void lostNetworkShowsOneTipPerInterval() {
        // the app's clock starts again with each test, the controller stays: no tip shown before this one
        ReflectionHelpers.setField(NetworkTipController.get(), "lastTipAt", -30_000L);
        // The code "10009" is what produces the network tip here.
        NetMonitorHz.reportHttpException(null, "http://x/a", "10009", new StringBuilder("no network"));
        // Idling the main looper runs what was posted there, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());

        // This second 10009 comes only from the message and falls within the interval of the first
        // tip. Together with the "500" report it must not add a toast, leaving the count at 1.
        NetMonitorHz.reportHttpException(null, "http://x/b", null, new StringBuilder("HttpCode:10009"));
        NetMonitorHz.reportHttpException(null, "http://x/c", "500", new StringBuilder("server"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
