/*
 * Logs in with a second account, the one the backend treats as rejected, instead of using
 * UserLogin. The test goes from a home tab to the certification prompt, waits for the rejection
 * reason and replaces the contact phone. It then checks that the resubmitted body keeps the stored
 * company name and carries the new phone.
 */
package com.zalravo.cargo_owner.user.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.cargo_owner.user.login.request.ReqLogin;
import com.zalravo.comm.CommServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The account whose certification was rejected is sent from the home tabs to 重新认证, sees why, and resubmits. */
@RunWith(RobolectricTestRunner.class)
public class HzCertificationRejectActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Cached before any activity starts, as UserLogin.logIn does, but for the rejected
        // account.
        CommServer.getUserServer().putCache(new ReqLogin.AccountBuilder().setLoginName("13500000021")
                .setLoginPassword("secret01").bulder().sendRequest().getData());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void rejectedAccountCorrectsThePhoneAndResubmits() {
        driver.start(new Intent(driver.app, HomeActivity.class));
        // The tab is clicked by its view id name; it shows the prompt whose 去认证 button leads to
        // the reject screen.
        driver.click("rb_3_find_goods");
        driver.click("去认证");
        assertTrue(driver.current() instanceof HzCertificationRejectActivity);
        // await waits for the reason text, which the reject screen loads from the server.
        assertNotNull(driver.await("紧急联系人电话无法接通，请更正后重新提交"));

        driver.type("tv_contact_phoneNumber", "13900005555");
        driver.click("tv_submit");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/platform/authentication/userPromote").decodedBody).getAsJsonObject();
        assertEquals("合肥恒达建材有限公司", sent.get("companyName").getAsString());
        // The typed phone is sent, not the one on record.
        assertEquals("13900005555", sent.get("contacterPhone").getAsString());
    }
}
