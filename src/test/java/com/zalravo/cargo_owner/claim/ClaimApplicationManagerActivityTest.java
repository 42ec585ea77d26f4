/*
 * Covers the claim list's waybill search, the opening of a claim's detail, and filing a new claim
 * with one uploaded photo. Each test starts a fresh backend and logs in first. The filing test
 * takes the album step itself: it finishes the picker screen and hands the result straight back to
 * the add screen.
 */
package com.zalravo.cargo_owner.claim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.user.UserLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The claim list searches by the typed waybill, and a claim's detail opens for it. */
@RunWith(RobolectricTestRunner.class)
public class ClaimApplicationManagerActivityTest {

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

    /**
     * The body of the latest request to the path, parsed as JSON; a body that is not an object
     * makes getAsJsonObject throw IllegalStateException.
     */
    private JsonObject last(String path) {
        return JsonParser.parseString(driver.awaitRequest(path).decodedBody).getAsJsonObject();
    }

    @Test
    public void searchByWaybillThenOpenTheClaim() {
        driver.start(new Intent(driver.app, ClaimApplicationManagerActivity.class));
        // An empty orderId on the first load means the list is not filtered.
        assertEquals("", last("wo-app/claimApply/queryClaimApplyList").get("orderId").getAsString());
        assertNotNull(driver.find("LP20261202001"));
        UserLogin.listsLoaded(driver); // the first load's spinner closes

        driver.type("edit_search", "WB20261201001");
        driver.click("tvSearch");
        UserLogin.listsLoaded(driver);
        // A predicate is used instead of last because the first load's request, whose orderId is
        // empty, also went to this path.
        assertNotNull(driver.awaitRequest("wo-app/claimApply/queryClaimApplyList",
                body -> "WB20261201001".equals(body.get("orderId").getAsString()) && body.get("nowPage").getAsInt() == 1));

        driver.click("tv_detail");
        assertTrue(driver.current() instanceof ClaimApplicationManagerDetailActivity);
        assertEquals("9001", last("wo-app/claimApply/queryClaimApplyDetail").get("claimApplyId").getAsString());
    }

    @Test
    public void aClaimIsFiledOnAChosenWaybill() throws Exception {
        driver.start(new Intent(driver.app, ClaimApplicationManagerActivity.class));
        driver.click("新增");
        // Opens the waybill picker and waits for its rows, then chooses the second waybill; the
        // name field then takes its value from that waybill.
        driver.click("tv_order_id_value");
        assertNotNull(driver.await("WB20261201001"));
        driver.click("WB20261201002");
        assertEquals("杭州远帆物流有限公司", driver.text("tv_name_value"));

        // Kept because current() becomes the picker screen, while the result must go to the add
        // screen.
        Activity add = driver.current();
        // The upload reply is set before the upload is sent, so the app gets it for its first
        // upload request.
        driver.backend.reply("app-upload/system/file/uploadFile", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{"
                + "\"resultCode\":\"0000\",\"filePath\":\"upload/D1.png\",\"fullUrl\":\"http://img.example/upload/D1.png\"}}");
        driver.click("+");
        driver.click("同意");
        driver.click("去授权");
        // The loop skips intents that have no component, which are the permission requests; if no
        // picker intent is ever started, picker becomes null and the loop throws
        // NullPointerException.
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        while (picker.intent.getComponent() == null) { // the permission requests come first
            picker = shadowOf(add).getNextStartedActivityForResult();
        }
        driver.current().finish(); // the album holds no photo here: the test answers for it
        File photo = new File(driver.app.getCacheDir(), "damage.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 PNG, matching the width and height given to the media entry below.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.create();
        media.setRealPath(photo.getAbsolutePath());
        media.setWidth(8);
        media.setHeight(8);
        media.setMimeType("image/png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // putIntentResult packs the chosen list into the intent the add screen reads as the
        // picker's result.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        assertNotNull(driver.awaitRequest("app-upload/system/file/uploadFile"));
        // Lets the upload reply land before the form is filled in.
        driver.settle();

        driver.type("edit_code", "钢材受潮锈蚀");
        driver.type("et_money_value", "1200");
        driver.click("tv_commit");

        JsonObject sent = last("wo-app/claimApply/addClaimApply");
        assertEquals("WB20261201002", sent.get("orderId").getAsString());
        assertEquals("1200", sent.get("claimMoney").getAsString());
        // One file path, for the one photo uploaded.
        assertEquals(1, sent.getAsJsonArray("filePaths").size());
    }
}
