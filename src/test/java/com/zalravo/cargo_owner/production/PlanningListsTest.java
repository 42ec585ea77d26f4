/*
 * Opens each planning screen through its static jumpUi, launched from a plain activity that
 * Robolectric builds, and checks the backend's default answers appear. No answers are registered,
 * so every shown value comes from those defaults. Two tests go further and check the body of the
 * edit or delete request the screen sends. Every test gets a fresh driver, and the driver is
 * stopped after it.
 */
package com.zalravo.cargo_owner.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.cement.CementNoticeActivity;
import com.zalravo.cargo_owner.coal.CoalNoticeActivity;
import com.zalravo.cargo_owner.shipment.ShipmentPlanActivity;
import com.zalravo.cargo_owner.transport.TransportPlanActivity;
import com.zalravo.cargo_owner.transport.TransportPlanAdjustmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The planning screens the home menu opens list what the platform holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanningListsTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    /** The My menu's screen, from which the planning screens are opened. */
    private Activity menu() {
        // A bare Activity taken through setup, so jumpUi has a started activity to launch from;
        // each call builds a new one.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopBackend() {
        driver.stop();
    }

    @Test
    public void productionCapacityListsThePlaces() {
        ProductionCapacityActivity.jumpUi(menu());
        // Lets the launched screen start and send its list query.
        driver.settle();

        // await is used because the list's answer may still be arriving.
        assertNotNull(driver.await("山西大同一号矿"));
        assertNotNull(driver.await("生产能力：5000吨"));
    }

    @Test
    public void shipmentPlanListsThePlans() {
        ShipmentPlanActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("唐山港"));
        assertNotNull(driver.await("日计划车数：20"));
    }

    /** A plan's 编辑 opens it filled in; its start place is chosen from the places the platform offers, and sent for that plan. */
    @Test
    public void shipmentPlanEditTakesTheChosenStartPlace() {
        ShipmentPlanActivity.jumpUi(menu());
        driver.settle();

        // 编辑 opens the first plan's edit form, filled in from that plan.
        driver.click("编辑");
        // The prefilled deliver place; it must reach the request unchanged.
        assertNotNull(driver.await("邯郸钢厂"));
        driver.click("input_address");
        assertTrue(driver.current() instanceof ShippingAddressActivity);
        // Picks the place in ShippingAddressActivity's list; tvAdd then submits the edit with it.
        driver.tap("山西大同一号矿");
        driver.click("tvAdd");
        JsonObject sent = JsonParser.parseString(driver.awaitRequest("oms-consignor-app/sendPlan/editSendPlan").decodedBody).getAsJsonObject();
        // S1 is the id of the plan the edit was opened for.
        assertEquals("S1", sent.get("id").getAsString());
        assertEquals("山西大同一号矿", sent.get("despatchPlace").getAsString());
        // The start place takes the new choice while the deliver place stays as it was prefilled.
        assertEquals("邯郸钢厂", sent.get("deliverPlace").getAsString());
    }

    @Test
    public void coalNoticesListTheNotices() {
        CoalNoticeActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("煤矿明日检修停装"));
    }

    /** A transport plan still in force can be adjusted: its adjust button opens the adjustment of that plan. */
    @Test
    public void transportPlanOpensItsAdjustment() {
        TransportPlanActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("12月动力煤外运"));
        // 调整运单 is the adjust button that is shown for a plan still in force.
        driver.click("调整运单");
        assertTrue(driver.current() instanceof TransportPlanAdjustmentActivity);
        // The adjustment screen gets the plan's number as its outOrderNumber extra.
        assertEquals("YR20261214001", driver.current().getIntent().getStringExtra("outOrderNumber"));
    }

    /** The cement plant's notices are its own (target type 4); deleting one sends that notice and type. */
    @Test
    public void cementNoticeIsDeleted() {
        CementNoticeActivity.jumpUi(menu());
        driver.settle();

        assertNotNull(driver.await("水泥厂今日卸车排队约40分钟"));
        driver.click("删除");
        JsonObject sent = JsonParser.parseString(driver.awaitRequest("mms-app/notice/deleteNotice").decodedBody).getAsJsonObject();
        assertEquals("C1", sent.get("noticeId").getAsString());
        // targetType goes out as the string 4, the cement plant's own type.
        assertEquals("4", sent.get("targetType").getAsString());
    }
}
