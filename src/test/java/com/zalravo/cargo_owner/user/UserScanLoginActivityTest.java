/*
 * Drives the scan-login screen under Robolectric from the album button to the server call. setUp
 * starts the backend, caches a login, grants camera and storage permissions and resets the album's
 * click clock, all before the activity starts. The test then opens the album from the toolbar's
 * right button, writes a generated QR image to the cache directory and hands it back as the
 * picker's result. Finally it checks the key code the screen posts to the QR login endpoint.
 */
package com.zalravo.cargo_owner.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.utils.DoubleUtils;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.StartDriver;
import com.zalravo.comm.scan.scaner.RxQRCode;
import com.zalravo.comm.widget.AppToolber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** A photo of the PC's login QR code, picked from the album, logs the PC in with its key. */
@RunWith(RobolectricTestRunner.class)
public class UserScanLoginActivityTest {

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Gives the shadowed environment an external storage directory before the app needs one.
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        UserLogin.logIn();
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // the album ignores a tap within 600 ms of the last one it took; that time stays from earlier tests
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Half of Long.MIN_VALUE puts the last click far in the past. For any positive now, now
        // minus this value still fits in a long, which would not hold for Long.MIN_VALUE itself.
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void pcLoginFromAPhotoOfItsCode() throws Exception {
        driver.start(new Intent(driver.app, UserScanLoginActivity.class));
        Activity scan = driver.current();
        ((AppToolber) scan.findViewById(R.id.appToolber)).getTvRight().performClick();
        // The album is started for a result; this request is kept so receiveResult below answers
        // that same request.
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        assertNotNull(picker);
        // Takes the album's entry off the application's started-activity queue.
        shadowOf(driver.app).getNextStartedActivity(); // the album stays a stand-in: the test answers for it

        File photo = new File(driver.app.getCacheDir(), "pc-login.png");
        // The QR code carries a login URL whose keyCode parameter the screen must pick out; the
        // assertion at the end expects that exact value.
        Bitmap code = RxQRCode.builder("https://pc.example/login?type=login&keyCode=K20261213").into();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless and ignores the quality argument, so the decoder reads back the
            // exact pixels.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The width, height and mime type describe the file as an album item would.
        LocalMedia media = LocalMedia.create();
        media.setRealPath(photo.getAbsolutePath());
        media.setWidth(code.getWidth());
        media.setHeight(code.getHeight());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Packs the list the way PictureSelector returns its result and delivers it with
        // RESULT_OK, which makes the screen decode the photo.
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        driver.settle();

        // The request's decoded body is parsed as JSON, and only its keyCode is compared.
        assertEquals("K20261213", JsonParser.parseString(
                driver.awaitRequest("mms-app/qrCodeController/toQrCodeIndex").decodedBody).getAsJsonObject().get("keyCode").getAsString());
    }
}
