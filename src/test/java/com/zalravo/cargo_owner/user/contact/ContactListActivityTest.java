/*
 * Opens the contacts screen with a userId extra and checks both the list query and the add flow.
 * The first test compares the query's userId and first page number with the extra and finds a row
 * from the backend's reply. The second adds a contact through AddContactActivity, picks a type
 * from the chooser, and checks the body sent and the return to the list.
 */
package com.zalravo.cargo_owner.user.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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

/** The contacts screen lists the cargo owner's contacts, asked for by the user id the "my" menu hands it; 添加联系人 adds one. */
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
        // The extra is a long, and the request must carry the same number.
        driver.start(new Intent(driver.app, ContactListActivity.class).putExtra("userId", 10001L));

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/consignorTelPhone/queryConsignorTelPhone").decodedBody).getAsJsonObject();
        assertEquals(10001L, sent.get("userId").getAsLong());
        // Paging starts at 1.
        assertEquals(1, sent.get("pageNum").getAsInt());
        assertNotNull(driver.find("王五"));
        assertNotNull(driver.find("备注：夜班"));
    }

    @Test
    public void addsAContactOfAChosenType() {
        driver.start(new Intent(driver.app, ContactListActivity.class).putExtra("userId", 10001L));
        driver.click("添加联系人");
        assertTrue(driver.current() instanceof AddContactActivity);
        driver.type("et_input_name", "孙小明");
        driver.type("et_input_phone", "13900005555");
        driver.click("tv_choose_type");
        // Choosing 财务 in the type chooser is sent as contactsType 2, as asserted below.
        driver.click("财务");
        driver.click("保存");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/consignorTelPhone/addConsignorTelphone").decodedBody).getAsJsonObject();
        assertEquals(10001L, sent.get("userId").getAsLong());
        assertEquals("孙小明", sent.get("fullName").getAsString());
        assertEquals("13900005555", sent.get("mobile").getAsString());
        assertEquals("2", sent.get("contactsType").getAsString());
        // Saving closes the add screen and returns to the list.
        assertTrue(driver.current() instanceof ContactListActivity);
    }
}
