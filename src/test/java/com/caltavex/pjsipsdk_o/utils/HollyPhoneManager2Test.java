/*
 * Three Robolectric tests drive HollyPhoneManager2 against a HollyWebApi server. The first sends a
 * channel payload through PjsipMainActivity until SipManager holds a call, then hangs up on
 * PjsipCallMainActivity. The second sends a login payload whose SIP registration is refused and
 * expects the page to close. The third reruns the first on a device without Bluetooth. The manager
 * and SipManager are process-wide singletons, so the later cases clear HollyPhoneManager2.instance
 * or SipManager's session before they start.
 */
package com.caltavex.pjsipsdk_o.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.call.SipCall;
import app.call.SipManager;

import com.caltavex.pjsip.net.HollyWebApi;
import com.caltavex.pjsipsdk_o.R;
import com.caltavex.pjsipsdk_o.page.PjsipCallMainActivity;
import com.caltavex.pjsipsdk_o.page.PjsipMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * The net phone's Holly channel: callServiceNumber with the channel's payload looks up the PBX on the Holly
 * web API (a loopback stand-in), places the anonymous call through app.call's SipManager on the pjsua2
 * stand-in, and the call screen's hang-up button ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class HollyPhoneManager2Test {

    @Test
    public void channelCallReachesSipManagerAndHangsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The call flow needs microphone permission, and without it the activity chain asserted
        // below would not be reached.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        try (HollyWebApi api = new HollyWebApi()) {
            Map<String, String> payload = new HashMap<>();
            payload.put("account", "YOUR_HOLLY_ACCOUNT");
            payload.put("serviceNumber", "9500000123");
            payload.put("phoneNum", "05270000000");
            // Starting a call only launches PjsipMainActivity here. The web lookups and the SIP
            // call begin once that activity is set up below.
            HollyPhoneManager2.getInstance(app).callServiceNumber(payload, android.R.drawable.sym_call_outgoing,
                    "com.zalravo.cargo_owner.home.onlinecall.MyBroadcastReceiver");

            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(PjsipMainActivity.class.getName(), main.getComponent().getClassName());
            Robolectric.buildActivity(PjsipMainActivity.class, main).setup();
            long end = System.currentTimeMillis() + 15000;
            while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Entry 0 is the /domain lookup, and entry 1 is the PBX request whose body must carry
            // the payload's service number. On failure the message prints every recorded request.
            assertTrue(api.requests.toString(), api.requests.get(1).contains("\"serviceNo\":\"9500000123\""));
        }
        // The server is closed by now, but the call was placed during the wait above.
        SipCall call = SipManager.getInstance().getCurrentAccount().getCurrentCall();
        assertEquals("sip:9500000123@127.0.0.1:5060", call.getInfo().getRemoteUri());
        assertEquals(1, call.getState());

        // This get consumes the intent that the polling loop only peeked at.
        Intent callScreen = shadowOf(app).getNextStartedActivity();
        assertEquals(PjsipCallMainActivity.class.getName(), callScreen.getComponent().getClassName());
        PjsipCallMainActivity screen = Robolectric.buildActivity(PjsipCallMainActivity.class, callScreen).setup().get();
        // Clicking the hang-up view must both clear SipManager's current call and finish the
        // screen.
        screen.findViewById(R.id.mInsideImageView_call_PjsipCallMainActivity).performClick();
        assertNull(SipManager.getInstance().getCurrentAccount().getCurrentCall());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedSipRegistrationClosesThePage() throws Exception {
        // Clearing the singleton makes getInstance build a new manager instead of reusing the one
        // from another case.
        HollyPhoneManager2.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        try (HollyWebApi api = new HollyWebApi()) {
            Map<String, String> payload = new HashMap<>();
            payload.put("loginName", "agent@YOUR_HOLLY_ACCOUNT");
            payload.put("password", "secret01");
            payload.put("phoneNum", "13800000000");
            // This payload has loginName and password but no serviceNumber, and goes through
            // call() rather than callServiceNumber.
            HollyPhoneManager2.getInstance(app).call(payload);
            SipManager.getInstance().sessionManager.reset(); // no account left by an earlier case
            PjsipMainActivity page = Robolectric.buildActivity(PjsipMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            long end = System.currentTimeMillis() + 15000;
            // This loop waits for the page to register an account. It cannot wait for an activity,
            // because this path is expected to close the page instead.
            while (SipManager.getInstance().getCurrentAccount() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // "1001" is the sipNo in HollyWebApi's account answer, which shows that the account
            // came from that reply.
            assertEquals(api.requests.toString(), "1001", SipManager.getInstance().getCurrentAccount().getUser());
            SipManager.getInstance().getCurrentAccount().updateState(0, "Forbidden"); // the registrar refuses
            // Idling runs what the state change posted to the main thread, and that is what
            // finishes the page and drops the account.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(page.isFinishing());
            assertNull(SipManager.getInstance().getCurrentAccount());
        }
    }

    @Test
    public void channelCallOnAPhoneWithoutBluetoothHangsUp() throws Exception {
        // a phone with no Bluetooth (getDefaultAdapter() is null) where the app holds BLUETOOTH_CONNECT
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        HollyPhoneManager2.instance = null; // a new start of the app: the manager keeps the Application of its first call
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // This reruns the whole first case, including the hang-up, under the Bluetooth setup
        // above.
        channelCallReachesSipManagerAndHangsUp();
    }
}
