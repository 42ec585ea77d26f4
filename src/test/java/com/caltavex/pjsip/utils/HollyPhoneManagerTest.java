/*
 * Both tests run the same flow in call(): clear the manager's singleton, grant audio, call the
 * service number, then step through the two activities it starts while checking HollyWebApi's
 * request log and the account's current call. The second test repeats the flow with Bluetooth
 * unsupported and removes the current call in a finally block.
 */
package com.caltavex.pjsip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.caltavex.pjsip.R;
import com.caltavex.pjsip.lib.PJSipCall;
import com.caltavex.pjsip.lib.PJSipManager;
import com.caltavex.pjsip.net.HollyWebApi;
import com.caltavex.pjsip.page.PjsipCallMainActivity;
import com.caltavex.pjsip.page.PjsipMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The service phone of ServerPhoneDialog: callServiceNumber looks up the account's SIP domain and the
 * service number's PBX on the Holly web API (played here by a loopback server), places the anonymous SIP
 * call on the pjsua2 stand-in and shows the call screen, whose hang-up button ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class HollyPhoneManagerTest {

    @Test
    public void callServiceNumberPlacesTheSipCallAndHangsUp() throws IOException {
        try (HollyWebApi api = new HollyWebApi()) {
            call(api);
        }
    }

    private void call(HollyWebApi api) {
        Application app = RuntimeEnvironment.getApplication();
        // a new start of the app: the manager keeps the Application of its first call
        ReflectionHelpers.setStaticField(HollyPhoneManager.class, "mHollyPhoneManager", null);
        // Granted on the shadow application, so checks for RECORD_AUDIO during the call succeed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Map<String, String> map = new HashMap<>();
        map.put("account", "YOUR_ACCOUNT");
        map.put("serviceNumber", "9500000000");
        map.put("phoneNum", "13800000000");
        // The test later finds account as the accountName query of the domain lookup and
        // serviceNumber as serviceNo in the PBX request body.
        HollyPhoneManager.getInstance(app).callServiceNumber(map, android.R.drawable.sym_call_outgoing, "com.zalravo.onlinecall.MyBroadcastReceiver");

        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(PjsipMainActivity.class.getName(), main.getComponent().getClassName());
        // setup() drives PjsipMainActivity to resumed, but the HTTP lookups and the call finish
        // later, so await runs the main looper until the next activity is queued; peek leaves that
        // intent in place for getNextStartedActivity below.
        Robolectric.buildActivity(PjsipMainActivity.class, main).setup();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);

        // Request 0 is the domain lookup and request 1 the PBX query sent to the domain it
        // returned; the whole log becomes the failure message.
        assertTrue(api.requests.toString(), api.requests.get(0).startsWith("/domain?accountName=YOUR_ACCOUNT"));
        assertTrue(api.requests.toString(), api.requests.get(1).startsWith("/commonInte") && api.requests.get(1).contains("\"serviceNo\":\"9500000000\""));
        PJSipCall call = PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall();
        assertEquals("sip:9500000000@127.0.0.1:5060", callUri(call));
        assertEquals(1, call.getCallState());

        Intent callScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(PjsipCallMainActivity.class.getName(), callScreen.getComponent().getClassName());
        PjsipCallMainActivity screen = Robolectric.buildActivity(PjsipCallMainActivity.class, callScreen).setup().get();
        screen.findViewById(R.id.mInsideImageView_call_PjsipCallMainActivity).performClick();
        // The hang-up click clears the current call at once; finishing is checked only after the
        // main looper has run two seconds of delayed work.
        assertNull(PJSipManager.getInstance().getResgitAccount().getCurrentPJSipCall());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
    }

    private static String callUri(PJSipCall call) {
        // getInfo throws a checked exception; rethrowing it as AssertionError fails the test with
        // the cause attached.
        try {
            return call.getInfo().getRemoteUri();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks the condition first and then loops: it fails after 15 s of wall time, runs posted
     * main-thread work and sleeps 20 ms so background threads can progress; an interrupt also
     * fails the test.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void callOnAPhoneWithoutBluetoothHangsUp() throws IOException {
        // a phone with no Bluetooth: BluetoothAdapter.getDefaultAdapter() is null
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        try (HollyWebApi api = new HollyWebApi()) {
            call(api);
        } finally {
            // a call left open would stay the account's current call in the next case
            PJSipManager.getInstance().getResgitAccount().removeCurrentPJSipCall();
        }
    }
}
