/*
 * Logs in through StartDriver and opens the wallet management screen. It goes through set
 * password, forgot password and the SMS code, then enters digits on the on-screen keypad. A first
 * mismatching pair must be rejected and a second matching pair accepted. The password request is
 * then read from the backend and its fields compared.
 */
package com.zalravo.plugin.wisdom.password;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.utils.Md5Util;
import com.zalravo.plugin.wisdom.home.WisdomManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The forgotten payment password, set anew from the wallet's settings after the SMS check.
 */
@RunWith(RobolectricTestRunner.class)
public class WisdomPasswordTest {

    private static final String SET = "pps-app/account/setPasswordWithToken";
    /**
     * Keypad button ids indexed by digit, so KEYS[3] is tv_three.
     */
    private static final String[] KEYS = {"tv_zero", "tv_one", "tv_two", "tv_three", "tv_four", "tv_five", "tv_six",
            "tv_seven", "tv_eight", "tv_nine"};

    private StartDriver driver;

    @Before
    public void logIn() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        BaseRsp<ELogin> login = new ReqLogin.AccountBuilder().setLoginName("13800000000")
                .setLoginPassword("secret01").bulder().sendRequest();
        CommServer.getUserServer().putCache(login.getData());
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    private void enter(String digits) {
        for (char c : digits.toCharArray()) {
            // c - '0' turns a digit character into its index, for example '7' to 7. A non-digit
            // would index outside the array.
            driver.click(KEYS[c - '0']);
        }
    }

    @Test
    public void afterAMismatchTheNextMatchingPairSetsThePassword() {
        WisdomManageActivity.startContentUI(Robolectric.buildActivity(Activity.class).setup().get());
        driver.settle();
        driver.click("rl_set_pwd");
        driver.click("rl_forget_pwd");
        driver.type("etCode", "246810");
        driver.click("tv_commit");

        enter("135790");
        enter("135791");
        driver.await("两次密码不一致，请重新输入");
        enter("246802");
        enter("246802");
        driver.click("bt_success");

        JsonObject sent = StartDriver.body(driver.awaitRequest(SET));
        // The password is sent as Md5Util.mmd5 of the second pair, not of the mismatched first
        // entries.
        assertEquals(Md5Util.mmd5("246802"), sent.get("userPwd").getAsString());
        // The token that follows the SMS code check is sent along with the new password.
        assertEquals("PT10001A", sent.get("token").getAsString());
    }
}
