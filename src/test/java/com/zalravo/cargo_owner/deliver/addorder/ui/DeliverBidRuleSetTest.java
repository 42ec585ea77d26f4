/*
 * Opens DeliverBidSetActivity with a canned rule list, taps through to DeliverBidRuleSetActivity,
 * and reads the JSON bodies the app sends back. One test deletes the listed rule and checks that
 * the delete carries its ruleId. The other edits a rule whose dealRule is 2 and checks that the
 * saved body keeps that id and dealRule. The list loads from a background thread and a moment
 * late, so the local await helper idles the main looper in steps until the request appears, then
 * hands over to driver.awaitRequest.
 */
package com.zalravo.cargo_owner.deliver.addorder.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/** The bidding settings open the bidding rules, which list the saved rules and delete one. */
@RunWith(RobolectricTestRunner.class)
public class DeliverBidRuleSetTest {

    /**
     * List path shared by both tests: each sets its reply before the screen opens, and await reads
     * the request sent to it.
     */
    private static final String LIST = "mms-app/rules/quotedPriceRuleList";
    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void rulesAreListedAndDeletedByTheirId() {
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"ruleId\":\"r1\","
                + "\"ruleName\":\"低价优先规则\",\"createdTime\":\"2024-01-01 08:00\"}]}}");
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; no login is
        // done in this class.
        driver.app.startActivity(new Intent(driver.app, DeliverBidSetActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();

        // inputView1 is the entry that leads from the bid settings to the rule list.
        driver.click("inputView1");

        assertEquals(DeliverBidRuleSetActivity.class, driver.current().getClass());
        JsonObject list = JsonParser.parseString(await(LIST).decodedBody).getAsJsonObject();
        // The first load asks for page 1.
        assertEquals(1, list.get("nowPage").getAsInt());
        assertNotNull(driver.find("低价优先规则"));

        // Deletes the only row; the request must carry that row's ruleId.
        driver.click("tvDel");

        JsonObject delete = JsonParser.parseString(await("mms-app/rules/deleteRule").decodedBody).getAsJsonObject();
        assertEquals("r1", delete.get("ruleId").getAsString());
    }

    @Test
    public void editingARuleThatDealsAfterReviewSavesItWithThatDealRule() {
        // This row also carries dealRule 2, hasDealSwitch 1 and minQuotedPriceNum 3, so the edit
        // starts from a rule with a deal rule set.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"nowPage\":1,"
                + "\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"rootArray\":[{\"ruleId\":\"r2\","
                + "\"ruleName\":\"评审成交规则\",\"createdTime\":\"2024-01-01 08:00\",\"dealRule\":\"2\","
                + "\"hasDealSwitch\":\"1\",\"minQuotedPriceNum\":\"3\"}]}}");
        driver.app.startActivity(new Intent(driver.app, DeliverBidSetActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        driver.click("inputView1");
        // Waits for the list request so the row is there before tvEdit is clicked.
        await(LIST);

        driver.click("tvEdit");
        // Confirms the edit without changes; the save request should echo the row's id and
        // dealRule.
        driver.click("tvSure");

        JsonObject save = JsonParser.parseString(await("mms-app/rules/addRule").decodedBody).getAsJsonObject();
        assertEquals("r2", save.get("ruleId").getAsString());
        assertEquals("2", save.get("dealRule").getAsString());
    }

    /** The request to that path, once it has come in; the app sends it from a background thread. */
    private BackendStandIn.Request await(String path) {
        // Up to 60 rounds of 300 ms idling, about 18 seconds of looper time, stopping as soon as
        // the backend has seen the path.
        for (int i = 0; i < 60 && driver.backend.last(path) == null; i++) {
            // a list starts its load a moment after it is set up
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            driver.settle();
        }
        driver.settle();
        // awaitRequest makes the final wait and returns the request, and it runs even if the loop
        // used up all its rounds.
        return driver.awaitRequest(path);
    }
}
