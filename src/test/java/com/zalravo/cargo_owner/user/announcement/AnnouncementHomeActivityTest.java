/*
 * Checks the announcements screen's first page request and its paging after a failed page. Each
 * test starts the backend, logs in, starts the activity and calls listsLoaded, so the delayed
 * first load fires before any request is inspected. The retry test sets the backend's reply for
 * the path before each step: a full first page claiming three pages, then a failure for the next
 * request.
 */
package com.zalravo.cargo_owner.user.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The announcements screen asks for the user's announcements, 20 a page, and lists them. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementHomeActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listsTheAnnouncements() {
        driver.start(new Intent(driver.app, AnnouncementHomeActivity.class));
        // The titles checked below come from the backend's default reply to this query.
        UserLogin.listsLoaded(driver);

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("ims-app/newsRelease/queryPersonalNewsList").decodedBody).getAsJsonObject();
        assertEquals(1, sent.get("nowPage").getAsInt());
        assertEquals(20, sent.get("pageSize").getAsInt());
        assertNotNull(driver.find("春节期间运力安排公告"));
        assertNotNull(driver.find("节前请提前发布货源"));
    }

    @Test
    public void retryAfterAFailedPageAsksForThatPageAgain() {
        String path = "ims-app/newsRelease/queryPersonalNewsList";
        StringBuilder rows = new StringBuilder();
        // Exactly 20 rows fill a page of size 20; the separator is skipped for the first row so
        // the JSON array stays valid.
        for (int i = 1; i <= 20; i++) {
            rows.append(i == 1 ? "" : ",").append("{\"id\":\"n").append(i).append("\",\"title\":\"公告").append(i)
                    .append("\",\"releaseTime\":\"2026-12-01 09:00\",\"digest\":\"摘要\",\"tipTypes\":\"\"}");
        }
        // pageNum 1 with totalPage 3 tells the screen that more pages exist, so reaching the end
        // loads page 2.
        driver.backend.reply(path, "{\"code\":\"200\",\"msg\":\"操作成功\",\"data\":{\"resultCode\":\"0000\","
                + "\"resultMsg\":\"操作成功\",\"pageNum\":1,\"totalPage\":3,\"list\":[" + rows + "]}}");
        driver.start(new Intent(driver.app, AnnouncementHomeActivity.class));
        UserLogin.listsLoaded(driver);
        // Confirms page 1 was asked for before the failing reply is set for this path.
        driver.awaitRequest(path);

        // page 2 fails; the user scrolls to the end of the list, then taps the retry row
        driver.backend.reply(path, "{\"code\":\"200\",\"msg\":\"系统繁忙\",\"data\":{\"resultCode\":\"9999\",\"resultMsg\":\"系统繁忙\"}}");
        RecyclerView list = (RecyclerView) driver.find("swipe_target");
        // Scrolling to the last row is what starts the load of the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.settle();
        // This is the page-2 request that receives the failure.
        assertNotNull(driver.awaitRequest(path, body -> body.get("nowPage").getAsInt() == 2));
        driver.click("加载失败，点击重试");

        // the retry asks for page 2 again, not page 3
        assertNotNull(driver.awaitRequest(path, body -> true, 3));
        // Index 2 is that retry; nowPage 2 shows the page counter did not move past the failed
        // page.
        assertEquals(2, StartDriver.body(driver.sent(path, body -> true).get(2)).get("nowPage").getAsInt());
    }
}
