/*
 * Opens SubUserManageActivity as a logged-in user and waits for the list. One test switches the
 * listed sub-user off and reads the request sent. The other opens its edit form and saves it with
 * an empty phone. Both check the request bodies by childId c1.
 */
package com.zalravo.cargo_owner.user.usermanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The sub-user list shows the enabled sub-users; switching one off sends its id with status 2; clearing one's phone saves it unbound. */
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
        // listsLoaded runs before find, so the list reply has been shown and 王五 and 启用 can be
        // found.
        UserLogin.listsLoaded(driver);
        assertNotNull(driver.find("王五"));
        assertNotNull(driver.find("启用"));

        // switch_status belongs to the only listed sub-user, c1.
        driver.click("switch_status");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/platform/user/enableOrDisSecondaryUser").decodedBody).getAsJsonObject();
        assertEquals("c1", sent.get("childId").getAsString());
        assertEquals("2", sent.get("status").getAsString());
        // After the switch, the row must read 已停用 instead of 启用.
        assertNotNull(driver.find("已停用"));
    }

    @Test
    public void clearingASubUsersPhoneSavesItUnbound() {
        driver.start(new Intent(driver.app, SubUserManageActivity.class));
        UserLogin.listsLoaded(driver);
        driver.click("编辑");
        // Waiting for hz_wangwu makes sure the edit form is filled before its fields are
        // overwritten.
        driver.await("hz_wangwu");

        // An empty phone is sent as an empty mobile string, not left out, and the dialog confirmed
        // below asks about it.
        driver.type("input_phone", "");
        driver.type("input_password", "abc12345");
        driver.type("input_password_confirm", "abc12345");
        driver.click("btn_ok");
        driver.click("确定"); // 确认解除当前用户的手机号？

        BackendStandIn.Request saved = driver.awaitRequest("mms-app/platform/user/editSecondaryUser");
        // Checking for null first gives a clear failure before the body is parsed.
        assertNotNull(saved);
        JsonObject sent = JsonParser.parseString(saved.decodedBody).getAsJsonObject();
        assertEquals("c1", sent.get("childId").getAsString());
        assertEquals("", sent.get("mobile").getAsString());
    }
}
