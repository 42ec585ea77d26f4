package com.zalravo.cargo_owner.user.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.CommServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 53: settings -> log out, confirmed in the dialog, drops the login and starts the app over from its launcher. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void logoutDropsTheLoginAndRestartsTheApp() {
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        assertTrue(CommServer.getUserServer().isLogin());

        driver.click("tvLoginOut");
        driver.click("退出登录");

        assertFalse(CommServer.getUserServer().isLogin());
        assertNotEquals(UserSettingActivity.class, driver.current().getClass());
        Intent launcher = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        assertTrue(driver.current().getClass().getName(), driver.current().getClass().getName().equals(launcher.getComponent().getClassName())
                || driver.current().getClass().getSimpleName().startsWith("Login"));
    }
}
