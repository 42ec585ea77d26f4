/*
 * Opens the batch receipt confirm screen directly with comma-separated detailIds, as the list
 * does, and checks what its confirm request sends. The first test confirms two receipts and checks
 * the order and amount of the sent entries. The second queues one per-ton receipt, types a new
 * unit price and checks the total. Each confirm passes through a second dialog, so 确定 must be
 * clicked before the request goes out.
 */
package com.zalravo.cargo_owner.order.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Two receipts chosen on the list open the batch confirm screen with both waybills; 批量确认 asks once more
 * and then confirms both with their settlement amounts.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchConfirmReturnedOrderActivityTest {

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void confirmsBothChosenReceipts() {
        // as the list opens it for two chosen receipts (BatchConfirmReturnedOrderActivityV1.jumpPage, 全部确认)
        driver.start(new Intent(driver.app, BatchConfirmReturnedOrderActivityV1.class)
                .putExtra("detailIds", "D2026030407,D2026030411").putExtra("onlyClaimAbnormalFlag", "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // await waits for the first row to load; the second is then looked up at once.
        assertNotNull(driver.await("WB2026030407"));
        assertNotNull(driver.find("WB2026030411"));

        driver.click("tvBatchConfirmReturnOrder");
        // 批量确认 first asks for confirmation; nothing is sent until 确定.
        assertNotNull(driver.await("确认后，所选运单将按当前的结算信息完成回单确认，是否确认？"));
        driver.click("确定");

        JsonArray sent = JsonParser.parseString(driver.awaitRequest("oms-consignor-app/order/receipt/consignorBatchConfirm")
                .decodedBody).getAsJsonObject().getAsJsonArray("batchConfirmData");
        // One entry per detail id, in the order they were given in detailIds.
        assertEquals(2, sent.size());
        assertEquals("D2026030411", sent.get(1).getAsJsonObject().get("detailId").getAsString());
        // The second entry carries its settlement amount as a two-decimal string.
        assertEquals("5900.00", sent.get(1).getAsJsonObject().get("consignorRateMoney").getAsString());
    }

    @Test
    public void unitPriceTotalCarriesTheGuaranteeFee() {
        // an order-model receipt priced per ton, with a guarantee fee of 20 on top of tonnage × unit price
        driver.backend.reply("oms-consignor-app/order/receipt/queryConsignorBatchReceiptOrderDataApp",
                "{\"code\":\"200\",\"data\":{\"resultCode\":\"0000\",\"consignorRateMoneyUpdateFlag\":\"1\",\"rootArray\":["
                + "{\"orderId\":\"WB2026030420\",\"detailId\":\"D2026030420\",\"freightType\":\"1\",\"orderModel\":\"1\","
                + "\"guaranteeFee\":\"20\",\"slipLoad\":\"30.5\",\"pbConsignorUnitMoney\":\"90\",\"settleRate\":\"0.09\"}]}}");
        driver.start(new Intent(driver.app, BatchConfirmReturnedOrderActivityV1.class)
                .putExtra("detailIds", "D2026030420").putExtra("onlyClaimAbnormalFlag", "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The typed unit price 100 replaces the reply's 90, so the total is 30.5 × 100 = 3050 plus
        // the guarantee fee 20, giving 3070.00; settleRate 0.09 does not enter this amount.
        driver.type("orderSettleTypeUnitEditText", "100");

        driver.click("tvBatchConfirmReturnOrder");
        driver.click("确定");
        JsonArray sent = JsonParser.parseString(driver.awaitRequest("oms-consignor-app/order/receipt/consignorBatchConfirm")
                .decodedBody).getAsJsonObject().getAsJsonArray("batchConfirmData");
        // With the reply's price of 90 it would be 2745 + 20 = 2765.00, so this also shows that
        // the typed price was used.
        assertEquals("3070.00", sent.get(0).getAsJsonObject().get("consignorRateMoney").getAsString());
    }
}
