/*
 * Opens X5WebH5FaceActivity through its own startContentUI with a fixed page address. It then
 * finds the WebView in the window and calls the page's WebChromeClient directly instead of loading
 * a real page. One test feeds in a camera permission request and captures what the client grants.
 * The other calls onShowFileChooser twice with a capture-enabled video chooser and answers the
 * camera intent it starts, once with a file and once cancelled. CAMERA is granted to the app
 * before the screen opens, and the WebView is looked up after settle, once the layout exists.
 */
package com.zalravo.cargo_owner.user.h5face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The contract page with face verification, opened as the My tab opens it (X5 web screen on the system WebView). */
@RunWith(RobolectricTestRunner.class)
public class X5WebH5FaceActivityTest {

    /**
     * The whole string, query included, is compared with the URL the screen loaded, so the screen
     * must load it unchanged.
     */
    private static final String PAGE = "http://sign.example/mobile/customer/#/home?token=t1&originFrom=app_android";
    private StartDriver driver;
    /**
     * Found once per test by walking the decor view; both tests reach the chrome client through
     * it.
     */
    private WebView page;

    @Before
    public void openPage() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
        // The app holds CAMERA before the screen opens; the page's video capture request is then
        // expected to be granted in full.
        shadowOf(driver.app).grantPermissions(Manifest.permission.CAMERA);
        X5WebH5FaceActivity.startContentUI(driver.app, PAGE);
        driver.settle();
        // webView searches depth first and returns the first WebView it finds in the window.
        page = webView(driver.current().getWindow().getDecorView());
    }

    @After
    public void stop() {
        driver.stop();
    }

    @Test
    public void pageLoadsAndItsCameraRequestIsGranted() {
        // The Robolectric shadow records the last URL passed to loadUrl, so this shows that PAGE
        // was loaded as given.
        assertEquals(PAGE, shadowOf(page).getLastLoadedUrl());
        // A one-slot array lets the anonymous request below store what grant received; the slot
        // stays null if grant is never called.
        String[][] granted = new String[1][];
        // The request is built by hand with an origin and one VIDEO_CAPTURE resource, and handed
        // straight to the client the screen installed.
        shadowOf(page).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://kyc.example");
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = resources;
            }

            @Override
            public void deny() {
            }
        });
        // Settling runs pending main-thread work, in case the client grants later rather than
        // inside the call.
        driver.settle();
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, granted[0]);
    }

    /** The page's video chooser is the older mode: the front camera records, the page gets the file, or nothing when cancelled. */
    @Test
    public void videoChooserRecordsWithTheCameraAndHandsTheFileBack() {
        // The content Uri returned as the recorded video; the first callback must receive exactly
        // this one-element array.
        Uri video = Uri.parse("content://media/video/7");
        // One slot per call: received[0] holds the result of the recorded run, and received[1]
        // holds the cancelled run's result, which must stay null.
        Uri[][] received = new Uri[2][];
        ShadowActivity screen = shadowOf(driver.current());
        for (int i = 0; i < 2; i++) {
            // The loop index is copied into an effectively final local so that the callback lambda
            // can capture it.
            int call = i;
            // Each call gets a fresh callback that writes into its own slot, so the two answers
            // are kept apart.
            shadowOf(page).getWebChromeClient().onShowFileChooser(page, uris -> received[call] = uris, videoChooser());
            driver.settle();
            // Each pass takes the next intent started for a result, which must be a video capture.
            ShadowActivity.IntentForResult camera = screen.getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
            // The extra is read with a default of 0, so a value of 1 shows the screen asked for
            // the front camera, and a missing extra fails.
            assertEquals(1, camera.intent.getIntExtra("android.intent.extras.CAMERA_FACING", 0));
            if (call == 0) {
                // RESULT_OK with the video Uri as data, delivered for the same intent that the
                // screen started.
                screen.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(video));
            } else {
                // A cancel carries no data, and the screen must then answer the page with null.
                screen.receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
            }
        }
        assertArrayEquals(new Uri[]{video}, received[0]);
        assertNull(received[1]);
    }

    /**
     * Builds the chooser parameters a page sends for an input that accepts video with capture on;
     * the title, filename hint and createIntent are left null.
     */
    private static WebChromeClient.FileChooserParams videoChooser() {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                // MODE_OPEN is the single-file mode, so a callback gets at most one Uri.
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"video/*"};
            }

            @Override
            public boolean isCaptureEnabled() {
                return true;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }

    /**
     * Returns the view itself if it is a WebView; otherwise it searches the children in order and
     * returns the first match, or null if there is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
