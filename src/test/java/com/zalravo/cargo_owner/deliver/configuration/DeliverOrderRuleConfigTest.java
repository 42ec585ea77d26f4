/*
 * Checks the order publishing rule screen, opened as from the user centre, in two cases. With the
 * backend's default settings, the screen shows them and saves them unchanged. With a reply whose
 * arrive time has no unit, it saves nothing. Both tests press btn_confirm and then look for the
 * edit request. The second test registers its own query reply before opening the screen, so the
 * screen loads that reply instead.
 */
package com.zalravo.cargo_owner.deliver.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.deliver.configuration.activity.DeliverOrderRuleConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The publishing rules show the saved settings back and save them as shown. */
@RunWith(RobolectricTestRunner.class)
public class DeliverOrderRuleConfigTest {

    private static final String EDIT = "oms-consignor-app/consignor/orderPublishRule/editOrderRuleConf";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        DeliverScreens.login();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void savedRulesAreShownAndSavedAgain() {
        DeliverScreens.open(driver, new Intent(driver.app, DeliverOrderRuleConfigActivity.class)
                .putExtra("extra_from_user_center", true));

        // The start of the display period shown here is the first half of the infoDisplayPeriod
        // sent below.
        assertEquals("08:00:00", driver.text("tv_info_display_start_time"));
        driver.click("btn_confirm");

        // Each field is compared as a string. The period is sent as start and end joined by a
        // comma, giving "08:00:00,18:00:00".
        JsonObject body = JsonParser.parseString(driver.awaitRequest(EDIT).decodedBody).getAsJsonObject();
        assertEquals("1", body.get("timeConfTypeRadio").getAsString());
        assertEquals("3", body.get("latestArriveTimeInput").getAsString());
        assertEquals("08:00:00,18:00:00", body.get("infoDisplayPeriod").getAsString());
        assertEquals("0", body.get("aiVoicePublishWithRecommendValue").getAsString());
    }

    @Test
    public void aTimeWithoutItsUnitIsNotSaved() {
        // Registered before the screen opens, so this reply, not the default one, fills the form.
        // Its earliestArriveTimeInput "2" comes without any unit field.
        driver.backend.reply("oms-consignor-app/consignor/orderPublishRule/queryPublishOrderRuleConf",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"timeConfTypeRadio\":\"1\","
                        + "\"earliestArriveTimeInput\":\"2\",\"delistShowPhone\":\"1\"}}");
        DeliverScreens.open(driver, new Intent(driver.app, DeliverOrderRuleConfigActivity.class)
                .putExtra("extra_from_user_center", true));
        driver.click("btn_confirm");

        // No edit request was recorded, so the save stopped before sending. This only proves
        // something while the path matches EDIT exactly.
        assertNull(driver.backend.last(EDIT));
    }
}
