/*
 * Routes socket events delivered as ZczyWebSocketInfo by their type code: 400 calls onReconnect,
 * 500 calls onClose, and 200 passes the socket and text to handleMessageResult. That method reads
 * msgType from the JSON text and stores the raw text through the UriMatcherType entry for that
 * type, using the application context. Unknown types and parse errors are only logged. Subclasses
 * supply the reconnect and close reactions.
 */
package com.zalravo.comm.socket;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.rx.IResult;
import com.zalravo.comm.utils.JsonUtil;

import okhttp3.WebSocket;

/**
 * 铁信数据处理
 */
public abstract class ZczyWebSocketListener implements IResult<ZczyWebSocketInfo> {
    @Override
    public void onSuccess(ZczyWebSocketInfo info) {
        if (info == null) {
            return;
        }
        // Any other type code falls through with no action.
        switch (info.getType()) {
            case 400:
                onReconnect();
                break;
            case 500:
                onClose();
                break;
            case 200:
                handleMessageResult(info.getWebSocket(), info.getMessage());
                break;
        }
    }

    /**
     * Errors stop here; subclasses are never told about them.
     */
    @Override
    public void onFail(HandleException e) {
    }

    private void handleMessageResult(WebSocket webSocket, String message) {
        // A type 200 info with a null or empty message, such as one carrying only the socket, ends
        // here without parsing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // Any exception from parsing or saving is caught below and logged, so it never leaves
            // onSuccess.
            MessageType messageType = JsonUtil.toJsonObject(message, MessageType.class);
            if (TextUtils.equals("1", messageType.getMsgType())) {//当msgType=1时，是铁信订单
                UriMatcherType.TinOrderAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("corner", messageType.getMsgType())) {//当msgType=corner时，是角标数字
                UriMatcherType.CornerMessageAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("handle", messageType.getMsgType())) {//当msgType=handle时，是未处理数字
                UriMatcherType.HandleCountAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("refresh", messageType.getMsgType())) {//当msgType=refresh时，是需要刷新的数据
                UriMatcherType.RefreshAdd.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("popup", messageType.getMsgType())) {//当msgType=popup时，是需要弹窗展示的数据
                UriMatcherType.POPUP.save(AppCacheManager.getApplication(), message);
            } else if (TextUtils.equals("oneTime", messageType.getMsgType())) {//当msgType=oneTime时，是一事一议数据
                UriMatcherType.ONETIME.save(AppCacheManager.getApplication(), message);
            } else {
                // A message with an unrecognised msgType is logged but not stored.
                ZczyWebsocket.log("处理接收到---:" + message);
            }
        } catch (Exception e) {
            ZczyWebsocket.log("处理接收到 解析json---:" + e.getMessage());
        }
    }

    public abstract void onReconnect();

    public abstract void onClose();
}
