/*
 * Covers the SMS code login. The first test switches from LoginAccountActivity to
 * LoginPhoneActivity. Because showImageVerifyCode is answered with isShow "1", an image check
 * appears before the code is sent, and the send and login bodies are then read as JSON. The second
 * test starts LoginPhoneActivity with a phone extra and answers the login with deviceFlag "1",
 * which leads to a device check. A second code is sent, typed into four single-digit fields, and
 * checked with the new session token as a header before home opens.
 */
package com.zalravo.cargo_owner.user.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginPhoneActivity;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** From the password login, switch to the SMS-code login, get a code past the image check and log in with it. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Waits for the request on path and parses its decoded body as a JSON object.
     */
    private JsonObject body(String path) {
        return JsonParser.parseString(driver.awaitRequest(path).decodedBody).getAsJsonObject();
    }

    @Test
    public void codeLoginAfterTheImageCheck() {
        // isShow "1" makes a tap on tvTime first show the image code input with its tvOK button.
        driver.backend.reply("mms-app/mms/verifyCode/showImageVerifyCode",
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"isShow\":\"1\",\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        // the splash opens the password login when no one is logged in
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.click("tv_to_login_phone");
        assertEquals(LoginPhoneActivity.class, driver.current().getClass());

        driver.type("et_name", "13800000000");
        driver.click("tvTime");
        // Waits for that button, since the image code can only be typed once the input is shown.
        driver.await("tvOK");
        driver.type("etCode", "8K3D");
        driver.click("tvOK");
        // The send request carries the mobile, the typed image code and moduleType "9" for this
        // login.
        JsonObject send = body("mms-app/mms/verifyCode/sendVerifyCode");
        assertEquals("13800000000", send.get("mobile").getAsString());
        assertEquals("8K3D", send.get("imageIdentifyCode").getAsString());
        assertEquals("9", send.get("moduleType").getAsString());

        driver.type("et_pwd", "123456");
        driver.click("agreement");
        driver.click("bt_login");
        JsonObject login = body("mms-app/platform/login/loginApp");
        // This code login sends loginType "2" with verifyCodeType "1", and puts the SMS code in
        // verifyCode.
        assertEquals("2", login.get("loginType").getAsString());
        assertEquals("123456", login.get("verifyCode").getAsString());
        assertEquals("1", login.get("verifyCodeType").getAsString());
        driver.settle();
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void aNewDeviceConfirmsTheLoginBySms() {
        // Replaces the login reply with one that sets deviceFlag "1" and gives a fresh ssoTokenId.
        driver.backend.reply("mms-app/platform/login/loginApp", "{\"code\":\"200\",\"msg\":\"\",\"data\":{"
                + "\"userId\":\"10001\",\"userType\":\"1\",\"mobile\":\"13800000000\",\"ssoTokenId\":\"sso-new\","
                + "\"deviceFlag\":\"1\",\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        // The phone extra supplies the number, so no number is typed here.
        driver.start(new Intent(driver.app, LoginPhoneActivity.class).putExtra("phone", "13800000000"));
        driver.type("et_pwd", "123456");
        driver.click("agreement");
        driver.click("bt_login");
        // After that login, a code with moduleType "12" is sent instead of going straight home.
        assertEquals("12", body("mms-app/mms/verifyCode/sendVerifyCode").get("moduleType").getAsString());
        driver.await("verify_code_view");
        // Fills et_input_1 to et_input_4 with 1 to 4, giving the code 1234 that is checked below.
        for (int i = 1; i <= 4; i++) {
            driver.type("et_input_" + i, String.valueOf(i));
        }
        driver.click("btn_commit");
        BackendStandIn.Request check = driver.awaitRequest("mms-app/mms/verifyCode/checkDeviceVerifyCode");
        assertEquals("1234", JsonParser.parseString(check.decodedBody).getAsJsonObject().get("verifyCode").getAsString());
        // The check goes out with the ssoTokenId from the new-device login reply in its headers.
        assertEquals("sso-new", check.headers.get("ssoTokenId"));
        driver.settle();
        assertEquals(HomeActivity.class, driver.current().getClass());
    }
}
