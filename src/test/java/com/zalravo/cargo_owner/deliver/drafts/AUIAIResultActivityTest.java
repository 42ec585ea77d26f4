/*
 * Drives the AI result screen from the Intent it is opened with. The order arrives as a JSON
 * string in the "data" extra and is shown field by field. After 确认发布 and then 带出, it is sent to
 * the publish-result request. The test then waits for the publish form to show the order built
 * from the reply.
 */
package com.zalravo.cargo_owner.deliver.drafts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.drafts.ui.AUIAIResultActivity;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The AI result screen shows the agent's order field by field and sends it for publishing; the publish form opens with the order that comes back. */
@RunWith(RobolectricTestRunner.class)
public class AUIAIResultActivityTest {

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
    public void orderFieldsAreSentForPublishing() {
        // the Intent that the drafts screen's AI发货 opens with the order from the chat
        driver.start(new Intent(driver.app, AUIAIResultActivity.class)
                .putExtra("data", "{\"装货地\":\"南京 江宁\",\"重量\":\"32吨\",\"最晚到场装货时间\":\"明天\"}"));
        // The loading place is shown with its space removed, so "南京 江宁" becomes "南京江宁".
        assertNotNull(driver.await("南京江宁"));

        driver.click("确认发布");
        // 带出 is clicked right after 确认发布, and the request is awaited only after both clicks.
        driver.click("带出");
        JsonObject body = JsonParser.parseString(driver.awaitRequest("oms-consignor-app/ai/getAiResultForPublish").decodedBody)
                .getAsJsonObject();
        assertEquals("1", body.get("aiVoicePublishWithRecommendValue").getAsString());
        // aliResult carries the fields back as a JSON string in the extra's key order, with the
        // space-free place text that was shown. So what is sent is the shown form, not the raw
        // extra.
        assertEquals("{\"装货地\":\"南京江宁\",\"重量\":\"32吨\",\"最晚到场装货时间\":\"明天\"}", body.get("aliResult").getAsString());
        // The form shows cargo and weight together; 32吨 matches the weight in the extra.
        assertNotNull(driver.await("水泥[32吨]"));
    }
}
