/*
 * Exercises the update check and the update dialog under Robolectric, each against a local HTTP
 * server. One test scripts the appCheck reply on BackendStandIn, starts ZVersionManager and polls
 * until it launches VersionLoadDialog, then builds that activity to inspect its dialog. The other
 * opens the dialog directly with a version whose download address answers 404, and polls for the
 * failure toast. Each test configures ZVersionManager through its Build first.
 */
package com.zalravo.version.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zalravo.standin.BackendStandIn;
import com.zalravo.version.sdk.app.VersionLoadDialog;
import com.zalravo.version.sdk.tasks.model.response.EVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** The splash's update check: a newer version in the reply opens the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class ZVersionManagerTest {

    @Test
    public void newerVersionOpensUpdateDialog() throws Exception {
        BackendStandIn backend = new BackendStandIn().start();
        // versionNum 999 is meant to exceed the running app's version, so the check counts it as
        // newer. forcedUpdate "1" is what later hides the dialog's negative button.
        backend.reply("app-plugin/app/plugin/appCheck", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{"
                + "\"resultCode\":\"0000\",\"versionNum\":999,\"versionName\":\"9.9.9\",\"forcedUpdate\":\"1\","
                + "\"versionPath\":\"http://update.example/app.apk\",\"updateInformation\":\"新增运单导出\"}}");
        try {
            Application app = RuntimeEnvironment.getApplication();
            new ZVersionManager.Build(app).setAppId("cargo_owner").setClientType("ANDROID")
                    .setMode(ModeType.MODELTYPE_APP).build();
            // the stand-in answers plain http only
            SDKConfig.APK_URL = SDKConfig.APK_URL.replace("https:", "http:");
            // The test does not assume that start() finishes the check before it returns; the loop
            // below waits for the result.
            ZVersionManager.getInstance().start();

            Intent started = null;
            // Polls at most 100 times at 50 ms, about 5 s in all. Each round idles the paused main
            // looper so posted work runs, and the loop stops as soon as an activity start is
            // recorded.
            for (int i = 0; i < 100 && started == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(started);
            assertEquals(VersionLoadDialog.class.getName(), started.getComponent().getClassName());
            // The version reaches the dialog as the parcelable "version" extra; a value of 999
            // here shows that the reply was parsed into it.
            EVersion version = started.getParcelableExtra("version");
            assertEquals(999, version.getVersionNum());

            // By the time setup() has taken the activity through create, start and resume, its
            // dialog has been shown, as the next line relies on.
            Robolectric.buildActivity(VersionLoadDialog.class, started).setup();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("新增运单导出", shadowOf(dialog).getMessage().toString());
            // a forced update offers no way to put it off
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        } finally {
            // Placed in finally so the server stops even when an assertion fails.
            backend.stop();
        }
    }

    @Test
    public void missingUpdateFileIsNotInstalled() throws Exception {
        // the update's address answers 404 with an error page
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The "/" context matches every path, so the request for /app.apk below lands here.
        server.createContext("/", exchange -> {
            byte[] page = "<html>404 Not Found</html>".getBytes(StandardCharsets.UTF_8);
            // The page length is known up front, so it is passed as the body size; closing the
            // stream in the try block ends the exchange.
            exchange.sendResponseHeaders(404, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        // Bound to port 0, so the system picks a free loopback port, which is read back below to
        // build the version's address.
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            new ZVersionManager.Build(app).setAppId("cargo_owner").setClientType("ANDROID")
                    .setMode(ModeType.MODELTYPE_APP).build();
            // The version is built directly rather than fetched, and points at the local server
            // over plain http.
            EVersion version = new Gson().fromJson("{\"versionNum\":999,\"versionName\":\"9.9.9\",\"versionPath\":"
                    + "\"http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk\"}", EVersion.class);
            // Opened the way the first test shows the manager opening it: an intent that carries
            // the version as the "version" extra.
            Robolectric.buildActivity(VersionLoadDialog.class,
                    new Intent(app, VersionLoadDialog.class).putExtra("version", version)).setup();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            String toast = null;
            // The same 5 s polling as above, this time for the latest toast.
            for (int i = 0; i < 100 && toast == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                toast = ShadowToast.getTextOfLatestToast();
            }
            // the error page is not offered to the installer as the new version
            assertEquals("下载失败：HTTP 404", toast);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
