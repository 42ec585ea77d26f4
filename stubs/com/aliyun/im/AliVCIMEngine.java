// Stand-in for com.aliyun.im.AliVCIMEngine (Alibaba Cloud AliVCIM instant messaging SDK, not served): the SDK instance. There is no IM server: login
// succeeds and the connection is reported as made; only the stand-in agent (StandInAgent) answers, no other peer.
package com.aliyun.im;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.im.interaction.ImAttachmentManager;
import com.aliyun.im.interaction.ImLoginReq;
import com.aliyun.im.interaction.ImMessageManager;
import com.aliyun.im.interaction.ImSdkCallback;
import com.aliyun.im.interaction.ImSdkConfig;
import com.aliyun.im.interaction.ImSdkListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AliVCIMEngine {
    private static final AliVCIMEngine INSTANCE = new AliVCIMEngine();

    private final List<ImSdkListener> listeners = new CopyOnWriteArrayList<>();
    private ImMessageManager messageManager = new ImMessageManager();
    private final ImAttachmentManager attachmentManager = new ImAttachmentManager();
    private String currentUserId;

    public static AliVCIMEngine instance() {
        return INSTANCE;
    }

    /**
     * The config is ignored here, unlike the SDK, which sets itself up from the app id, sign and
     * area it carries.
     */
    public void init(Context context, ImSdkConfig config) {
    }

    public void unInit() {
        currentUserId = null;
        listeners.clear();
        messageManager = new ImMessageManager();
    }

    public void addSdkListener(ImSdkListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeSdkListener(ImSdkListener listener) {
        listeners.remove(listener);
    }

    public ImMessageManager getMessageManager() {
        return messageManager;
    }

    public ImAttachmentManager GetAttachmentManager() {
        return attachmentManager;
    }

    /** The connection is reported as made a moment later, on the main thread, as a server would answer. */
    public void login(ImLoginReq req, ImSdkCallback callback) {
        currentUserId = req.user.userId;
        if (callback != null) callback.onSuccess();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ImSdkListener listener : listeners) listener.onConnecting();
            for (ImSdkListener listener : listeners) listener.onConnectSuccess();
        });
    }

    public void logout(ImSdkCallback callback) {
        currentUserId = null;
        if (callback != null) callback.onSuccess();
    }

    public boolean isLogin() {
        return currentUserId != null;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }
}
