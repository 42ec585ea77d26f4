/*
 * Opens InvitationRegistrationActivity as a logged-in user. It reads the invitation code shown on
 * the screen, then taps share and looks for the two share targets in what opens.
 */
package com.zalravo.cargo_owner.user.invitation;

import static org.junit.Assert.assertEquals;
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

/** The invitation screen shows the cargo owner's invitation code; sharing offers WeChat and Moments. */
@RunWith(RobolectricTestRunner.class)
public class InvitationRegistrationActivityTest {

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
    public void showsTheCodeAndShares() {
        driver.start(new Intent(driver.app, InvitationRegistrationActivity.class));
        // The code HZ8K2Q comes from the backend's reply, and is read straight from the view's
        // text.
        assertEquals("HZ8K2Q", driver.text("tv_invitation_code"));

        // Sharing opens a panel whose entries are found by their 微信 and 朋友圈 labels.
        driver.click("tv_invitation_share");
        assertNotNull(driver.find("微信"));
        assertNotNull(driver.find("朋友圈"));
    }
}
