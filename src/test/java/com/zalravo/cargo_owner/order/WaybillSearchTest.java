package com.zalravo.cargo_owner.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;
import com.zalravo.cargo_owner.home.HomeActivity;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.Predicate;

/**
 * The home screen's waybill tab lists the waybills of the state tab chosen; the waybill filter sends what the user typed
 * to the search list, which asks for those waybills. Both show the stand-in's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillSearchTest {

    static final String LIST = "oms-consignor-app/display/seniorConsignorOrderList";
    static final String ONE_WAYBILL = "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
            + "{\"orderId\":\"WB2026121401\",\"consignorUserId\":\"U1\",\"orderQueryType\":\"4\",\"orderCurrentState\":\"运输中\"}],"
            + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        driver.backend.reply(LIST, ONE_WAYBILL);
        DeliverScreens.login();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void waybillTabListsEachStatesWaybills() {
        // the home screen as the login opens it (HomeActivity.start), then its waybill tab
        driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("rb_2_waybill");
        assertNotNull(driver.await("WB2026121401"));
        assertTrue(driver.sent(LIST, toSettle()).isEmpty());
        driver.click("待结算");
        assertNotNull(driver.awaitRequest(LIST, toSettle()));
    }

    /** A list query of the tab of waybills to settle (query type 5). */
    private static Predicate<JsonObject> toSettle() {
        return body -> "5".equals(body.get("queryType").getAsString());
    }

    /** The estimated transport time of a waybill in transit, open when the screen is rotated, comes back without a crash. */
    @Test
    public void theEstimatedTimeOutlivesARotation() {
        driver.backend.reply(LIST, ONE_WAYBILL.replace("\"orderCurrentState\":\"运输中\"",
                "\"orderCurrentState\":\"运输中\",\"buttonDto\":{\"estimatedTimeButton\":true}"));
        driver.start(new Intent(driver.app, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("rb_2_waybill");
        driver.click("预估运输时间");
        assertNotNull(driver.await("tv6"));

        driver.current().recreate();
        driver.settle();
        assertEquals(HomeActivity.class, driver.current().getClass());
        assertNotNull(driver.await("tv6"));
    }

    @Test
    public void filterSearchesTheTypedWaybill() {
        // as the dashboard's search button opens it (WaybillFilterActivity.jumpPage)
        driver.start(new Intent(driver.app, WaybillFilterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        ((InputViewEdit) driver.find("input_order_num")).getEditText().setText("WB2026121401");
        ((InputViewEdit) driver.find("input_car_num")).getEditText().setText("冀B12345");
        driver.click("tvSure");
        assertEquals(WaybillSearchActivity.class, driver.current().getClass());

        JsonObject body = JsonParser.parseString(driver.awaitRequest(LIST).decodedBody).getAsJsonObject();
        assertEquals("WB2026121401", body.get("orderId").getAsString());
        assertEquals("冀B12345", body.get("vehicleName").getAsString());
        assertEquals("1", body.get("queryType").getAsString());
        assertNotNull(driver.await("WB2026121401"));
    }
}
