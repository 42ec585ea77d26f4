/*
 * Opens the blacklist, waits for its list query and a row from the backend's reply, then moves to
 * the add screen. There it fills in name, phone and note, submits and confirms twice. The sent
 * body must carry the typed fields and the logged-in owner's id, and the screen must end back on
 * the blacklist.
 */
package com.zalravo.cargo_owner.user.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The blacklist shows the carriers on it; adding one sends the typed carrier for this cargo owner. */
@RunWith(RobolectricTestRunner.class)
public class DriverBlackListActivityTest {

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
    public void addCarrierToBlacklist() {
        driver.start(new Intent(driver.app, DriverBlackListActivity.class));
        assertNotNull(driver.awaitRequest("mms-app/consignorCarrierRelation/queryRelationBlackAppList"));
        assertNotNull(driver.find("黑名单承运人"));

        // tvAdd opens the add screen, which is checked to be the current activity before its
        // fields are filled.
        driver.click("tvAdd");
        Activity add = driver.current();
        assertTrue(add instanceof DriverBlackAddActivityV1);
        ((InputViewEdit) add.findViewById(R.id.et_name)).getEditText().setText("李四");
        ((InputViewEdit) add.findViewById(R.id.et_phone)).getEditText().setText("13700002222");
        ((EditText) add.findViewById(R.id.noteTv)).setText("多次违约");
        // tv_add asks for confirmation, and the first 确定 accepts it.
        driver.click("tv_add");
        driver.click("确定");
        // the server's answer stays on screen until it is acknowledged
        driver.click("确定");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/consignorCarrierRelation/addRelationBlack").decodedBody).getAsJsonObject();
        assertEquals("李四", sent.get("memberName").getAsString());
        assertEquals("13700002222", sent.get("mobile").getAsString());
        assertEquals("多次违约", sent.get("remark").getAsString());
        // The owner id is the one from the cached login, sent as a string.
        assertEquals("10001", sent.get("consignorUserId").getAsString());
        assertTrue(driver.current() instanceof DriverBlackListActivity);
    }
}
