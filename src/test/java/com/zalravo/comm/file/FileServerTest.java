/*
 * Runs FileServer.build().update the way a screen would, and records each listener callback as one
 * line in results. upload then polls until a new line appears. Tests check the line, and the
 * backend's record of the upload path shows whether a request was sent.
 */
package com.zalravo.comm.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalravo.cargo_owner.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A photo upload as the screens' models start it (FileServer.update with a listener): OSS is out of
 * reach here, so the file goes to the app's own upload path and the listener gets its address; a
 * missing file or a refused upload reaches the listener as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FileServerTest {

    /**
     * This upload path gets the reply in the success test and is checked through backend.last.
     */
    private static final String PATH = "app-upload/system/file/uploadFile";

    private StartDriver driver;
    /**
     * A thread-safe list keeps lines from whichever thread calls the listener visible to the
     * polling loop.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        driver = new StartDriver().startBackend();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void photoIsUploadedAndItsAddressReported() throws Exception {
        driver.backend.reply(PATH, "{\"code\":\"200\",\"msg\":\"ok\",\"data\":{\"resultCode\":\"0000\","
                + "\"filePath\":\"upload/B1.jpg\",\"fineName\":\"B1.jpg\",\"fullUrl\":\"http://img.example/upload/B1.jpg\"}}");

        upload(photo("receipt.jpg"));

        // The success line joins the posted file's name and the reply's fullUrl, with one space
        // between.
        assertEquals("receipt.jpg http://img.example/upload/B1.jpg", results.get(0));
        // The raw file bytes must appear in the recorded request body.
        assertTrue(driver.backend.last(PATH).body.contains("receipt-bytes"));
    }

    @Test
    public void missingFileAndRefusedUploadAreFailures() throws Exception {
        // This file is never written, so it is missing, and the failure must come before any
        // request.
        upload(new File(driver.app.getCacheDir(), "gone.jpg"));
        assertEquals("failed 图片损坏或图片不存在,请重新上传", results.get(0));
        assertNull(driver.backend.last(PATH));

        // A reply whose code is "500" turns the upload into a failure with its own message, at
        // results index 1.
        driver.backend.reply(PATH, "{\"code\":\"500\",\"msg\":\"busy\"}");
        upload(photo("receipt.jpg"));
        assertEquals("failed 上传失败,请重新上传", results.get(1));
    }

    private File photo(String name) throws Exception {
        File file = new File(driver.app.getCacheDir(), name);
        // The bytes "receipt-bytes" are what the success test looks for in the request body.
        Files.write(file.toPath(), "receipt-bytes".getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private void upload(File file) throws InterruptedException {
        // Counting from the current size lets one results list serve several uploads in a test.
        int before = results.size();
        FileServer.build().update(file, new IFileServer.OnFileUploaderListener() {
            @Override
            public void onSuccess(File postFile, String url) {
                results.add(postFile.getName() + " " + url);
            }

            @Override
            public void onFailure(File currentFile, String message) {
                results.add("failed " + message);
            }
        });
        // The loop polls at most 400 times at 50 ms, about 20 seconds, and idles the main looper
        // each round so callbacks posted there run.
        for (int i = 0; i < 400 && results.size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
