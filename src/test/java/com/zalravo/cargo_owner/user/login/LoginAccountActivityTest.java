/*
 * Runs the app from its launcher into the password login, with first_start set to false in the
 * cache beforehand. It types the account and password, ticks the agreement and logs in. It then
 * checks the login request's body, the user id held by CommServer's user server, and that
 * HomeActivity is shown.
 */
package com.zalravo.cargo_owner.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A password login from the login screen sends the account and password to the platform,
 * keeps the login and opens the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAccountActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver().startBackend();
        // Stored before launch so that the launch reads first_start as false.
        AppCacheManager.putCache("first_start", false);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void passwordLoginSendsTheAccountAndKeepsTheLogin() {
        driver.launch();
        // the login screen follows the start advert
        driver.type("et_account", "13800000000");
        assertTrue(driver.current() instanceof LoginAccountActivity);
        driver.type("et_pwd", "secret01");
        driver.click("agreementView");
        driver.click("bt_login");

        BackendStandIn.Request login = driver.awaitRequest("mms-app/platform/login/loginApp");
        // The decoded body doubles as the failure message, so a mismatch prints what was sent; the
        // fields are matched as raw text with no spaces around the colon.
        assertTrue(login.decodedBody, login.decodedBody.contains("\"loginName\":\"13800000000\""));
        assertTrue(login.decodedBody.contains("\"loginPassword\":\"secret01\""));
        // The user id 10001 comes from the login reply and shows that the login was kept after the
        // request.
        assertEquals("10001", CommServer.getUserServer().getLogin().getUserId());
        assertTrue(driver.current() instanceof HomeActivity);
    }
}
