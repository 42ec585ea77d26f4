/*
 * Canned replies give a change list with one waybill, plus that waybill's units.
 * changeReceivingUnit opens the list, taps the row's button, edits the receiving unit and saves,
 * and both tests begin with it. The success test reads the save body and checks that the screen
 * goes back to the list. The refusal test first swaps the save reply for resultCode 2001, then
 * checks the message and that the change screen stays current.
 */
package com.zalravo.cargo_owner.order.change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.OrderChangeDeliverInfoActivity;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * A waybill open to change is listed; its change screen shows the waybill's units from the stand-in, and
 * saving sends the changed receiving unit for that waybill and goes back to the list; a refused change shows the
 * backend's reason and keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderChangeMainActivityTest {

    /**
     * Shared by both tests: one reads what is sent here, and the other replaces its reply before
     * saving.
     */
    private static final String SAVE = "oms-consignor-app/consignor/changeApp/changeWaybillInfoSave";
    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // One row, WB2026121432, with queryType 5 and examineState 1; the test taps this row's
        // btn_change.
        driver.backend.reply("oms-consignor-app/consignor/changeApp/queryChangeList", "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{"
                + "\"rootArray\":[{\"orderId\":\"WB2026121432\",\"queryType\":\"5\",\"examineState\":\"1\",\"allCargoName\":\"钢材\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        // These units are the values the change screen starts with; the save must echo the
        // unchanged ones, such as 唐山钢厂 and the 39.1 coordinate.
        driver.backend.reply("oms-consignor-app/consignor/changeApp/queryNeedChangeWaybillInfo", "{\"code\":\"200\",\"msg\":\"操作成功\","
                + "\"data\":{\"despatchCompanyName\":\"唐山钢厂\",\"deliverCompanyName\":\"天津港仓库\",\"deliverCoordinateX\":\"39.1\","
                + "\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        DeliverScreens.login();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Opens the change screen of the listed waybill, as the My tab's 运单变更 and the row's button do, and types a new receiving unit. */
    private void changeReceivingUnit() {
        driver.start(new Intent(driver.app, OrderChangeMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The row is awaited so that its btn_change exists before the tap.
        driver.await("WB2026121432");
        driver.tap("btn_change");
        assertEquals(OrderChangeDeliverInfoActivity.class, driver.current().getClass());
        // await returns the field once the waybill info has loaded, so getContent reads the loaded
        // 天津港仓库.
        InputViewEdit receiver = (InputViewEdit) driver.await("input_receive_unit");
        assertEquals("天津港仓库", receiver.getContent());
        receiver.getEditText().setText("天津港二号仓库");
        driver.click("btn_save");
    }

    @Test
    public void changesTheReceivingUnitOfAListedWaybill() {
        changeReceivingUnit();
        JsonObject body = JsonParser.parseString(driver.awaitRequest(SAVE).decodedBody).getAsJsonObject();
        assertEquals("WB2026121432", body.get("orderId").getAsString());
        assertEquals("天津港二号仓库", body.get("deliverCompanyName").getAsString());
        // The untouched sending unit and coordinate still go out, so the save carries the whole
        // record and not just the edited field.
        assertEquals("唐山钢厂", body.get("despatchCompanyName").getAsString());
        assertEquals("39.1", body.get("deliverCoordinateX").getAsString());
        // Settling lets the change screen finish after the save before the current screen is
        // checked.
        driver.settle();
        assertEquals(OrderChangeMainActivity.class, driver.current().getClass());
    }

    @Test
    public void aRefusedChangeShowsItsReasonAndStays() {
        // The outer code is 200, but resultCode 2001 marks a refusal; the screen is expected to
        // show resultMsg and stay open.
        driver.backend.reply(SAVE, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"2001\",\"resultMsg\":\"运单已卸货，不可变更\"}}");
        changeReceivingUnit();
        assertNotNull(driver.await("运单已卸货，不可变更"));
        assertEquals(OrderChangeDeliverInfoActivity.class, driver.current().getClass());
    }
}
