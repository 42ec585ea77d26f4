/*
 * Reaches UserForceEditPasswordctivity the way a user does: a password login on
 * LoginAccountActivity, with the password guard query answered to flag a weak password and ask for
 * a pop-up. setUp only finishes once that screen is on top, so each test starts there. One test
 * sends a new password and expects home to open. The other leaves through the back key, confirms,
 * and expects the login to be cleared and the launcher screen to be shown.
 */
package com.zalravo.cargo_owner.user.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.splash.MainActivity;
import com.zalravo.cargo_owner.user.UserManager;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** After a login whose password the platform wants changed, home opens the forced change first. */
@RunWith(RobolectricTestRunner.class)
public class UserForceEditPasswordctivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // This reply is set before the login, and popUpFlag 1 with isWeakPassword true is what
        // puts the forced change ahead of home.
        driver.backend.reply("mms-app/member/queryPasswordGuardInfo",
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"popUpFlag\":1,\"isWeakPassword\":true,\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.type("et_account", "13800000000");
        driver.type("et_pwd", "secret01");
        driver.click("agreementView");
        driver.click("bt_login");
        // Waiting for the guard query ties the screen check below to the login having finished.
        driver.awaitRequest("mms-app/member/queryPasswordGuardInfo");
        driver.settle();
        assertEquals(UserForceEditPasswordctivity.class, driver.current().getClass());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void newPasswordIsSentAndHomeFollows() {
        // Both fields hold the same value, and the body below carries it twice, as newPwd and
        // affirmPwd.
        driver.type("et_pwd", "abcd5678");
        driver.type("et_pwd2", "abcd5678");
        driver.click("btOK");
        JsonObject sent = JsonParser.parseString(driver.awaitRequest("mms-app/member/updatePasswordV2").decodedBody).getAsJsonObject();
        assertEquals("abcd5678", sent.get("newPwd").getAsString());
        assertEquals("abcd5678", sent.get("affirmPwd").getAsString());
        driver.settle();
        // Home opens only after the update has been answered and the main thread has settled.
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void leavingAMandatoryChangeLogsOut() {
        // the back key as the system sends it (the screen takes it in onKeyDown)
        driver.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.settle();
        // The back key opens a confirmation, and 确定 accepts it.
        driver.click("确定");
        driver.settle();
        // Leaving logs the user out, so UserManager.isLogin reports false.
        assertFalse(UserManager.isLogin());
        // the app starts again from its launcher
        assertEquals(MainActivity.class, driver.current().getClass());
    }
}
