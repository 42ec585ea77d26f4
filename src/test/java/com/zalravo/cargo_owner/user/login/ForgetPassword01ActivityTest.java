/*
 * Walks through the forgotten-password reset from the login screen. The typed account carries into
 * the reset screen, a code is requested and checked, and the new password is set on
 * ForgetPassword02Activity. A confirmation then returns to LoginAccountActivity. Each request is
 * read through body, which waits for the request on the given path.
 */
package com.zalravo.cargo_owner.user.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.activity.ForgetPassword02Activity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** A forgotten password is reset by SMS code from the login screen, which opens again afterwards. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPassword01ActivityTest {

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
    public void resetBySmsCode() {
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.type("et_account", "13800000000");
        driver.click("tv_forget_pwd");
        // The account typed on the login screen is handed over as the phone field.
        assertEquals("13800000000", driver.text("et_phone"));

        driver.click("tvTime");
        // The reset flow requests its code with moduleType "3", and the final update sends
        // operateType "3" as well.
        assertEquals("3", body("mms-app/mms/verifyCode/sendVerifyCode").get("moduleType").getAsString());
        driver.type("etCode", "778899");
        driver.click("btNext");
        assertEquals("778899", body("mms-app/mms/verifyCode/checkVerifyCode").get("verifyCode").getAsString());
        driver.settle();
        // The second screen opens only after the code check has been answered and the main thread
        // has settled.
        assertEquals(ForgetPassword02Activity.class, driver.current().getClass());

        driver.type("et_pwd", "newpass99");
        driver.type("et_pwd2", "newpass99");
        driver.click("bt_next");
        // The update carries the mobile and code from the first screen along with the new
        // password, so ForgetPassword02Activity receives them from it.
        JsonObject reset = body("mms-app/member/updatePassword");
        assertEquals("13800000000", reset.get("mobile").getAsString());
        assertEquals("778899", reset.get("verifyCode").getAsString());
        assertEquals("3", reset.get("operateType").getAsString());
        assertEquals("newpass99", reset.get("newPwd").getAsString());
        driver.await("密码修改成功");
        driver.click("确定");
        // 确定 dismisses the success dialog, and the login screen is on top again.
        assertEquals(LoginAccountActivity.class, driver.current().getClass());
    }
}
