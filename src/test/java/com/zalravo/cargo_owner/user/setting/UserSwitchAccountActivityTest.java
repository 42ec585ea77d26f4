/*
 * Covers switching accounts from the settings screen. setUp first logs in on LoginAccountActivity,
 * so the device has one account, 10001, to offer. The first test picks that saved account and
 * expects a new login request carrying its token with switchLoginFlag set. The second adds an
 * account by phone number and SMS code through UserSwitchAccountLoginActivity and
 * UserSwitchPhoneLoginActivity. Both tests wait by comparing the latest recorded login request
 * with the one seen before the action.
 */
package com.zalravo.cargo_owner.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The settings' switch account lists the accounts logged in on this device and logs in again with a saved one's
 * token, or adds another account through the switch logins (password, or phone number and SMS code).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSwitchAccountActivityTest {

    /**
     * LOGIN is the path both awaited and compared through backend.last, so all login waits refer
     * to the same request.
     */
    private static final String LOGIN = "mms-app/platform/login/loginApp";
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // The reply lists one account. Its mainUserNm 示例货主 is the text clicked later, and its
        // userNm hz10001 is the loginName expected.
        driver.backend.reply("mms-app/mms/upgrade/queryUserInfosByUserIds", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"rootArray\":["
                + "{\"userId\":\"10001\",\"nooType\":\"1\",\"userNm\":\"hz10001\",\"mobile\":\"13800000000\",\"mainUserNm\":\"示例货主\"}],"
                + "\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        // a login on this device, which keeps the account in the switch list
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.type("et_account", "13800000000");
        driver.type("et_pwd", "secret01");
        driver.click("agreementView");
        driver.click("bt_login");
        // Waiting here records a login request before any test runs, so each test's before refers
        // to this one.
        driver.awaitRequest(LOGIN);
        driver.settle();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void switchToASavedAccount() {
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        driver.click("tvSwitchAccount");
        JsonObject list = JsonParser.parseString(driver.awaitRequest("mms-app/mms/upgrade/queryUserInfosByUserIds").decodedBody).getAsJsonObject();
        // The list request must ask for 10001, the account logged in during setUp.
        assertEquals("10001", list.getAsJsonArray("userIdList").get(0).getAsString());

        BackendStandIn.Request before = driver.backend.last(LOGIN);
        driver.await("示例货主");
        driver.click("示例货主");
        // last returns the newest recorded request, so the identity check ends the loop once a new
        // login arrives. listsLoaded is repeated at most 60 times until then.
        for (int i = 0; i < 60 && driver.backend.last(LOGIN) == before; i++) {
            UserLogin.listsLoaded(driver);
        }
        JsonObject login = JsonParser.parseString(driver.awaitRequest(LOGIN).decodedBody).getAsJsonObject();
        // The switch logs in with the saved account's token and sets switchLoginFlag, instead of
        // sending a password.
        assertEquals("sso-10001", login.get("loginTokenId").getAsString());
        assertTrue(login.get("switchLoginFlag").getAsBoolean());
        assertEquals("hz10001", login.get("loginName").getAsString());
        UserLogin.listsLoaded(driver);
        UserLogin.listsLoaded(driver);
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void addAnAccountBySmsCode() {
        // This empty rootArray replaces setUp's reply, so the switch list has no accounts and the
        // 添加账号 footer is what gets clicked.
        driver.backend.reply("mms-app/mms/upgrade/queryUserInfosByUserIds",
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"rootArray\":[],\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        driver.start(new Intent(driver.app, UserSettingActivity.class));
        driver.click("tvSwitchAccount");
        driver.awaitRequest("mms-app/mms/upgrade/queryUserInfosByUserIds");
        driver.click("添加账号"); // the list's footer
        assertEquals(UserSwitchAccountLoginActivity.class, driver.current().getClass());
        driver.click("tvLoginSMS");
        assertEquals(UserSwitchPhoneLoginActivity.class, driver.current().getClass());

        BackendStandIn.Request before = driver.backend.last(LOGIN);
        driver.type("etAccount", "13700000000");
        UserLogin.listsLoaded(driver); // the number is checked once typing pauses (500 ms)
        driver.click("tvTime");
        // The code is requested for the number typed into etAccount.
        assertEquals("13700000000", JsonParser.parseString(
                driver.awaitRequest("mms-app/mms/verifyCode/sendVerifyCode").decodedBody).getAsJsonObject().get("mobile").getAsString());
        driver.type("etPwd", "246810");
        driver.click("agreementView");
        driver.click("btLogin");
        // This is the same wait as in switchToASavedAccount, ending on the first login request
        // newer than before.
        for (int i = 0; i < 60 && driver.backend.last(LOGIN) == before; i++) {
            UserLogin.listsLoaded(driver);
        }
        JsonObject login = JsonParser.parseString(driver.awaitRequest(LOGIN).decodedBody).getAsJsonObject();
        assertEquals("13700000000", login.get("loginName").getAsString());
        // On this screen the SMS code is typed into etPwd, and it goes out as verifyCode together
        // with loginType "2".
        assertEquals("2", login.get("loginType").getAsString());
        assertEquals("246810", login.get("verifyCode").getAsString());
    }
}
