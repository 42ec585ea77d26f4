package com.zalravo.lib_zstatistics.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** A click tracked through ZStatistics is stored in the SQLite event table and uploaded as one batch. */
@RunWith(RobolectricTestRunner.class)
public class ZStatisticsTest {

    private final List<String> uploads = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void clickIsStoredAndUploaded() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            uploads.add(read(exchange.getRequestBody()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();

        ZStatistics.initConfig(new ZczyConfig(RuntimeEnvironment.getApplication())
                .setProjectName("cargo_owner").setAppId("app").setAppSecret("0123456789abcdef")
                .setMainClassName(Activity.class.getName())
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/event"));
        await(() -> SDKCenter.getInstance().getConfig() != null);
        // the main page's start gives the events their device id
        Robolectric.buildActivity(Activity.class).create();
        await(() -> !TextUtils.isEmpty(SDKCenter.getInstance().getUserInfoManager().getDeviceId()));

        ZStatistics.onViewClick("com.zalravo.cargo_owner.home.HomeActivity", "home_publish", "orderId", "42");
        await(() -> {
            SDKCenter.getInstance().getEventDataManager().post();
            return uploads.stream().anyMatch(body -> body.contains("home_publish"));
        });

        String body = uploads.stream().filter(b -> b.contains("home_publish")).findFirst().get();
        JSONArray data = new JSONObject(body).getJSONArray("data");
        JSONObject click = null;
        for (int i = 0; i < data.length(); i++) {
            if ("home_publish".equals(data.getJSONObject(i).optString("tableId"))) {
                click = data.getJSONObject(i);
            }
        }
        assertEquals("click", click.getString("event"));
        assertEquals("com.zalravo.cargo_owner.home.HomeActivity", click.getString("pageId"));
        assertEquals("42", click.getJSONObject("requestparam").getString("orderId"));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
