package com.zalravo.cargo_owner.order.violate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * The breach applications open on those in progress; a waybill searched for asks the list again for it. The breach
 * form sends the reason picked.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderViolateMainActivityTest {

    private static final String LIST = "wo-app/order/breach/queryAllBreachApply";

    private StartDriver driver;
    /** The clock of the search box's one-second pause (its debounce), moved by the test, not by the machine's speed. */
    private final TestScheduler typing = new TestScheduler();

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> typing);
        driver = new StartDriver().startBackend();
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"breachApplyId\":\"B28\",\"breachApplyNumber\":\"WY20260528\",\"orderId\":\"WB20260528\",\"state\":\"1\","
                + "\"breachTypeName\":\"未按时装货\",\"breachUserName\":\"孙师傅\",\"breachMoney\":\"200.00\",\"plateNumber\":\"冀B22222\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        driver.stop();
    }

    @Test
    public void listsTheApplicationsInProgressAndSearchesAWaybill() {
        // as the service centre opens it (OrderViolateMainActivity.start), from the app's context
        driver.start(new Intent(driver.app, OrderViolateMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        assertNotNull(driver.awaitRequest(LIST, inProgress("")));
        assertNotNull(driver.await("WY20260528"));
        assertNotNull(driver.find("未按时装货"));
        refreshed();
        // a second after it showed, the empty box asks again
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        assertNotNull(driver.awaitRequest(LIST, inProgress(""), 2));
        refreshed();

        // the box sends what was typed once typing pauses for a second; the search button sends it at once
        driver.type("search_title", "WB20260528");
        typing.advanceTimeBy(1, TimeUnit.SECONDS);
        assertNotNull(driver.awaitRequest(LIST, inProgress("WB20260528")));
        refreshed();
        driver.click("btn_search");
        assertNotNull(driver.awaitRequest(LIST, inProgress("WB20260528"), 2));
    }

    @Test
    public void retractingWithNoReasonChosenSendsNothing() {
        driver.start(new Intent(driver.app, OrderViolateMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.await("WY20260528");

        driver.click("tv_cancel");
        driver.await("btn_confirm");
        driver.click("btn_confirm"); // no reason option chosen
        assertTrue(driver.backend.requests().stream()
                .noneMatch(r -> r.path.equals("wo-app/order/breach/retractBreachApply")));
    }

    /**
     * A reason picked on the breach form shows in its row and goes with the application as the breach type. The form
     * does not scroll, and its reason row lies below a phone's height: a tall screen shows it.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void theReasonPickedGoesWithTheApplication() {
        driver.backend.reply("wo-app/order/toBreachAddV2", "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\","
                + "\"person\":{\"breachUserId\":\"D28\",\"breachUserName\":\"孙师傅\",\"breachType\":\"3\"},"
                + "\"typeOwner\":[{\"id\":\"T7\",\"value\":\"未按时装货\"}],\"isPersonalAccidentPolicyMoney\":false}}");
        // as the waybill list's 违约申请 opens it (OrderViolateAddActivity.startContentUI)
        driver.start(new Intent(driver.app, OrderViolateAddActivity.class).putExtra(OrderViolateAddActivity.ORDER_ID, "WB20260528"));
        driver.awaitRequest("wo-app/order/toBreachAddV2");

        driver.click("view_type");
        driver.click("未按时装货");
        assertNotNull(driver.await("未按时装货"));
        driver.click("btn_commit");
        String body = driver.awaitRequest("wo-app/order/breach/addBreach").decodedBody;
        assertTrue(body, body.contains("\"breachTypeId\":\"T7\"") && body.contains("\"breachTypeName\":\"未按时装货\""));
    }

    /** Waits until the in-progress list has ended its refresh: a search while it runs is not asked (onAutoRefresh). */
    private void refreshed() {
        SwipeRefreshMoreLayout list = (SwipeRefreshMoreLayout) driver.find("swipe_refresh_more_layout");
        for (int i = 0; i < 60 && list.isRefreshing(); i++) {
            UserLogin.listsLoaded(driver);
        }
    }

    /** A list query of the in-progress tab (finish flag 0; the history tab asks with 1) for this waybill. */
    private static Predicate<JsonObject> inProgress(String orderId) {
        return body -> "0".equals(body.get("finishFlag").getAsString()) && orderId.equals(body.get("orderId").getAsString());
    }
}
