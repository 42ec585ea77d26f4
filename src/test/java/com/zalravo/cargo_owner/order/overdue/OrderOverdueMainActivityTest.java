/*
 * Exercises the overdue-waybill screens against a one-row reply for the LIST path registered in
 * setup. The tests cover four things: the first request's filters and the row it shows; advanced
 * search, with its empty-choice refusal and the remarks field it sends; the appeal form's handling
 * of a duration too long for an int; and a recreate that keeps a single list fragment. All of them
 * open the screens through driver.start from the app's context.
 */
package com.zalravo.cargo_owner.order.overdue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.order.overdue.fragment.OrderOverdueUndoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The overdue waybills open on those waiting to be dealt with (deal type 1), narrowed to the waybills the
 * screen was opened with, and show each with its carrier and days overdue.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderOverdueMainActivityTest {

    private static final String LIST = "oms-consignor-app/order/overDueApp/queryOrderOverDueList";

    private StartDriver driver;

    @Before
    public void startBackend() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // orderDate of "3" is shown below as 已逾期3天, and the carrier name is shown as its own text.
        driver.backend.reply(LIST, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderId\":\"WB20260530\",\"carrierCustomerName\":\"钱师傅\",\"carrierMobile\":\"13900000030\","
                + "\"plateNumber\":\"冀B30303\",\"orderDate\":\"3\",\"remarks\":\"超期未收货\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void listsTheOverdueWaybillsToDealWith() {
        // as the pending matters open it (OrderOverdueMainActivity.start(context, orderIds)), from the app's context
        driver.start(new Intent(driver.app, OrderOverdueMainActivity.class).putExtra("orderIds", "WB20260530")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // The first request carries dealType "1" and the orderIds extra, passed through unchanged
        // as one string.
        JsonObject body = JsonParser.parseString(driver.awaitRequest(LIST).decodedBody).getAsJsonObject();
        assertEquals("1", body.get("dealType").getAsString());
        assertEquals("WB20260530", body.get("orderIds").getAsString());
        assertNotNull(driver.await("WB20260530"));
        assertNotNull(driver.find("钱师傅"));
        assertNotNull(driver.find("已逾期3天"));
    }

    @Test
    public void advancedSearchSendsTheChosenReasonAndRefusesAnEmptyChoice() {
        // Opening without orderIds still loads the same reply, since setup's reply does not depend
        // on the body.
        driver.start(new Intent(driver.app, OrderOverdueMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("高级搜索");
        assertEquals(OrderOverdueHigeSearchActivity.class, driver.current().getClass());
        driver.click("不限制发单"); // chosen at first; with it off nothing is chosen
        // With every choice cleared, the search refuses with a message and stays on the
        // advanced-search screen.
        driver.click("tv_search");
        assertNotNull(driver.await("请选择逾期原因、运单状态或是否限制发单"));
        assertEquals(OrderOverdueHigeSearchActivity.class, driver.current().getClass());

        driver.click("未回单确认");
        driver.click("tv_search");
        assertEquals(OrderOverdueSearchActivityV1.class, driver.current().getClass());
        // Choosing 未回单确认 goes to OrderOverdueSearchActivityV1, whose request sends remarks "3".
        // The predicate checks has first, so bodies without remarks are skipped instead of
        // throwing.
        assertNotNull(driver.awaitRequest(LIST, body -> body.has("remarks") && "3".equals(body.get("remarks").getAsString())));
    }

    /** An appeal whose duration is past an int's range is refused with the duration's toast, not a crash. */
    @Test
    public void appealRefusesAnOverlongDurationWithAToast() {
        // as the search list's 逾期申诉 opens it (OrderOverdueAppealActivity.jumpPage(context, false, json))
        driver.start(new Intent(driver.app, OrderOverdueAppealActivity.class).putExtra("APPEAL_DETAIL", false)
                .putExtra("extra_data", "[{\"orderId\":\"WB20260530\"}]").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.click("inputView1");
        driver.click("等待结算");
        driver.click("inputView2");
        driver.click("货损货差");
        // Eleven nines is more than Integer.MAX_VALUE (2147483647), so reading the value as an int
        // cannot succeed, and the screen shows the minimum-duration toast instead.
        driver.type("inputView3", "99999999999");
        driver.click("提交申诉");
        driver.click("确定");
        assertEquals("申诉有效时长最少不能低于1天!", ShadowToast.getTextOfLatestToast());
        // The form stays open after the toast, so nothing was submitted.
        assertEquals(OrderOverdueAppealActivity.class, driver.current().getClass());
    }

    /** A rotation keeps the one list the screen had; a second one is not laid over it. */
    @Test
    public void aRotationKeepsOneList() {
        driver.start(new Intent(driver.app, OrderOverdueMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.await("WB20260530");
        // recreate rebuilds the activity; driver.current() afterwards is expected to be the
        // rebuilt instance, whose fragment manager is counted.
        driver.current().recreate();
        driver.settle();
        int lists = 0;
        for (Fragment fragment : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            lists += fragment instanceof OrderOverdueUndoFragment ? 1 : 0;
        }
        // Exactly one OrderOverdueUndoFragment is present after the rebuild. A count of 2 would
        // mean a new list was added over the restored one.
        assertEquals(1, lists);
        assertNotNull(driver.await("WB20260530"));
    }
}
