package com.zalravo.cargo_owner.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the first launch asks for privacy consent; agreeing stores it, runs the start-up (the
 * advert query) and leads a logged-out user to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new StartDriver().startBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void agreeingToPrivacyStoresConsentAndOpensLogin() {
        driver.launch();
        assertTrue(driver.current() instanceof MainActivity);

        driver.click("btn_accept");

        assertEquals(false, AppCacheManager.getCache("first_start", Boolean.class, true));
        assertNotNull(driver.awaitRequest("mms-app/mms/appStart/queryAppStartHome"));
        assertTrue(driver.current() instanceof LoginAccountActivity);
    }
}
