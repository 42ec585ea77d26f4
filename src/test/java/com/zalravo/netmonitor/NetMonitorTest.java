/*
 * Installs NetMonitor on a fresh OkHttpClient builder with a fixed network type. Its listener
 * collects each summary and its failed flag. The test makes one ordinary call and one to a
 * blacklisted path, with BackendStandIn running to answer them, so only the monitor's reporting is
 * examined.
 */
package com.zalravo.netmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalravo.standin.BackendStandIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** NetMonitorHz's install: every call through the patched client reports one summary; blacklisted paths none. */
@RunWith(RobolectricTestRunner.class)
public class NetMonitorTest {

    @Test
    public void callIsReportedWithNetType() throws Exception {
        BackendStandIn backend = new BackendStandIn().start();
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
            try (Response ignored = client.newCall(new Request.Builder().url("http://api.example/oms/order/123/detail").build()).execute()) {
                // reported while the reply is read
            }
            try (Response ignored = client.newCall(new Request.Builder().url("http://api.example/sse/connect").build()).execute()) {
                // blacklisted
            }
        } finally {
            backend.stop();
        }
        // Only the first call reports; the blacklist suppresses the /sse call.
        assertEquals(1, summaries.size());
        assertFalse(failures.get(0));
        JSONObject summary = new JSONObject(summaries.get(0));
        assertEquals(200, summary.getInt("statusCode"));
        assertEquals("WIFI", summary.getString("netType"));
        // A plain http URL is reported with proxyType HTTP.
        assertEquals("HTTP", summary.getString("proxyType"));
        // The numeric segment 123 is replaced by {n}, so calls for different orders share one
        // pattern.
        assertEquals("/oms/order/{n}/detail", summary.getString("urlPattern"));
    }
}
