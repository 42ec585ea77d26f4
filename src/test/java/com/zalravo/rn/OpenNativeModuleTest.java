package com.zalravo.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalravo.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * An RN page's request through the native bridge: it reaches the backend with the page's body and headers, and the
 * page gets the reply; a request that fails still resolves, with code -1, so the page handles both in one path. A
 * native page that the page opens gets its params and answers it when it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenNativeModuleTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        // the common headers carry the device id, which AppCacheManager keeps on the shared storage
        ShadowEnvironment.addExternalDir("emulated");
        backend = new BackendStandIn().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pageRequestGoesThroughTheBridge() throws Exception {
        backend.reply("oms-app/rn/queryOrder", "{\"code\":\"200\",\"data\":{\"orderId\":\"42\"}}");

        assertEquals("{\"code\":\"200\",\"data\":{\"orderId\":\"42\"}}", request("http://rn.example/"));
        BackendStandIn.Request request = backend.last("oms-app/rn/queryOrder");
        assertEquals("{\"orderId\":\"42\"}", request.body);
        assertEquals("OrderCallList", request.headers.get("pageId"));
    }

    @Test
    public void failedRequestResolvesWithCodeMinusOne() throws Exception {
        // https is not proxied to the stand-in, and nothing listens on port 1
        JsonObject reply = JsonParser.parseString(request("https://127.0.0.1:1/")).getAsJsonObject();

        assertEquals(-1, reply.get("code").getAsInt());
        assertTrue(reply.has("msg"));
    }

    /** The bridge carries a page's numbers as Double: an id reaches the native page it opens. */
    @Test
    public void nativePageGetsNumberParams() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        context.onHostResume(host);

        new OpenNativeModule(context).openNativePage(JavaOnlyMap.of("page", Activity.class.getName(),
                "params", JavaOnlyMap.of("orderId", 42.0)), null);
        assertEquals(42, shadowOf(host).getNextStartedActivity().getIntExtra("orderId", 0));
    }

    /** A native page that ends with OK but hands back no data still answers the page. */
    @Test
    public void nativePageEndedWithoutDataAnswersThePage() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        context.onHostResume(host);
        Object[] answer = {null, null};

        new OpenNativeModule(context).openNativePage(JavaOnlyMap.of("page", Activity.class.getName()),
                args -> System.arraycopy(args, 0, answer, 0, 2));
        context.onActivityResult(host, 10004, Activity.RESULT_OK, null);
        assertEquals(200, answer[0]);
        assertEquals("{}", answer[1]);
    }

    private String request(String baseUrl) throws Exception {
        OpenNativeModule module = new OpenNativeModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        String[] resolved = {null};
        module.httpReuest(baseUrl, "oms-app/rn/queryOrder", "post", "{\"orderId\":\"42\"}",
                "application/json;charset=utf-8", JavaOnlyMap.of("pageId", "OrderCallList"), false, false,
                new PromiseImpl(args -> resolved[0] = (String) args[0], args -> resolved[0] = "rejected"));
        for (int i = 0; i < 100 && resolved[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return resolved[0];
    }
}
