/*
 * Drives the appointment guide screens in Robolectric with a logged-in user, against a backend
 * started fresh for each test. One test opens the guide list, waits for a guide row and opens its
 * result. It then checks the messages shown and the query body that was sent. The other test
 * scripts the carrier lookup, opens the plate list, and recreates the activity while the list is
 * showing.
 */
package com.zalravo.cargo_owner.appointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * From the guide list, a guide's call-out result shows the service's and the owner's messages the backend holds for it;
 * on the filter screen, a carrier with several vehicles has its plate picked from a list.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentGuideResultActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        // The driver is started before the login, and the same driver is stopped in tearDown, so
        // each test gets its own backend.
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void showsTheGuidesMessages() {
        driver.start(new Intent(driver.app, AppointmentGuideListActivity.class));
        // Waiting for the guide number makes sure the list reply has been drawn before the result
        // button is clicked.
        driver.await("YY2026121300001");
        driver.click("btn_view_result");

        driver.await("司机已确认明早八点到厂装货");
        assertNotNull(driver.find("客服"));
        assertNotNull(driver.find("请提醒司机带好提货单"));
        assertNotNull(driver.find("货主"));

        // The query body is parsed as JSON to check which guide was asked for and that page 1 was
        // requested.
        JsonObject sent = JsonParser.parseString(driver.awaitRequest(
                "wo-app/callOut/appointmentGuide/queryAppointmentGuideMessage").decodedBody).getAsJsonObject();
        assertEquals("G100", sent.get("callOutGuideId").getAsString());
        assertEquals(1, sent.get("pageNum").getAsInt());
    }

    /** The plate list, open when the screen is rotated, comes back without a crash. */
    @Test
    public void thePlateListOutlivesARotation() {
        // The carrier reply holds two vehicles, so the plate selector has a list to open. It is
        // registered before the screen starts, so the lookup after the mobile is typed gets it.
        driver.backend.reply("wo-app/callOut/appointmentGuide/queryCarrierName",
                "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\",\"customerName\":\"孙师傅\",\"vehicleList\":["
                        + "{\"plateNumber\":\"皖A88888\",\"vehicleType\":\"高栏\"},{\"plateNumber\":\"皖A66666\",\"vehicleType\":\"厢式\"}]}}");
        driver.start(new Intent(driver.app, AppointmentGuideFilterActivity.class));
        driver.type("input_carrier_mobile", "13900008888");
        driver.click("selector_vehicle_num");
        assertNotNull(driver.await("皖A66666"));

        // recreate() runs the full destroy and create cycle a rotation causes, while the plate
        // list is still open. settle lets the main looper finish that work before the class is
        // checked.
        driver.current().recreate();
        driver.settle();
        assertEquals(AppointmentGuideFilterActivity.class, driver.current().getClass());
        assertNotNull(driver.await("车牌号"));
    }
}
