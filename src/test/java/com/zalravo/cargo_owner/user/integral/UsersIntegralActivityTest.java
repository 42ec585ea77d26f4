/*
 * Opens UsersIntegralActivity as a logged-in user. It checks that the screen requests the points
 * page and the sign-in cycle list, then shows the total and the expiring amount taken from the
 * replies.
 */
package com.zalravo.cargo_owner.user.integral;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The points screen asks for the records, the total and the sign-in cycle, and shows the total. */
@RunWith(RobolectricTestRunner.class)
public class UsersIntegralActivityTest {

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
    public void showsThePointsTotal() {
        driver.start(new Intent(driver.app, UsersIntegralActivity.class));

        // Both requests are awaited before the texts are looked up, so the screen has its data
        // when find runs.
        assertNotNull(driver.awaitRequest("ims-app/integral/queryIntegralPage"));
        assertNotNull(driver.awaitRequest("ims-app/integral/querySignCycleList"));
        // The shown total has two spaces before 积分, and that exact text is what is matched.
        assertNotNull(driver.find("1280  积分"));
        assertNotNull(driver.find("您有30积分即将过期"));
    }
}
