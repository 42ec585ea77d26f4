/*
 * Covers registration started from LoginAccountActivity. setUp answers the area list with two
 * provinces. firstStep fills the first register screen: it carries the typed number over, requests
 * an SMS code, enters the code and company, picks 山东省 and goes on. registerAndLogIn then sets the
 * password on RegisterStep2Activity, checks the register body and logs in from
 * RegisterSuccActivity. When the code check is answered with isSaas true, the number goes to
 * UserRegisterPhoneExitActivity and back to login instead. The last test plays the video guide
 * with Robolectric's media player shadow set to emulate a real player's invalid-state errors.
 */
package com.zalravo.cargo_owner.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.cargo_owner.user.login.activity.RegisterStep2Activity;
import com.zalravo.cargo_owner.user.login.activity.RegisterSuccActivity;
import com.zalravo.cargo_owner.user.login.activity.UserRegisterPhoneExitActivity;
import com.zalravo.comm.videoplayer.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Register from the login screen: phone, SMS code, company and province, then the password, then log in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterStep1ActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Two provinces are listed, so picking 山东省 can be told apart by its code 370000 in the
        // register body.
        driver.backend.reply("mms-app/area/queryAreaList", "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"rootArray\":["
                + "{\"areaCode\":\"320000\",\"areaName\":\"江苏省\"},{\"areaCode\":\"370000\",\"areaName\":\"山东省\"}],"
                + "\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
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

    /** From the login screen: the number, its SMS code, the company and a province, then next. */
    private void firstStep(String phone) {
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.type("et_account", phone);
        driver.click("tv_regiest");
        // The number typed on the login screen is carried into etPhone.
        assertEquals(phone, driver.text("etPhone"));
        driver.click("tvTime");
        // Waits for the code request so that the code is typed only after it was sent.
        driver.awaitRequest("mms-app/mms/verifyCode/sendVerifyCode");
        driver.type("etCode", "112233");
        driver.type("etCompanyName", "示例物流有限公司");
        // ly1 opens the province list filled from the area list reply, and the next click picks
        // 山东省 from it.
        driver.click("ly1");
        driver.click("山东省");
        driver.click("agreementView");
        // Sends the code check, which the tests read or await afterwards.
        driver.click("btNext");
    }

    @Test
    public void registerAndLogIn() {
        // With dealSuccess "1" in this reply, registration goes on to RegisterSuccActivity.
        driver.backend.reply("mms-app/platform/registers/registerMemberApp", "{\"code\":\"200\",\"msg\":\"\",\"data\":"
                + "{\"dealSuccess\":\"1\",\"resultCode\":\"0000\",\"resultMsg\":\"注册成功\"}}");
        firstStep("13900000000");
        // The register code request sends moduleType "1".
        assertEquals("1", body("mms-app/mms/verifyCode/sendVerifyCode").get("moduleType").getAsString());
        JsonObject check = body("mms-app/mms/verifyCode/checkVerifyCode");
        assertEquals("112233", check.get("verifyCode").getAsString());
        driver.settle();
        assertEquals(RegisterStep2Activity.class, driver.current().getClass());

        driver.type("etPwd", "abcd1234");
        driver.type("etPwdTwo", "abcd1234");
        driver.click("btOK");
        JsonObject register = body("mms-app/platform/registers/registerMemberApp");
        // The phone goes out as serialNumber; the code, province code and company come from
        // firstStep, not from this screen.
        assertEquals("13900000000", register.get("serialNumber").getAsString());
        assertEquals("112233", register.get("verifyCode").getAsString());
        assertEquals("370000", register.get("provinceCode").getAsString());
        assertEquals("示例物流有限公司", register.get("companyName").getAsString());
        driver.settle();
        assertEquals(RegisterSuccActivity.class, driver.current().getClass());

        // bt_next on the success screen logs in with the password that was just set.
        driver.click("bt_next");
        assertEquals("abcd1234", body("mms-app/platform/login/loginApp").get("loginPassword").getAsString());
        driver.settle();
        assertEquals(HomeActivity.class, driver.current().getClass());
    }

    @Test
    public void aNumberWithAnAccountGoesBackToLogin() {
        // With isSaas true in the code check reply, the screen goes to
        // UserRegisterPhoneExitActivity instead of the password step.
        driver.backend.reply("mms-app/mms/verifyCode/checkVerifyCode",
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"isSaas\":true,\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        firstStep("13800000000");
        driver.awaitRequest("mms-app/mms/verifyCode/checkVerifyCode");
        driver.settle();
        assertEquals(UserRegisterPhoneExitActivity.class, driver.current().getClass());
        driver.click("bt_next");
        assertEquals(LoginAccountActivity.class, driver.current().getClass());
        // Back on the login screen, the number is already filled into et_account.
        assertEquals("13800000000", driver.text("et_account"));
    }

    /** The register video guide plays though the user taps pause/continue while it still loads. */
    @Test
    public void theVideoGuidePlaysAfterATapWhileItLoads() {
        String video = "http://192.0.2.1/register-guide.mp4";
        // queryAppVideo returns the guide's address inside a nested data object, and the same
        // address is registered with the media player shadow below.
        driver.backend.reply("mms-app/contentPublish/queryAppVideo", "{\"code\":\"200\",\"msg\":\"\",\"data\":"
                + "{\"data\":{\"content\":\"" + video + "\"},\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        // The media info gives a 60 000 ms duration and a 5 000 ms preparation delay, so the
        // player is still preparing until the clock has moved 5 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(60_000, 5_000));
        // a real player goes into its error state on a call its state forbids
        System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
        // The property is a JVM system property, so the finally block clears it for later tests
        // even when an assertion fails.
        try {
            driver.start(new Intent(driver.app, LoginAccountActivity.class));
            driver.click("tv_regiest");
            driver.click("img_video_guide");
            assertEquals(VideoPlayActivity.class, driver.current().getClass());
            // the placeholder icon has no height to touch
            driver.current().findViewById(com.zalravo.cargo_owner.libcomm.R.id.pause_continue).performClick();
            // Advancing by 5 000 ms matches the preparation delay, so preparation completes here.
            driver.pass(5_000);
            driver.settle();
            // A 视频播放失败 toast here would mean the early tap had broken playback.
            assertNotEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
            // The test reads an unselected pause_continue as playing.
            assertFalse(driver.find("pause_continue").isSelected());
        } finally {
            System.clearProperty("robolectric.shadowMediaPlayer.invalidStateBehavior");
        }
    }
}
