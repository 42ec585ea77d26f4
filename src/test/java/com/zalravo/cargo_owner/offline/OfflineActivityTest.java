/*
 * Drives the offline zone end to end against canned replies that setUp sets for the list, the
 * quotes and the select call. chooseCarrierForOfflineOrder follows one order through the list, the
 * quote chooser, commit, confirm and the success screen. It then hands each closing screen's
 * result back by hand so the list reloads. quoteRowReadsItsBidderAndValidity swaps in a quote with
 * a validity time to check the row's layout. returnResult does the result delivery the system
 * would do.
 */
package com.zalravo.cargo_owner.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.deliver.main.ui.DeliverNormalChooseSuccessActivity;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.Predicate;

/**
 * The offline zone opens on all offline orders (query type 5) with each order's route, goods and
 * buttons; "选择承运方" lists the carriers' quotes for that order, and the chosen quote is sent for it.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest {

    /**
     * The offline list is queried both on first open and after returning from the success screen;
     * the test tells those loads apart by counting them.
     */
    private static final String LIST = "oms-consignor-app/order/tender/consignor/queryOrderTenderListForApp";
    /** A list query of the offline zone's orders (query type 5). */
    private static final Predicate<JsonObject> OFFLINE = body -> body.get("queryType").getAsInt() == 5;
    private static final String QUOTES = "oms-consignor-app/order/tender/consignor/queryCarrierBiddingTenderOrderList";
    private static final String SELECT = "oms-consignor-app/tender/consignor/tenderConsignorSelectCarrier";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        // The single order's button list carries 选择承运方 with btnState true, and that is the button
        // the test clicks.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"OF2026121401\",\"despatchCity\":\"石家庄市\",\"despatchDis\":\"长安区\",\"despatchPlace\":\"一号库\","
                + "\"deliverCity\":\"天津市\",\"deliverDis\":\"滨海新区\",\"deliverPlace\":\"港口\",\"allCargoName\":\"螺纹钢\","
                + "\"orderCurrentState\":\"报价中\",\"orderState\":1,\"orderModel\":1,"
                + "\"buttonObj\":[{\"btnName\":\"选择承运方\",\"btnState\":true}]}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        // One quote, E77 at 5200; the select request must echo these, so the asserts after the
        // commit depend on this reply.
        driver.backend.reply(QUOTES, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"OF2026121401\",\"expectId\":\"E77\",\"validityFlag\":\"0\",\"carrierCustomerName\":\"顺达物流\","
                + "\"carrierPlateNum\":\"冀A12345\",\"consignorDisplayMoney\":\"5200\",\"freightType\":\"0\",\"historyDealNum\":\"12\",\"whetherWaybillShowCarrierInfo\":\"1\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.backend.reply(SELECT, "{\"code\":\"200\",\"msg\":\"已选择承运方\",\"data\":{\"resultCode\":\"0000\",\"resultMsg\":\"已选择承运方\"}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void chooseCarrierForOfflineOrder() {
        // as the My menu opens it (OfflineActivity.jumpUi), from the app's context
        driver.start(new Intent(driver.app, OfflineActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Kept so that returnResult can later hand the chooser's result back to it.
        Activity offline = driver.current();

        assertNotNull(driver.await("螺纹钢"));
        assertNotNull(driver.awaitRequest(LIST, OFFLINE));
        assertNotNull(driver.find("石家庄市长安区一号库"));
        assertNotNull(driver.find("天津市滨海新区港口"));

        driver.click("选择承运方");
        UserLogin.listsLoaded(driver);
        Activity chooser = driver.current();
        assertTrue(chooser instanceof OfflineDeliverChooseActivity);
        // decodedBody is the raw request body, parsed here into JSON; the quote query must carry
        // the clicked order's id.
        JsonObject quotes = JsonParser.parseString(driver.awaitRequest(QUOTES).decodedBody).getAsJsonObject();
        assertEquals("OF2026121401", quotes.get("orderId").getAsString());

        assertNotNull(driver.find("顺达物流"));
        // Tapping the plate selects the quote row; btn_commit then sends that selection.
        driver.tap("冀A12345");
        driver.click("btn_commit");
        JsonObject chosen = JsonParser.parseString(driver.awaitRequest(SELECT).decodedBody).getAsJsonObject();
        assertEquals("E77", chosen.get("expectId").getAsString());
        assertEquals("OF2026121401", chosen.get("orderId").getAsString());
        // seeMoney carries the reply's consignorDisplayMoney, 5200, under a different field name.
        assertEquals("5200", chosen.get("seeMoney").getAsString());

        driver.click("确定");
        Activity success = driver.current();
        assertTrue(success instanceof DeliverNormalChooseSuccessActivity);

        // back from the success screen, the offline list loads again
        int loads = driver.sent(LIST, OFFLINE).size();
        driver.click("btn_sure");
        // Results go back in stack order: success to chooser, then a settle so the chooser can act
        // on it and finish, then chooser to the offline list.
        returnResult(chooser, success);
        driver.settle();
        returnResult(offline, chooser);
        UserLogin.listsLoaded(driver);
        assertTrue(driver.current() instanceof OfflineActivity);
        assertNotNull(driver.awaitRequest(LIST, OFFLINE, loads + 1));
    }

    /** A quote row reads who quoted and how long the quote holds (its countdown); its choice mark is a box, not a full-width bar. */
    @Test
    public void quoteRowReadsItsBidderAndValidity() {
        // expectValidityTime is set 7,200,000 ms, two hours, ahead of now, so the countdown has
        // time left and tv_count_down is shown.
        driver.backend.reply(QUOTES, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"OF2026121401\",\"expectId\":\"E77\",\"validityFlag\":\"0\",\"carrierCustomerName\":\"顺达物流\","
                + "\"carrierUserMobile\":\"13900001111\",\"consignorDisplayMoney\":\"5200\",\"whetherWaybillShowCarrierInfo\":\"1\","
                + "\"expectValidityTime\":\"" + (System.currentTimeMillis() + 7_200_000L) + "\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.start(new Intent(driver.app, OfflineActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("选择承运方");
        UserLogin.listsLoaded(driver);

        assertNotNull(driver.await("报价人："));
        assertNotNull(driver.find("13900001111"));
        assertTrue(driver.find("tv_count_down").isShown());
        android.view.View mark = driver.find("img_select");
        // Equal height and width shows that the mark is laid out as a square.
        assertEquals(mark.getHeight(), mark.getWidth());
    }

    /** As the system does when a screen started for a result closes: the screen that started it gets its result, if it is still there. */
    private void returnResult(Activity caller, Activity closed) {
        // The closed screen must already be finishing; the code and intent it set are then read
        // from its shadow.
        assertTrue(closed.isFinishing());
        // A destroyed caller would not get a result from the system either, so the hand-off is
        // skipped for it.
        if (!caller.isDestroyed()) {
            shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        }
    }
}
