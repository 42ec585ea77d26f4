package com.zalravo.netmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** NetMonitorHz's install: every call through the patched client reports one summary; blacklisted paths none. */
@RunWith(RobolectricTestRunner.class)
public class NetMonitorTest {

    @Test
    public void failedCallIsReportedWithNetType() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        List<String> summaries = new CopyOnWriteArrayList<>();
        List<Boolean> failures = new CopyOnWriteArrayList<>();
        try {
            OkHttpClient client = NetMonitor.install(new OkHttpClient.Builder(), NetMonitorConfig.builder()
                    .addPathBlacklist("/sse")
                    .networkInfoProvider(() -> "WIFI")
                    .logListener((summaryJson, tag, failed, slow) -> {
                        summaries.add(summaryJson);
                        failures.add(failed);
                    })
                    .build());
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            try (Response ignored = client.newCall(new Request.Builder().url(base + "/oms/order/123/detail").build()).execute()) {
                // the reply is read by the monitor
            }
            try (Response ignored = client.newCall(new Request.Builder().url(base + "/sse/connect").build()).execute()) {
                // blacklisted
            }
        } finally {
            server.stop(0);
        }
        assertEquals(1, summaries.size());
        assertTrue(failures.get(0));
        JSONObject summary = new JSONObject(summaries.get(0));
        assertEquals(500, summary.getInt("statusCode"));
        assertEquals("WIFI", summary.getString("netType"));
        assertEquals("/oms/order/{n}/detail", summary.getString("urlPattern"));
        assertEquals("HTTP 500", summary.getString("reason"));
    }
}
