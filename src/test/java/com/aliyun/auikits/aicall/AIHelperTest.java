/*
 * A loopback HttpServer answers the chat screen's token request and AppCacheManager is built. A
 * drafts activity then calls AIHelper.start, and the Intent it launched is used to build
 * AUIAIChatInChatActivity. Once the engine connects, the test types an order, clicks send, reads
 * the first message's request id, and feeds a framed agent reply straight into the engine as an IM
 * stream message. It then waits for the order callback and checks both the converted JSON and that
 * the chat is finishing. await pumps the main looper between checks so that posted UI work and
 * callbacks actually run.
 */
package com.aliyun.auikits.aicall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.auikits.aiagent.ARTCAIChatEngine;
import com.aliyun.im.interaction.ImMessageListener;
import com.aliyun.im.interaction.ImUser;
import com.aliyun.im.interaction.stream.ImStreamData;
import com.aliyun.im.interaction.stream.ImStreamMessage;
import com.calvidor.lib.AppCacheManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * AI publishing from the drafts screen: AIHelper opens the chat, which gets its token from the app server
 * (a loopback stand-in), logs in to IM (stand-in) and sends the user's words; when the agent's reply holds a
 * whole order, the order's JSON goes back to the caller and the chat closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AIHelperTest {

    @Test
    public void agentReplyWithAnOrderReturnsItsJson() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for APP_SERVER; a backlog of
        // 0 uses the system default.
        HttpServer appServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        appServer.createContext("/api/v1/aiagent/generateMessageChatToken", exchange -> {
            // Every request to this path gets the same fixed body with code 200.
            byte[] token = "{\"code\":200,\"app_id\":\"app\",\"app_sign\":\"sign\",\"token\":\"tok\",\"timestamp\":1,\"role\":\"\",\"nonce\":\"n\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, token.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(token);
            }
        });
        appServer.start();
        // A static field, so it has to be set before the chat activity is created.
        AUIAIChatInChatActivity.APP_SERVER = "http://127.0.0.1:" + appServer.getAddress().getPort();
        try {
            // Built before any screen is launched, with MMKV storage switched on.
            new AppCacheManager.Builder(RuntimeEnvironment.getApplication(), () -> "http://127.0.0.1/").setUseNewMMKV(true).build();
            // A one-element array lets the lambda store the result, since captured locals must be
            // effectively final.
            String[] order = new String[1];
            Activity drafts = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            AIHelper.start(drafts, json -> order[0] = json);

            // Robolectric records the startActivity call instead of starting the page, so the test
            // builds the chat activity from the recorded Intent itself.
            Intent intent = shadowOf(drafts).getNextStartedActivity();
            AUIAIChatInChatActivity chat = Robolectric.buildActivity(AUIAIChatInChatActivity.class, intent).setup().get();
            // Waits up to 15 seconds for the engine to connect, which needs the token request
            // above to complete.
            await(() -> chat.engine.getEngineState() == ARTCAIChatEngine.ARTCAIChatEngineState.Connected);
            ((EditText) chat.findViewById(R.id.et_input)).setText("明天从山西大同拉32吨煤到河北唐山");
            chat.findViewById(R.id.tv_send).performClick(); // the agent's answer below comes before the stand-in agent's
            AIMessageAdapter messages = (AIMessageAdapter) ((RecyclerView) chat.findViewById(R.id.rv_msg)).getAdapter();
            // The reply below reuses the request id of the first message in the list, tying it to
            // the question just sent.
            String requestId = messages.getData().get(0).requestId;

            // isEnd is true, and the text mixes prose with an order written in full-width quotes,
            // colons and commas.
            JSONObject reply = new JSONObject().put("msgType", "TextResponse").put("requestId", requestId).put("isEnd", true)
                    .put("userDialogueId", "u1").put("userTime", 1000L).put("agentDialogueId", "a1")
                    .put("text", "已为您整理：{“装货地”：“山西大同”，“卸货地”：“河北唐山”，“重量”：“32吨”，“最晚到场装货时间”：“明天 18:00”}");
            ImUser agent = new ImUser();
            agent.userId = AUIAIChatInChatActivity.AGENT_ID;
            ((ImMessageListener) chat.engine).onReceiveStreamMessage(new ImStreamMessage("m1", agent, new ImStreamData(frame(reply))));
            await(() -> order[0] != null);

            // Full-width punctuation comes back as plain JSON, and the fields keep their original
            // order.
            assertEquals("{\"装货地\":\"山西大同\",\"卸货地\":\"河北唐山\",\"重量\":\"32吨\",\"最晚到场装货时间\":\"明天 18:00\"}", order[0]);
            // Returning the order also finishes the chat screen.
            assertTrue(chat.isFinishing());
        } finally {
            appServer.stop(0);
        }
    }

    /** The agent's wire frame: "AIAB", the header's length (2 bytes), the JSON header, an empty body. */
    private static byte[] frame(JSONObject header) throws Exception {
        byte[] json = header.toString().getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("AIAB".getBytes(StandardCharsets.US_ASCII));
        // The length takes two bytes, high byte first, because out.write keeps only the low 8 bits
        // of each int; example: a 300-byte header writes 0x01 then 0x2C.
        out.write(json.length >> 8);
        out.write(json.length);
        out.write(json);
        out.write(0);
        out.write(0);
        return out.toByteArray();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 15-second deadline; an AssertionError fails the test instead of letting it hang.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idling the main looper runs tasks that other threads have posted to it, and the
            // short sleep gives the network threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
