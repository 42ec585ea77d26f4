/*
 * Opens the deposit list and checks the request's takeBackFlag and the money shown for the single
 * row registered in setup. The test waits for the request before the row, so a failure tells apart
 * a wrong filter from a wrong display.
 */
package com.zalravo.cargo_owner.order.pledge;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The deposits open on those still to be recovered (take-back flag 0) and show each waybill with its
 * deposit and the owner's deduction.
 */
@RunWith(RobolectricTestRunner.class)
public class PledgeMainActivityTest {

    private static final String LIST = "oms-app/consignor/deposit/depositManageList";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // receiptMoney 500.00 and consignorDeposit 50.00 are the values that appear below in the
        // total and deduction labels.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB20260536\",\"despatchCity\":\"唐山市\",\"deliverCity\":\"天津市\",\"allCargoName\":\"煤炭\","
                + "\"carrierName\":\"周师傅\",\"applyState\":\"1\",\"receiptMoney\":\"500.00\",\"consignorDeposit\":\"50.00\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheDepositsToRecover() {
        // as PledgeMainActivity.start opens it, from the app's context
        driver.start(new Intent(driver.app, PledgeMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // The predicate accepts only a LIST request whose takeBackFlag is "0". A body without that
        // field would throw inside the predicate.
        assertNotNull(driver.awaitRequest(LIST, body -> "0".equals(body.get("takeBackFlag").getAsString())));
        assertNotNull(driver.await("WB20260536"));
        assertNotNull(driver.find("押金总额：500.00元"));
        assertNotNull(driver.find("货主扣款：50.00元"));
    }
}
