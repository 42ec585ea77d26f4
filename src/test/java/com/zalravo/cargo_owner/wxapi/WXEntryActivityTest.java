/*
 * Opens the login screen, then starts WXEntryActivity with an intent built as WeChat would send it
 * after authorisation. The session reply's openId is then expected in the login-status request.
 * The phone and SMS code typed on UserBindAccountActivity are expected in the final loginApp
 * request, which is marked loginWx.
 */
package com.zalravo.cargo_owner.wxapi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.cargo_owner.user.login.activity.UserBindAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * WeChat's answer to the login screen's authorisation request reaches WXEntryActivity; the code is
 * exchanged for an openId, and an unbound WeChat account is bound to a phone number by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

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
     * body waits for the request at the path and parses its decoded body as a JSON object.
     */
    private JsonObject body(String path) {
        return JsonParser.parseString(driver.awaitRequest(path).decodedBody).getAsJsonObject();
    }

    /** The intent WeChat sends back to the app after the user authorised the login (WeChat itself is not here). */
    private Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the response's code and state into the extras that the _mmessage values
        // join.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = 0x27000d00;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdkVersion);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed from the same content, SDK version and package written beside
        // it, so changing one of them alone makes them disagree.
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"));
        // The command type is taken from the response itself, not written as a number.
        extras.putInt("_wxapi_command_type", resp.getType());
        // The intent targets WXEntryActivity in this app directly and carries all the extras built
        // above.
        return new Intent(driver.app, WXEntryActivity.class).putExtras(extras);
    }

    @Test
    public void weChatLoginBindsThePhone() {
        // With successLogin "0" the app must open UserBindAccountActivity. openId wx-open-1 is
        // what the later requests must carry.
        driver.backend.reply("mms-app/platform/weiXiOwner/getWxOauthSession",
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"openId\":\"wx-open-1\",\"successLogin\":\"0\",\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        driver.backend.reply("mms-app/platform/weiXiOwner/getWxLoginStatusOwner",
                "{\"code\":\"200\",\"msg\":\"\",\"data\":{\"code\":\"1\",\"resultCode\":\"0000\",\"resultMsg\":\"\"}}");
        // The login screen starts first, because the answer belongs to its authorisation request.
        driver.start(new Intent(driver.app, LoginAccountActivity.class));
        driver.start(weChatAnswer("wx-code-1"));

        // The code from the answer is sent on to getWxOauthSession.
        assertEquals("wx-code-1", body("mms-app/platform/weiXiOwner/getWxOauthSession").get("code").getAsString());
        driver.settle();
        assertEquals(UserBindAccountActivity.class, driver.current().getClass());

        driver.type("et_phone", "13800000000");
        driver.click("tvTime");
        // tvTime sends the status request with the session's openId and the typed phone.
        JsonObject status = body("mms-app/platform/weiXiOwner/getWxLoginStatusOwner");
        assertEquals("wx-open-1", status.get("openId").getAsString());
        assertEquals("13800000000", status.get("mobile").getAsString());

        driver.type("etCode", "654321");
        driver.click("licence");
        driver.click("bt_next");
        JsonObject login = body("mms-app/platform/login/loginApp");
        // The final login is marked loginWx "1" and carries the SMS code from etCode.
        assertEquals("1", login.get("loginWx").getAsString());
        assertEquals("654321", login.get("verifyCode").getAsString());
        driver.settle();
        assertEquals(HomeActivity.class, driver.current().getClass());
    }
}
