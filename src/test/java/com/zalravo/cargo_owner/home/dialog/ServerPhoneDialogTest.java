/*
 * Drives the cash screen through the free net-phone customer-service path, then checks the call
 * screen and the two backend lookups behind it. setUp must run in a fixed order. It starts the
 * backend, logs in, and points the Holly phone's account-domain URL at the backend's bound port.
 * It also empties the other PJSIP URL and clears the manager singleton, so this run builds the
 * manager afresh. Only then does the test click through the dialog and assert.
 */
package com.zalravo.cargo_owner.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caltavex.pjsip.net.PJSIPURL;
import com.caltavex.pjsip.page.PjsipCallMainActivity;
import com.caltavex.pjsip.utils.HollyPhoneManager;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.plugin.wisdom.cash.WisdomCashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The cash screen's 联系客服 offers 网络电话客服（免费）; once the user allows the microphone (去授权), the Holly
 * phone looks up the account's SIP domain and the service number's PBX on the backend stand-in (where the start
 * session points the lookup) and the call screen shows the call.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerPhoneDialogTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        // Built after startBackend, whose port it needs; the getAccountDomain request the test
        // awaits arrives here.
        PJSIPURL.xmRequestUrl = "http://127.0.0.1:" + driver.backend.port() + "/xm/getAccountDomain";
        PJSIPURL.PJSipRequestUrl = "";
        // a new start of the app: the manager keeps the Application of its first call
        ReflectionHelpers.setStaticField(HollyPhoneManager.class, "mHollyPhoneManager", null);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void netPhoneCallsTheServiceNumber() {
        driver.start(new Intent(driver.app, WisdomCashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("联系客服");
        driver.click("网络电话客服（免费）");
        driver.click("去授权");

        assertEquals("9500000000", driver.text("tv_phoneNum_PjsipCallMainActivity"));
        assertTrue(driver.current() instanceof PjsipCallMainActivity);
        // The number on screen alone does not show that the lookups ran, so both backend requests
        // are awaited as well.
        assertNotNull(driver.awaitRequest("xm/getAccountDomain"));
        assertNotNull(driver.awaitRequest("xm/commonInte"));
    }
}
