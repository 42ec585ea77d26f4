package com.zalravo.cargo_owner.user.contact;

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

/** Job 51: the contacts screen lists the cargo owner's contacts, asked for by the user id the "my" menu hands it. */
@RunWith(RobolectricTestRunner.class)
public class ContactListActivityTest {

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
    public void listsTheOwnersContacts() {
        driver.start(new Intent(driver.app, ContactListActivity.class).putExtra("userId", 10001L));

        JsonObject sent = JsonParser.parseString(
                driver.backend.last("mms-app/consignorTelPhone/queryConsignorTelPhone").decodedBody).getAsJsonObject();
        assertEquals(10001L, sent.get("userId").getAsLong());
        assertEquals(1, sent.get("pageNum").getAsInt());
        assertNotNull(driver.find("王五"));
        assertNotNull(driver.find("备注：夜班"));
    }
}
