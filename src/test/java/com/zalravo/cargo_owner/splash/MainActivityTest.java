package com.zalravo.cargo_owner.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.x5.X5WebActivity;
import com.zalravo.zlog.ZLogConfig;
import com.zalravo.zlog.utils.FileUtils;
import com.zalravo.zlog.xlog.XlogEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The first launch asks for privacy consent; agreeing stores it, runs the start-up (the
 * advert query) and shows the advert, whose skip button leads a logged-out user to the login screen, and whose
 * picture, tapped before its countdown ends, opens the advert's page over the login screen, with
 * "分享"; a page opened later without a share listener offers none.
 * After the login, ZLog's lines are in the day's xlog file, where the log upload lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // ZLog's engine opens once per process: close what an earlier test's app opened, so this app's log dir is used.
        XlogEngine.close();
        driver = new StartDriver().startBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void agreeingToPrivacyShowsTheAdvertThenLoginWhoseLogIsOnFile() {
        driver.launch();
        assertTrue(driver.current() instanceof MainActivity);

        driver.click("btn_accept");

        assertEquals(false, AppCacheManager.getCache("first_start", Boolean.class, true));
        assertNotNull(driver.awaitRequest("mms-app/mms/appStart/queryAppStartHome"));
        assertTrue(driver.await("iv_advert").isShown());
        driver.click("tv_time");
        assertTrue(driver.current() instanceof LoginAccountActivity);
        driver.type("et_account", "13800000000");
        driver.type("et_pwd", "secret01");
        driver.click("agreementView");
        driver.click("bt_login");
        assertFalse(FileUtils.listAllXlogFiles(driver.app, ZLogConfig.deviceId).isEmpty());
    }

    @Test
    public void theAdvertPictureOpensItsPageOverTheLoginWhileTheCountdownRuns() throws Exception {
        driver.launch();
        driver.click("btn_accept");
        driver.await("iv_advert");
        // the machine takes its time; the countdown keeps to the app's clock, which stands still meanwhile
        Thread.sleep(5000);
        driver.settle();
        assertTrue(driver.current() instanceof MainActivity);
        driver.click("iv_advert");
        assertTrue(driver.current() instanceof X5WebActivity);
        driver.back();
        assertTrue(driver.current() instanceof LoginAccountActivity);
    }

    @Test
    public void aPageOpenedAfterTheAdvertsPageClosedOffersNoShare() {
        driver.launch();
        driver.click("btn_accept");
        driver.click("iv_advert");
        assertNotNull(driver.await("分享"));
        driver.back();

        X5WebActivity.start(driver.current(), "http://page.example/rules", "规则");
        driver.settle();

        assertNotNull(driver.await("规则"));
        assertThrows(IllegalArgumentException.class, () -> driver.find("分享"));
    }
}
