/*
 * Drives SettlementApplicationListActivity through StartDriver against a backend whose answers are
 * set per path. Before each test a user is logged in, and the platform query and the list query
 * get fixed answers. The first test opens the screen with a tab index and an order id. It checks
 * that the apply-type-0 list request carries that order and the platform id from the platform
 * answer, and that the row shows its carrier. The second test replaces the platform answer with a
 * failing one and checks that a filter tap leaves the screen where it is.
 */
package com.zalravo.cargo_owner.order.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
 * The settlement applications open on the orders not yet applied for (apply type 0) of the first
 * settlement platform, narrowed to the orders the screen was opened with, and show each with its carrier.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementApplicationListActivityTest {

    /**
     * The platform query; the upSettlePartId in its answer becomes the list query's
     * consignorSubSelect.
     */
    private static final String PLATFORMS = "oms-consignor-app/settle/apply/consignor/queryConsignorSub";
    private static final String LIST = "oms-consignor-app/settle/apply/consignor/settleAccountListData";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        // Gives the shadowed environment an external storage directory before the app starts.
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Logs a user in before any screen starts, so every screen here is opened as that user.
        UserLogin.logIn();
        // Registered before any screen starts, so the very first platform query gets this answer;
        // its single platform, P7, is the first one.
        driver.backend.reply(PLATFORMS, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"dataList\":["
                + "{\"upSettlePartId\":\"P7\",\"upSettlePartName\":\"华北结算平台\",\"isLatestPlatform\":\"1\"}],\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB20260525\",\"detailId\":\"D25\",\"settleApplyState\":\"0\",\"carrierCustomerName\":\"赵师傅\","
                + "\"plateNumber\":\"冀B11111\",\"consignorCheckMoney\":\"1500.00\",\"consignorSubsidiaryName\":\"华北结算平台\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheOrdersNotYetAppliedFor() {
        // as the pending matters open it (SettlementApplicationListActivity.start(context, 0, orderIds)), from the app's context
        driver.app.startActivity(new Intent(driver.app, SettlementApplicationListActivity.class)
                .putExtra("extra_index", 0).putExtra("order_ids", "WB20260525").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Lets the start and the queries it triggers play out before the list loading is awaited.
        driver.settle();
        UserLogin.listsLoaded(driver);
        // the first tab's list, apply type 0 (the pager also loads the next tab's, in either order)
        BackendStandIn.Request sent = driver.awaitRequest(LIST, body -> body.get("applyType").getAsInt() == 0);
        assertNotNull(sent);
        JsonObject first = StartDriver.body(sent);
        // The order_ids extra passes straight into the list query as its orderId filter.
        assertEquals("WB20260525", first.get("orderId").getAsString());
        // P7 is the upSettlePartId from the platform answer registered in setup.
        assertEquals("P7", first.get("consignorSubSelect").getAsString());
        assertNotNull(driver.await("承运方：赵师傅"));
    }

    @Test
    public void filterTappedBeforeThePlatformsCameDoesNothing() {
        // the platforms do not come (the server is busy), so the tabs are not built yet
        driver.backend.reply(PLATFORMS, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"9999\",\"resultMsg\":\"系统繁忙\"}}");
        driver.start(new Intent(driver.app, SettlementApplicationListActivity.class)
                .putExtra("extra_index", 0).putExtra("order_ids", "WB20260525").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Tapping only after the platform query has gone out means the tap meets a screen that has
        // handled its start but has no tabs.
        assertNotNull(driver.awaitRequest(PLATFORMS));

        driver.click("筛选");
        // With no tabs, the filter opens nothing and the list screen stays on top.
        assertTrue(driver.current() instanceof SettlementApplicationListActivity);
    }
}
