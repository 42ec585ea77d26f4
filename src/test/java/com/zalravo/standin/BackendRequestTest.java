/*
 * Runs two of the app's own requests against a fresh local backend, which StartDriver starts
 * before each test and stops after it. The login test checks what the app sent (the raw body, its
 * decoded form and a header) and what it parsed from the reply. The brief-info test scripts the
 * reply first, then checks the parsed member name and the encrypt header the request carried.
 */
package com.zalravo.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.data.entity.EUser;
import com.zalravo.comm.data.request.ReqUserBriefInfo;
import com.zalravo.comm.http.entity.BaseRsp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's requests go through OutreachRequest to the API, here the backend stand-in: the body encoded by the
 * app's IDecheck, the reply parsed into the request's type (and decoded first where the request asks for it).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendRequestTest {

    /**
     * Replaced in startBackend and stopped in stopBackend; driver.backend is where tests script
     * replies and read the requests that were recorded.
     */
    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        // A device has its shared storage, which AppCacheManager's file cache (the device id) looks at;
        // Robolectric has none until one is added.
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stopBackend() {
        // @After runs even when a test fails, so a running backend is never carried into the next
        // test.
        driver.stop();
    }

    @Test
    public void loginSendsTheUsersInputEncodedAndParsesTheReply() throws Exception {
        ReqLogin req = new ReqLogin.AccountBuilder().setLoginName("13900001111").setLoginPassword("pw-123").bulder();

        BaseRsp<ELogin> rsp = req.sendRequest();

        assertTrue(rsp.success());
        assertEquals("10001", rsp.getData().getUserId());
        BackendStandIn.Request sent = driver.backend.last("mms-app/platform/login/loginApp");
        // body is what went over the wire; had the app sent it unencoded, the two strings would be
        // equal.
        assertNotEquals(sent.decodedBody, sent.body);
        JsonObject body = JsonParser.parseString(sent.decodedBody).getAsJsonObject();
        assertEquals("13900001111", body.get("loginName").getAsString());
        assertEquals("pw-123", body.get("loginPassword").getAsString());
        // The test never sets loginType, so "1" must come from what ReqLogin's AccountBuilder
        // fills in on its own.
        assertEquals("1", body.get("loginType").getAsString());
        assertEquals("ANDROID", sent.headers.get("clientType"));
    }

    @Test
    public void encryptedReplyIsDecodedBeforeParsing() throws Exception {
        driver.backend.reply("mms-app/mms/upgrade/queryUserBriefInfo", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":"
                + "{\"memberName\":\"示例货主\",\"resultCode\":\"0000\",\"resultMsg\":\"ok\"}}");

        BaseRsp<EUser> rsp = new ReqUserBriefInfo().sendRequest();

        assertTrue(rsp.success());
        assertEquals("示例货主", rsp.getData().getMemberName());
        // The request marked itself with encrypt=true, which is what asks for the reply to be
        // decoded before it is parsed.
        assertEquals("true", driver.backend.last("mms-app/mms/upgrade/queryUserBriefInfo").headers.get("encrypt"));
    }
}
