/*
 * Starts certification for the logged-in member, whose stored company and paper images come from
 * the backend. The test waits until the licence picture is decoded into a bitmap, then fills in
 * the contact fields. It checks that submit becomes enabled and that the sent body joins the
 * stored fields and image paths with the typed contact.
 */
package com.zalravo.cargo_owner.user.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.cargo_owner.user.UserLogin;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Certification starts from the member's stored company and papers (their pictures shown); with a contact
 * typed, it is sent for review.
 */
@RunWith(RobolectricTestRunner.class)
public class HzCertificationStartActivityTest {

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the pictures as they are (the legacy mode makes one of any bytes)
    public void storedPapersAndTypedContactAreSent() {
        driver.start(new Intent(driver.app, HzCertificationStartActivity.class));
        // Submit starts disabled while the contact fields are empty.
        assertFalse(driver.find("tv_submit").isEnabled());
        ImageView licence = driver.find("business_license").findViewById(R.id.iv_image);
        // Settles up to 50 times because the picture loads off the main flow; the assertion after
        // the loop fails if no bitmap ever appears.
        for (int i = 0; i < 50 && !(licence.getDrawable() instanceof BitmapDrawable); i++) driver.settle();
        assertTrue(licence.getDrawable() instanceof BitmapDrawable);

        ((InputViewEdit) driver.find("tv_contact")).getEditText().setText("李四");
        ((InputViewEdit) driver.find("tv_contact_phoneNumber")).getEditText().setText("13900002222");
        driver.settle();
        assertTrue(driver.find("tv_submit").isEnabled());
        driver.click("tv_submit");

        JsonObject sent = JsonParser.parseString(
                driver.awaitRequest("mms-app/platform/authentication/userPromote").decodedBody).getAsJsonObject();
        assertEquals("杭州远帆物流有限公司", sent.get("companyName").getAsString());
        assertEquals("91330100MA2AXXXX1K", sent.get("taxId").getAsString());
        assertEquals("李四", sent.get("contacter").getAsString());
        // The test makes no entrust choice, so the default 0 is expected.
        assertEquals("0", sent.get("isEntrustRegister").getAsString());
        // The stored paper paths are sent unchanged.
        assertEquals("cert/legal-auth.jpg", sent.get("legalAuthUrl").getAsString());
        assertEquals("cert/licence.jpg", sent.get("busiLicUrl").getAsString());
    }
}
