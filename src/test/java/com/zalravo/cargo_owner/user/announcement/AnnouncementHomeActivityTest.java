package com.zalravo.cargo_owner.user.announcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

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

/** Job 55: the announcements screen asks for the user's announcements, 20 a page, and lists them. */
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
        UserLogin.listsLoaded(driver);

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("ims-app/newsRelease/queryPersonalNewsList").decodedBody).getAsJsonObject();
        assertEquals(1, sent.get("nowPage").getAsInt());
        assertEquals(20, sent.get("pageSize").getAsInt());
        assertNotNull(driver.find("春节期间运力安排公告"));
        assertNotNull(driver.find("节前请提前发布货源"));
    }
}
