package com.zalravo.version.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalravo.standin.BackendStandIn;
import com.zalravo.version.sdk.app.VersionLoadDialog;
import com.zalravo.version.sdk.tasks.model.response.EVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The splash's update check: a newer version in the reply opens the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class ZVersionManagerTest {

    @Test
    public void newerVersionOpensUpdateDialog() throws Exception {
        BackendStandIn backend = new BackendStandIn().start();
        backend.reply("app-plugin/app/plugin/appCheck", "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{"
                + "\"resultCode\":\"0000\",\"versionNum\":999,\"versionName\":\"9.9.9\",\"forcedUpdate\":\"1\","
                + "\"versionPath\":\"http://update.example/app.apk\",\"updateInformation\":\"新增运单导出\"}}");
        try {
            Application app = RuntimeEnvironment.getApplication();
            new ZVersionManager.Build(app).setAppId("cargo_owner").setClientType("ANDROID")
                    .setMode(ModeType.MODELTYPE_APP).build();
            // the stand-in answers plain http only
            SDKConfig.APK_URL = SDKConfig.APK_URL.replace("https:", "http:");
            ZVersionManager.getInstance().start();

            Intent started = null;
            for (int i = 0; i < 100 && started == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(started);
            assertEquals(VersionLoadDialog.class.getName(), started.getComponent().getClassName());
            EVersion version = started.getParcelableExtra("version");
            assertEquals(999, version.getVersionNum());

            Robolectric.buildActivity(VersionLoadDialog.class, started).setup();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("新增运单导出", shadowOf(dialog).getMessage().toString());
            // a forced update offers no way to put it off
            assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
