/*
 * Logs in, sets canned replies for the settlement-platform list and the settlement list, and opens
 * the review screen from the app's context. It then checks the pending tab's query and its one
 * row. The list reply carries one application, whose carrier and platform names are then looked
 * for on screen together with their labels.
 */
package com.zalravo.cargo_owner.order.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The settlement review opens on the applications waiting for review (type 5) of all settlement platforms
 * and shows each with its carrier and platform.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderBillingReviewHomeActivityTest {

    /**
     * Answered with a single platform, P7, marked as the latest platform.
     */
    private static final String PLATFORMS = "oms-consignor-app/settle/apply/consignor/queryConsignorSub";
    private static final String LIST = "oms-consignor-app/settle/apply/consignor/settleAccountListData";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        driver.backend.reply(PLATFORMS, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\",\"dataList\":["
                + "{\"upSettlePartId\":\"P7\",\"upSettlePartName\":\"华北结算平台\",\"isLatestPlatform\":\"1\"}]}}");
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\",\"rootArray\":["
                + "{\"orderId\":\"WB20260526\",\"detailId\":\"D26\",\"carrierCustomerName\":\"李师傅\",\"plateNumber\":\"冀B54321\","
                + "\"consignorCheckMoney\":\"2800.00\",\"consignorSubsidiaryName\":\"华北结算平台\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheApplicationsWaitingForReview() {
        // as the My menu opens it (OrderBillingReviewHomeActivity.jumpPage), from the app's context
        driver.app.startActivity(new Intent(driver.app, OrderBillingReviewHomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.settle();
        UserLogin.listsLoaded(driver);

        // the pending tab's list (the pager also loads the next tab's, apply type 1, in either order)
        BackendStandIn.Request sent = driver.awaitRequest(LIST, b -> b.get("applyType").getAsInt() == 5);
        assertNotNull(sent);
        // Parses the matched request's body so its fields can be read.
        JsonObject body = StartDriver.body(sent);
        // the platform list opens on "全部", whose id is empty
        assertEquals("", body.get("consignorSubSelect").getAsString());
        // The row joins label and value, so 承运方：李师傅 is matched as a single string.
        assertNotNull(driver.await("承运方：李师傅"));
        assertNotNull(driver.find("结算平台：华北结算平台"));
    }
}
