/*
 * View model that starts the long connection. open clears stored socket data with CLEARALL,
 * queries a dictionary config, and starts the socket only when the request succeeds with value
 * "1". startWebsocke wraps ZczyWebsocket in an Observable and keeps the socket from the latest
 * type 200 event. onCleared closes that socket with code 1000.
 */
package com.zalravo.comm.socket;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.service.BaseViewModel;
import com.calvidor.lib.rx.IResultSuccessNoFail;
import com.calvidor.lib.rx.RetrofitManager;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.http.entity.BaseRsp;

import io.reactivex.Observable;

import okhttp3.WebSocket;

/**
 * 铁信长连接数据
 */
public class ZczyWebSocketModel extends BaseViewModel {

    /**
     * Holds the socket only while the latest event was type 200; any other event sets it to null.
     */
    private WebSocket mWebSocket;

    public void open(final ELogin login) {
        UriMatcherType.CLEARALL.save(AppCacheManager.getApplication(), "{}");
        execute(new WebSocketQuerySingleDictConfig(), new IResultSuccessNoFail<BaseRsp<TinDictConfig>>() {
            @Override
            public void onSuccess(BaseRsp<TinDictConfig> tinDictConfigBaseRsp) throws Exception {
                // 配置值为 "1" 时才开启长连接
                if (tinDictConfigBaseRsp.success() && TextUtils.equals("1", tinDictConfigBaseRsp.getData().getValue())) {
                    startWebsocke(login);
                }
            }
        });
    }

    private void startWebsocke(final ELogin login) {
        // retry() resubscribes the same ZczyWebsocket after every onError, with no limit, so the
        // reconnect delay is applied in its subscribe; the listener's reconnect and close hooks do
        // nothing here.
        putDisposable(RetrofitManager.executeSigin(Observable.create(new ZczyWebsocket(HttpConfig.getSysWS(), login))
                .retry()
                .doOnNext(s -> {
                    if (s.getType() == 200) {
                        mWebSocket = s.getWebSocket();
                    } else {
                        mWebSocket = null;
                    }
                }), new ZczyWebSocketListener() {
            @Override
            public void onReconnect() {

            }

            @Override
            public void onClose() {

            }
        }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The field is copied to a local so the null check and close act on the same reference.
        WebSocket webSocket = mWebSocket;
        if (webSocket != null) {
            webSocket.close(1000, "正常关闭链接");
        }
    }
}
