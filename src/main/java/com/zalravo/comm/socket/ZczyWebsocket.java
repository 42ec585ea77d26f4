/*
 * Bridges an OkHttp WebSocket to an RxJava Observable. Each subscribe opens a new socket with
 * login and device headers and this object as listener. The socket callbacks then emit
 * ZczyWebSocketInfo events: 200 on open, the text of each message, and 500 on close; a failure is
 * emitted as an error. Because retry resubscribes the same instance, a non-null mWebSocket at
 * subscribe marks a reconnect, which waits a growing delay and emits 400 before connecting again.
 */
package com.zalravo.comm.socket;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.utils.UtilLog;
import com.calvidor.lib.utils.UtilTool;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.zlog.ZLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 铁信长连接数据
 */
public class ZczyWebsocket extends WebSocketListener implements ObservableOnSubscribe<ZczyWebSocketInfo> {

    public static final String TIN_TAG = "TinWebsocket";
    public static final int NORMAL_CLOSURE_STATUS = 1000;

    private String url;
    private Gson gson;
    private ELogin login;
    private WebSocket mWebSocket;

    /**
     * Emitter of the current subscription, replaced on each subscribe; callbacks check isDisposed
     * before emitting.
     */
    private ObservableEmitter<ZczyWebSocketInfo> mSubscriber;

    /**
     * Counts the subscribes that found an earlier socket; the two intervals below bound the wait
     * in milliseconds.
     */
    private int reconnectCount = 0;// 重连次数
    private long minInterval = 3000;// 重连最小时间
    private long maxInterval = 1000 * 60;// 重连最大时间

    public ZczyWebsocket(String url, ELogin login) {
        this.url = url;
        this.gson = new Gson();
        this.login = login;
    }

    @Override
    public void subscribe(ObservableEmitter<ZczyWebSocketInfo> e) throws Exception {
        mSubscriber = e;
        // onClosed clears mWebSocket, but a failure leaves it set, so the resubscribe after
        // onError takes this path.
        if (mWebSocket != null) { // 不为空证明不是首次连接
            // The wait is skipped when subscribe runs on a thread named "main", so that thread is
            // never put to sleep.
            if (!TextUtils.equals("main", Thread.currentThread().getName())) {
                // 处理递增的等待时间，最小时间为 minInterval， 最大时间为maxInterval
                reconnectCount ++;
                long reconnectInterval = minInterval;
                if (reconnectCount > 3) {// 3次后开始递增加大重练时间，直到最大时间为止
                    // Reconnects 1 to 3 wait 3000 ms, reconnect 4 waits 3000*2 = 6000 ms, and 5
                    // waits 9000 ms; reconnect 22 reaches 60000 ms, and later ones are capped
                    // there.
                    reconnectInterval = minInterval * (reconnectCount - 2);
                    if (reconnectInterval > maxInterval) {
                        reconnectInterval = maxInterval;
                    }
                }
                SystemClock.sleep(reconnectInterval);
                // The 400 event goes out after the wait and before the new socket is opened.
                mSubscriber.onNext(new ZczyWebSocketInfo(null, 400));
            }
        }
        String macDeviceId = UtilTool.getMacDeviceId(AppCacheManager.getApplication());
        String version = UtilTool.getVersion(AppCacheManager.getApplication());
        // A new client is built for each connection; the 10-second ping lets OkHttp report a dead
        // connection through onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .pingInterval(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .addHeader("deviceId", macDeviceId)//app唯一标识
                .addHeader("ssoTokenId", login.getSsoTokenId())//用户token
                .addHeader("userId", login.getUserId())//用户id
                .addHeader("mac", macDeviceId)//当前设配id
                .addHeader("channelFlag","2")//渠道标识
                .addHeader("appTypeName" , "2")
                .addHeader("currentVersion",version) //当前版本
                .addHeader("loginChannel","3") // 安卓传3
                .url(url).build();
        // Connection happens asynchronously; results arrive in this object's callbacks.
        mWebSocket = client.newWebSocket(request, this);
        // On dispose, cancellation calls this object's own onClosing with code 0, which closes the
        // socket only when login is null.
        mSubscriber.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                if (mWebSocket != null) {
                    onClosing(mWebSocket, 0, "手动关闭");
                }
            }
        });
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        // Without login, no registration is sent and no 200 event is emitted.
        if (login == null) {
            return;
        }
        ZczyWebSocketMessage msg = new ZczyWebSocketMessage();
        msg.setUserId(login.getUserId());
        // The user id registration is sent before the 200 event is emitted.
        webSocket.send(gson.toJson(msg));

        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.onNext(new ZczyWebSocketInfo(webSocket,200));
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // Empty text frames are dropped.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.onNext(new ZczyWebSocketInfo(webSocket, text));
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        try {
            // When login is present, a closing handshake from the server gets no action here.
            if (login == null) {//当登录信息为空时 关闭掉
                webSocket.close(NORMAL_CLOSURE_STATUS, "");
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        // Clearing the socket makes the next subscribe count as a first connection, so it has no
        // wait and no 400 event.
        if (mWebSocket != null) {
            mWebSocket = null;
        }
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            mSubscriber.onNext(new ZczyWebSocketInfo(null, 500));
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (t instanceof SocketTimeoutException) {

        }
        if (mSubscriber != null && !mSubscriber.isDisposed()) {
            // onError ends this subscription, and the upstream retry then calls subscribe again.
            mSubscriber.onError(t);
        }
    }

    /**
     * Each message is written both to the debug log and to ZLog under the same tag.
     */
    public static void log(String message) {
        UtilLog.d(TIN_TAG, message);
        ZLog.i(TIN_TAG, message);
    }
}
