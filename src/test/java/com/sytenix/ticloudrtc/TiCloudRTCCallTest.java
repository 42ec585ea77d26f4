package com.sytenix.ticloudrtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.sytenix.ticloudrtc.bean.CallOption;
import com.sytenix.ticloudrtc.bean.CreateClientOption;
import com.sytenix.ticloudrtc.utils.CloudCareTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;

/**
 * The net phone's TiCloud path: create a client, place a call that the gateway answers, hang up, then
 * answer a call from the gateway and hang up. The TiCloud API is played by a small HTTPS server behind a
 * loopback proxy (the SDK only accepts https endpoints); RTM is the stand-in, RTC the served Agora engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "io.agora.rtc")
public class TiCloudRTCCallTest {

    /**
     * The gateway id that getInfo returns, and the callee and caller of the invitations built
     * here.
     */
    private static final String GATEWAY = "gw1";

    /**
     * Synchronized because SDK callbacks may add events from threads other than the test thread.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private ServerSocket server;
    private ProxySelector oldProxySelector;
    /**
     * Volatile because the test sets it while tunnel threads read it for each request.
     */
    private volatile boolean tokenRefused;

    @Before
    public void startTiCloudApi() throws Exception {
        File keyStore = new File(getClass().getResource("/ticloudrtc/rtc-test.p12").toURI());
        // The same file is the client's trust store and the server's key store, so the SDK accepts
        // the certificate that tunnel presents.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Trust managers are null because only the server side of the TLS connection uses this
        // context.
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 picks a free port, the backlog is 10, and only loopback connections are accepted.
        server = new ServerSocket(0, 10, java.net.InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            // Closing the socket in stop makes accept throw, which ends this loop through the
            // catch.
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    // One thread per connection, so a kept-alive tunnel does not hold up the next
                    // accept.
                    new Thread(() -> tunnel(s, tls)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        // A daemon thread, so a blocked accept cannot keep the JVM running after the tests.
        acceptor.setDaemon(true);
        acceptor.start();
        oldProxySelector = ProxySelector.getDefault();
        Proxy proxy = new Proxy(Proxy.Type.HTTP, server.getLocalSocketAddress());
        // Every URI gets the same proxy, so each HTTP connection made while the test runs goes
        // through tunnel.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @After
    public void stop() throws IOException {
        // each test creates its own client on its own API end
        if (TiCloudRTCImpl.INSTANCE.getInnerSdkState() != InnerSdkState.EngineUninitialized.INSTANCE) {
            // Destruction completes asynchronously, so the state is polled until it reaches
            // uninitialized.
            TiCloudRTCImpl.INSTANCE.destroyClient(null);
            await(() -> TiCloudRTCImpl.INSTANCE.getInnerSdkState() == InnerSdkState.EngineUninitialized.INSTANCE);
        }
        // The old selector and the TLS properties are restored so that later test classes connect
        // directly again.
        ProxySelector.setDefault(oldProxySelector);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        server.close();
    }

    @Test
    public void placeAnswerAndHangUpCalls() {
        TiCloudRTC client = createClient();

        // place a call as TiCloudChannel does (user calls the service hotline); the gateway accepts it
        client.call(new CallOption("01000000000", "", "", "", 1));
        // Calling first fetches the room from getInfo and then sends the invitation, so this waits
        // for both the inviting state and the invitation.
        await(() -> TiCloudRTCImpl.INSTANCE.getInnerSdkState() == InnerSdkState.EngineLocalInviting.INSTANCE
                && TiCloudRTCImpl.getLocalInvitation() != null);
        // Entry 0 is the register request and entry 1 must be getInfo, carrying type 1 from the
        // CallOption.
        assertTrue(requests.toString(), requests.get(1).contains("/getInfo") && requests.get(1).contains("\"type\":1"));
        LocalInvitation sent = TiCloudRTCImpl.getLocalInvitation();
        // The callee comes from getInfo's gatewayUid, and the content must carry the number that
        // was dialed.
        assertEquals(GATEWAY, sent.getCalleeId());
        assertTrue(sent.getContent(), sent.getContent().contains("01000000000"));
        // This plays the gateway accepting, reusing the sent content so the accept matches the
        // outgoing invitation.
        new TiCloudRTCImpl.CustomRtmCallEventListener().onLocalInvitationAccepted(invitation(sent.getContent(), 3), "");
        assertEquals(InnerSdkState.EngineCalling.INSTANCE, TiCloudRTCImpl.INSTANCE.getInnerSdkState());
        // Hangup is checked right after it returns, so the state must be back to created without
        // waiting.
        client.hangup();
        assertEquals(InnerSdkState.EngineCreated.INSTANCE, TiCloudRTCImpl.INSTANCE.getInnerSdkState());

        // the gateway calls in; the user answers and hangs up
        String invite = "{\"requestUniqueId\":\"in-1\",\"enterpriseId\":1234567,\"callId\":\"c1\",\"customerNumber\":\"010\","
                + "\"roomChannelId\":\"ch2\",\"sdkRoomToken\":\"t2\",\"expires\":600,\"type\":2,\"callerNumber\":\"\",\"userField\":\"\",\"requestTime\":" + System.currentTimeMillis() / 1000 + "}";
        // An invitation with fixed fields, as if the gateway had called in.
        new TiCloudRTCImpl.CustomRtmCallEventListener().onRemoteInvitationReceived(new RemoteInvitation() {
            public String getCallerId() { return GATEWAY; }
            public String getContent() { return invite; }
            public String getResponse() { return ""; }
            public void setResponse(String response) { }
            public int getState() { return 1; }
        });
        assertEquals(InnerSdkState.EngineRemoteInviting.INSTANCE, TiCloudRTCImpl.INSTANCE.getInnerSdkState());
        client.acceptCall();
        assertEquals(InnerSdkState.EngineCalling.INSTANCE, TiCloudRTCImpl.INSTANCE.getInnerSdkState());
        client.hangup();
        // The regex strips the 36-character id of the outgoing call's start event. "start in-1"
        // does not match, so the incoming call's id stays in the string.
        assertEquals("[created uid=1001, start, end peer=false, local hangup, invite c1, start in-1, calling, end peer=false, local hangup]",
                events.toString().replaceAll("start [0-9a-f-]{36}", "start"));
    }

    /**
     * The RTM token timer's run: a new token from the API keeps the engine up; when the API keeps
     * refusing (an HTTP error) and no retry is left, the engine is torn down with error 10009.
     */
    @Test
    public void rtmTokenRenewalAndItsLastFailedRetry() {
        createClient();

        // The task runs on the test thread, but its token request finishes asynchronously, so the
        // next line waits for it.
        new RtmTokenTimerTask(true, 1, 1000).run();
        // Two requests means register followed by getToken.
        await(() -> requests.size() == 2);
        // The token request must carry the access token in the query and the option's user id in
        // the body.
        assertTrue(requests.get(1), requests.get(1).startsWith("/interface/v10/rtc/sdk/getToken?accessToken=token")
                && requests.get(1).contains("\"userId\":\"user1\""));
        assertEquals(InnerSdkState.EngineCreated.INSTANCE, TiCloudRTCImpl.INSTANCE.getInnerSdkState());

        // From now on getToken gets HTTP 503, with a body whose code is 503 as well.
        tokenRefused = true;
        new RtmTokenTimerTask(true, 1, 1000).run();
        // The test expects this run to have no retry left, so the refusal must surface as error
        // 10009.
        await(() -> events.contains("error 10009"));
        assertEquals(InnerSdkState.EngineUninitialized.INSTANCE, TiCloudRTCImpl.INSTANCE.getInnerSdkState());
        // Only the creation and the error happen in this case, with no call events.
        assertEquals("[created uid=1001, error 10009]", events.toString());
    }

    /** A client created with monitoring off (as createClient does) hands its logs to no monitoring SDK. */
    @Test
    public void monitoringOffKeepsLogsFromTheMonitoringSdk() {
        createClient();

        HashMap<String, Object> property = new HashMap<>();
        CloudCareTool.logBackgroundInfo("call placed", property);
        // logBackgroundInfo must leave the map untouched when monitoring is off.
        assertTrue(property.toString(), property.isEmpty());
    }

    /** Creates the client as TiCloudChannel does and listens to its events. */
    private TiCloudRTC createClient() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        CreateClientOption option = new CreateClientOption("https://rtc.test", "1234567", "user1", "token=");
        // File logging and monitoring are off, the settings that the monitoring test checks.
        option.setLogToFile(false);
        option.setStartFTMobile(false);
        // A one-element array lets the callback hand the client out to this method.
        TiCloudRTC[] client = new TiCloudRTC[1];
        TiCloudRTC.createClient(app, option, new CreateResultCallback() {
            @Override
            public void onSuccess(TiCloudRTC rtcClient, HashMap<String, String> fields) {
                client[0] = rtcClient;
                events.add("created uid=" + fields.get("uid"));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                events.add("failed " + errorCode + " " + errorMessage);
            }
        });
        await(() -> !events.isEmpty());
        assertEquals("created uid=1001", events.get(0));
        // The listener is set after creation, which is why "created uid=1001" is always the first
        // event.
        client[0].setEventListener(new Listener());
        return client[0];
    }

    /**
     * Builds the gateway's view of an invitation with the given content and state, and GATEWAY as
     * the callee.
     */
    private static LocalInvitation invitation(String content, int state) {
        return new LocalInvitation() {
            public String getCalleeId() { return GATEWAY; }
            public String getContent() { return content; }
            public void setContent(String c) { }
            public String getResponse() { return ""; }
            public int getState() { return state; }
        };
    }

    private class Listener extends TiCloudRTCEventListener {
        @Override
        public void onCallingStart(String requestUniqueId) {
            events.add("start " + requestUniqueId);
        }

        @Override
        public void onCalling() {
            events.add("calling");
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCallingEnd(boolean isPeerHangup) {
            events.add("end peer=" + isPeerHangup);
        }

        @Override
        public void onLocalHangup() {
            events.add("local hangup");
        }

        @Override
        public void onRemoteInviteReceived(HashMap<String, String> fields) {
            events.add("invite " + fields.get("callId"));
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            events.add("error " + errorCode);
        }
    }

    /**
     * Unlike a silent timeout, this throws after 15 seconds, so a hang fails the test at the step
     * that waited.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The proxy end: accept CONNECT, then speak HTTPS as the TiCloud API on the tunnel. */
    private void tunnel(Socket socket, SSLContext tls) {
        try {
            InputStream in = socket.getInputStream();
            // Reads and drops the CONNECT line and its headers, up to the blank line.
            while (!readLine(in).isEmpty()) { }
            OutputStream out = socket.getOutputStream();
            // This reply opens the tunnel, and the client starts its TLS handshake on the same
            // socket right after it.
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            // This wraps the existing socket, and autoClose true closes it together with the TLS
            // socket. The host and port passed here are not used to connect.
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(socket, "rtc.test", 443, true);
            ssl.setUseClientMode(false);
            InputStream sin = ssl.getInputStream();
            OutputStream sout = ssl.getOutputStream();
            String requestLine;
            // Keep-alive requests are served one after another until an empty line or end of
            // stream, where readLine returns "".
            while (!(requestLine = readLine(sin)).isEmpty()) {
                int length = 0;
                String header;
                while (!(header = readLine(sin)).isEmpty()) {
                    // "content-length:" is 15 characters, so substring(15) leaves just the number,
                    // for example " 42" giving 42.
                    if (header.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
                }
                byte[] body = new byte[length];
                // A single read may return fewer bytes, so this loops until the whole declared
                // body is in.
                for (int n = 0; n < length; ) n += sin.read(body, n, length - n);
                // A request line such as "POST /interface/v10/rtc/sdk/register HTTP/1.1" splits so
                // that index 1 is the path, query included.
                String path = requestLine.split(" ")[1];
                requests.add(path + " " + new String(body, StandardCharsets.UTF_8));
                byte[] answer = answer(path).getBytes(StandardCharsets.UTF_8);
                // Only getToken is refused, so register and getInfo keep working after
                // tokenRefused is set.
                String status = tokenRefused && path.startsWith("/interface/v10/rtc/sdk/getToken") ? "503 Unavailable" : "200 OK";
                sout.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json\r\nContent-Length: " + answer.length + "\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                sout.write(answer);
                sout.flush();
            }
        } catch (IOException ignored) {
        }
    }

    private String answer(String path) {
        // Each branch matches by prefix, so a query string after the path still matches.
        if (path.startsWith("/interface/v10/rtc/sdk/getToken")) {
            return tokenRefused ? "{\"requestUniqueId\":\"r3\",\"code\":503,\"message\":\"busy\"}"
                    : "{\"requestUniqueId\":\"r3\",\"code\":200,\"message\":\"ok\",\"result\":{\"rtcToken\":\"rtc2\","
                    + "\"rtmToken\":\"rtm2\",\"rtcExpires\":3600,\"rtmExpires\":3600}}";
        }
        if (path.startsWith("/interface/v10/rtc/sdk/register")) {
            return "{\"requestUniqueId\":\"r1\",\"code\":200,\"message\":\"ok\",\"result\":{\"appId\":\"app1\",\"uid\":1001,"
                    + "\"rtmToken\":\"rtm\",\"expires\":3600,\"accessTokenExpires\":3600,\"removeUserFieldSc\":\"\"}}";
        }
        if (path.startsWith("/interface/v10/rtc/sdk/getInfo")) {
            return "{\"requestUniqueId\":\"r2\",\"code\":200,\"message\":\"ok\",\"result\":{\"roomChannelId\":\"ch1\","
                    + "\"roomToken\":\"t1\",\"gatewayRoomToken\":\"gt1\",\"gatewayUid\":\"" + GATEWAY + "\",\"gatewayRtcUid\":\"2002\","
                    + "\"hotline\":\"\",\"expires\":\"600\"}}";
        }
        // Unknown paths get an error code in the JSON body, but the HTTP status is still 200 OK.
        return "{\"requestUniqueId\":\"r0\",\"code\":404,\"message\":\"not found\"}";
    }

    /**
     * Reads up to '\n' and drops '\r'. Immediate end of stream gives "". The bytes are decoded
     * only at the end, so multibyte UTF-8 stays intact.
     */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') line.write(c);
        }
        return line.toString("UTF-8");
    }
}
