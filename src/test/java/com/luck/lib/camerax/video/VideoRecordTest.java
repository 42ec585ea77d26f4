package com.luck.lib.camerax.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.luck.lib.camerax.SimpleCameraX;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.utils.PictureFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Video recording as the RN bridge starts it: the picker hands the camera to SimpleCameraX, which opens the
 * device's video recorder with the 30-second limit and the clip's file in the output folder; the bridge then reads
 * that file's path from the picker's result.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {

    @Test
    public void startRecordOpensTheRecorderFor30Seconds() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo recorder = new ResolveInfo();
        recorder.activityInfo = new ActivityInfo();
        recorder.activityInfo.packageName = "com.android.camera";
        recorder.activityInfo.name = "VideoCamera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), recorder);
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        VideoRecord.startRecord(host, "waybill_1");

        Intent picker = shadowOf(host).getNextStartedActivity();
        Activity picking = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, picker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(picking).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        assertEquals(30, camera.getIntExtra(MediaStore.EXTRA_DURATION_LIMIT, 0));
        assertEquals("waybill_1", camera.getStringExtra(SimpleCameraX.EXTRA_OUTPUT_NAME));

        // the recorder writes the clip to EXTRA_OUTPUT and answers OK; the bridge reads that file's path
        File clip = new File(camera.getStringExtra(SimpleCameraX.EXTRA_OUTPUT_DIR), "waybill_1.mp4");
        assertEquals(PictureFileUtils.parUri(host, clip), camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        Files.write(clip.toPath(), new byte[]{1});
        shadowOf(picking).receiveResult(camera, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 100 && shadowOf(picking).getResultIntent() == null; i++) { // the picker reads it on its IO thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(clip.getPath(), VideoRecord.obtainPathResult(host, Activity.RESULT_OK, shadowOf(picking).getResultIntent()));
    }
}
