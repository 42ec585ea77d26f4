/*
 * Drives the login screen against a login reply with an empty userType, notUserType "1" and a
 * prompt text, then answers the dialog that the prompt opens. The test waits for the prompt text
 * and clicks the dialog's bt_cancle button. It then expects a setUpUserType request, a stored user
 * type of "6" and HomeActivity on top. setUp creates a new StartDriver with its backend, and
 * tearDown stops it.
 */
package com.zalravo.cargo_owner.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.CommServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** User type: an account that is no cargo owner yet is offered the switch at login, and takes it. */
@RunWith(RobolectricTestRunner.class)
public class SelectPersonDialogTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Each setUp adds an external storage directory to Robolectric's environment before the
        // backend and app are started.
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void switchUserTypeAtLogin() {
        driver.backend.reply("mms-app/platform/login/loginApp", "{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"userId\":\"10002\",\"userType\":\"\",\"notUserType\":\"1\",\"notUserTypeMsg\":\"该账号尚不是货主，是否切换为货主？\","
                + "\"mobile\":\"13600000000\",\"ssoTokenId\":\"sso-10002\",\"deviceFlag\":\"0\",\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.type("et_account", "13600000000");
        driver.type("et_pwd", "secret02");
        driver.click("agreementView");
        driver.click("bt_login");
        driver.await("该账号尚不是货主，是否切换为货主？");
        // In this dialog, bt_cancle is the button that leads to setUpUserType, as the next
        // assertion requires.
        driver.click("bt_cancle");
        assertNotNull(driver.awaitRequest("mms-app/platform/switchUserType/setUpUserType"));
        // settle runs before the checks, so they read the login state after the switch's reply has
        // been handled.
        driver.settle();
        assertEquals("6", CommServer.getUserServer().getLogin().getUserType());
        assertEquals(HomeActivity.class, driver.current().getClass());
    }
}
