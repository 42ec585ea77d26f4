/*
 * Tests ReportHomeActivity's statistics tabs and the settled-waybill advanced filter, both against
 * answers registered before the screen starts. The first part waits for the first tab's figures
 * and finds its type 1 request. It checks that the date range runs from seven days ago to
 * yesterday; day works out both dates at run time. It then types a sender address into
 * ReportSearchFormActivity and checks the search request that ReportSearchFormResultActivity
 * sends. sentOfType picks one tab's request out of the several the screen sends at once.
 */
package com.zalravo.cargo_owner.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.widget.inputv2.InputViewEdit;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The reports open on the order statistics of the last week and show each route's figures; the
 * advanced filter of the settled waybills sends the typed sender address with the dates.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportHomeActivityTest {

    private static final String HOME = "oms-consignor-app/display/queryConsignorAppReportFromBigData";
    private static final String SEARCH = "oms-consignor-app/display/querySettleTabByDelistTime";

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // Logs a user in before the screen starts, so the report queries go out as that user.
        UserLogin.logIn();
        driver.backend.reply(HOME, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"orderAddressStart\":\"石家庄市\",\"orderAddressEnd\":\"天津市\",\"orderCount\":\"3\",\"moneyCount\":\"1500\",\"weightCount\":\"30\"}],"
                + "\"totalData\":{\"etlTime\":\"2026-12-13 02:00\"},\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,"
                + "\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
        driver.backend.reply(SEARCH, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"rootArray\":["
                + "{\"startAddress\":\"唐山市\",\"endAddress\":\"天津市\",\"delistOrderNum\":\"7\",\"delistDriverNum\":\"5\"}],"
                + "\"nowPage\":1,\"totalPage\":1,\"totalSize\":1,\"pageSize\":10,\"resultCode\":\"0000\",\"resultMsg\":\"操作成功\"}}");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void reportsAndAdvancedFilter() {
        // as the My menu opens it (ReportHomeActivity.jumpPage), from the app's context
        driver.start(new Intent(driver.app, ReportHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        // each of the four tabs asks for its own statistics; the first one's is shown
        assertNotNull(driver.await("石家庄市"));
        JsonObject sent = sentOfType("1");
        // Type 4 must also be sent, which shows that every tab asks on start, not only the one
        // shown.
        assertNotNull(sentOfType("4"));
        // The range is the seven days before today: run on the 14th of a month, it starts on the
        // 7th and ends on the 13th.
        assertEquals(day(-7), sent.get("orderStatTimeStart").getAsString());
        assertEquals(day(-1), sent.get("orderStatTimeEnd").getAsString());
        // Counts get unit suffixes: orderCount 3 shows as 3笔, moneyCount 1500 as 1500元,
        // weightCount 30 as 30吨.
        assertNotNull(driver.find("3笔"));
        assertNotNull(driver.find("1500元"));
        assertNotNull(driver.find("30吨"));
        // The update time comes from totalData.etlTime, not from the row.
        assertNotNull(driver.find("更新时间：2026-12-13 02:00"));

        driver.click("已结算运单");
        driver.click("高级筛选");
        assertTrue(driver.current() instanceof ReportSearchFormActivity);
        ((InputViewEdit) driver.current().findViewById(R.id.senderAddressInput)).getEditText().setText("唐山市");
        driver.click("tvSure");
        // Runs the result screen's list loading until its answer is shown.
        UserLogin.listsLoaded(driver);

        assertTrue(driver.current() instanceof ReportSearchFormResultActivity);
        JsonObject search = JsonParser.parseString(driver.awaitRequest(SEARCH).decodedBody).getAsJsonObject();
        assertEquals("唐山市", search.get("startAddress").getAsString());
        // The advanced search keeps the home screen's seven-day start date.
        assertEquals(day(-7), search.get("orderStatTimeStart").getAsString());
        // A new search starts from page 1.
        assertEquals(1, search.get("nowPage").getAsInt());
        assertNotNull(driver.await("唐山市"));
        // delistOrderNum 7 shows as 7单.
        assertNotNull(driver.find("7单"));
    }

    private JsonObject sentOfType(String type) {
        // Matches on the type field, so each tab's request is found in whatever order the four
        // were sent.
        BackendStandIn.Request request = driver.awaitRequest(HOME, body -> type.equals(body.get("type").getAsString()));
        // Returns null when no matching request came, which leaves assertNotNull to report it.
        return request == null ? null : StartDriver.body(request);
    }

    /**
     * Formats today plus offset days (negative for the past) as yyyy-MM-dd in the default time
     * zone. Calendar.add rolls over month and year ends, so -7 on the 3rd lands in the month
     * before.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
