/*
 * Opens the receipt sign-off list with an empty ORDER_IDS, as the dashboard menu does, and checks
 * the row labels, the sign-off request, the batch refusal and the way back from the reason screen.
 * setUp queues one unsigned express receipt before login. A test that needs other rows queues its
 * own list first, which replaces that one. A row with signState 0 can be signed off from its
 * button, while one with signState 3 blocks a batch sign-off and opens the reason screen from
 * btn_wait_sign.
 */
package com.zalravo.cargo_owner.order.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.DeliverScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The receipt sign-off lists the unsigned receipts from the stand-in, and signing one off sends its detail id.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderExpressMainActivityTest {

    /**
     * List endpoint; each test's reply must be queued before the screen starts.
     */
    private static final String LIST = "oms-consignor-app/order/express/queryConsignorExpressOrderList";
    /**
     * Sign-off endpoint; its body names the receipts by detailIds.
     */
    private static final String SIGN = "oms-consignor-app/order/express/consignorExpressSign";
    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // One row with signState 0 and sendType 1, whose labels the first test checks.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB2026121427\",\"detailId\":\"D27\",\"signState\":\"0\",\"sendType\":\"1\",\"plateNumber\":\"冀B27000\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        DeliverScreens.login();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void signsOffAnUnsignedReceipt() {
        // as the dashboard's 回单签收 menu opens it (OrderExpressMainActivity.start(context, 0, ""))
        driver.start(new Intent(driver.app, OrderExpressMainActivity.class).putExtra(OrderExpressMainActivity.ORDER_IDS, "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNotNull(driver.await("WB2026121427"));
        // signState 0 is shown as 未签收 and sendType 1 as 快递送达.
        assertEquals("未签收", driver.text("tv_sign_in"));
        assertEquals("快递送达", driver.text("tv_sign_state"));

        // The row button is tapped rather than clicked; 确定 then answers the confirm dialog.
        driver.tap("btn_sure");
        driver.click("确定");
        // detailIds is a string; with one receipt it is just D27.
        assertEquals("D27", JsonParser.parseString(driver.awaitRequest(SIGN).decodedBody).getAsJsonObject().get("detailIds").getAsString());
    }

    /** A batch sign-off of all rows is refused while one of them has no express waybill yet, naming it, and sends nothing. */
    @Test
    public void batchSignOffRefusesReceiptsWithoutExpressWaybill() {
        // D27 is unsigned, while D28 has signState 3 and is the row the refusal must name.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB2026121427\",\"detailId\":\"D27\",\"signState\":\"0\"},"
                + "{\"orderId\":\"WB2026121428\",\"detailId\":\"D28\",\"signState\":\"3\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":2,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.start(new Intent(driver.app, OrderExpressMainActivity.class).putExtra(OrderExpressMainActivity.ORDER_IDS, "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Waiting for the last row makes sure both rows are bound before select-all.
        driver.await("WB2026121428");
        driver.click("ll_select_status");
        // Select-all counts both rows, including the one that will block the sign-off.
        assertEquals("已选2单", driver.text("tv_have_select"));
        driver.click("tvSignForReceipt");
        assertNotNull(driver.find("运单WB2026121428未录入快递单,无法操作签收！"));
        // The refusal comes before any request, so the sign endpoint has received nothing.
        assertNull(driver.backend.last(SIGN));
    }

    /** Backing out of the sign-off reason screen that a row opened returns to the receipt list, which stays open. */
    @Test
    public void cancellingTheReasonScreenKeepsTheList() {
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB2026121428\",\"detailId\":\"D28\",\"signState\":\"3\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.start(new Intent(driver.app, OrderExpressMainActivity.class).putExtra(OrderExpressMainActivity.ORDER_IDS, "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.await("WB2026121428");
        // A signState 3 row offers btn_wait_sign, which opens the reason screen.
        driver.tap("btn_wait_sign");
        assertEquals(OrderExpressMainReasonActivity.class, driver.current().getClass());
        driver.click("tv_cancel");
        // Leaving the reason screen asks for confirmation first.
        driver.click("确定");
        // The list is still the current activity, so cancelling did not finish it.
        assertEquals(OrderExpressMainActivity.class, driver.current().getClass());
    }
}
