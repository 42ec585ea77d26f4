/*
 * Opens the receipt-confirm list on a chosen tab and checks both the request it sends and the rows
 * it shows. Setup starts the backend and registers a one-row reply for the LIST path with
 * backStatus 3, which the first test uses. The second test registers its own reply before opening
 * the objection tab. That test then follows a row's button into the single-receipt confirm screen.
 */
package com.zalravo.cargo_owner.order.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.order.confirm.v2.SingleReturnedOrderConfirmActivityV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The receipt list asks for the unconfirmed receipts (back status 3) and shows each waybill with its
 * carrier and the amount to confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnedOrderConfirmListActivityTest {

    /**
     * Both tests register their replies under this one path, and the first test also filters the
     * recorded requests by the path's backStatus field.
     */
    private static final String LIST = "oms-consignor-app/order/receipt/queryConsignorFrontReceiptList";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // The payload has the code/msg/data shape the screens read, with rows under rootArray and
        // the paging fields nowPage, totalPage and totalSize. One page with one row means no
        // further page is requested.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"ifConfirmReceipt\":\"1\","
                + "\"rootArray\":[{\"orderId\":\"WB20260424\",\"detailId\":\"D1\",\"backStatus\":\"3\","
                + "\"despatchCity\":\"唐山市\",\"despatchDis\":\"丰润区\",\"deliverCity\":\"天津市\",\"deliverDis\":\"滨海新区\","
                + "\"carrierCustomerName\":\"张师傅\",\"plateNumber\":\"冀B12345\",\"finConsignorBackMoney\":\"3100.00\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheUnconfirmedReceipts() {
        // as the pending-matters screen opens it (ReturnedOrderConfirmListActivity.start(context, 0, "")), from the app's context
        driver.app.startActivity(new Intent(driver.app, ReturnedOrderConfirmListActivity.class)
                .putExtra("extra_index", 0).putExtra("order_ids", "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // One settle, then the main looper is advanced 300 ms, then another settle, so that
        // main-thread work posted with a delay has run before the request is looked for.
        driver.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        driver.settle();

        // the first tab's list (the pager also loads the next tab's, status 6, in either order)
        assertNotNull(driver.awaitRequest(LIST, body -> "3".equals(body.get("backStatus").getAsString())));
        assertNotNull(driver.await("WB20260424"));
        assertNotNull(driver.find("承运方：张师傅"));
        assertNotNull(driver.find("回单确认金额：3100.00元"));
    }

    @Test
    public void objectionTabShowsRenegotiateAndAgreeButtons() {
        // the 议价中 tab (back status 5): one row waits on the owner to renegotiate (state 3), one to confirm (state 4)
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB2026030412\",\"detailId\":\"D2026030412\",\"backStatus\":\"5\",\"backOrderReconsiderState\":\"3\"},"
                + "{\"orderId\":\"WB2026030413\",\"detailId\":\"D2026030413\",\"backStatus\":\"5\",\"backOrderReconsiderState\":\"4\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":2,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        // The reply registered just above for LIST takes the place of the one from setup, so this
        // tab shows two rows with backStatus 5. The extra_index of 2 selects the tab.
        driver.app.startActivity(new Intent(driver.app, ReturnedOrderConfirmListActivity.class)
                .putExtra("extra_index", 2).putExtra("order_ids", "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();

        assertNotNull(driver.await("WB2026030412"));
        // The rows differ only in backOrderReconsiderState, so each button seen here is chosen by
        // that state.
        assertNotNull(driver.find("同意调整"));
        // 重新议价 opens its row's receipt confirmation, as the list fragment does
        driver.click("重新议价");
        // The detailId extra of the new screen is D2026030412, the state 3 row, which proves 重新议价
        // was taken from that row and not from its neighbour.
        assertEquals(SingleReturnedOrderConfirmActivityV2.class, driver.current().getClass());
        assertEquals("D2026030412", driver.current().getIntent().getStringExtra("detailId"));
    }
}
