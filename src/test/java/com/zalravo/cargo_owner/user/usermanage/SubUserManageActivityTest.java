package com.zalravo.cargo_owner.user.usermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Job 49: the sub-user list shows the enabled sub-users; switching one off sends its id with status 2. */
@RunWith(RobolectricTestRunner.class)
public class SubUserManageActivityTest {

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
    public void switchingASubUserOffSendsIt() {
        driver.start(new Intent(driver.app, SubUserManageActivity.class));
        UserLogin.listsLoaded(driver);
        assertNotNull(driver.find("王五"));
        assertNotNull(driver.find("启用"));

        driver.click("switch_status");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/platform/user/enableOrDisSecondaryUser").decodedBody).getAsJsonObject();
        assertEquals("c1", sent.get("childId").getAsString());
        assertEquals("2", sent.get("status").getAsString());
        assertNotNull(driver.find("已停用"));
    }
}
