/*
 * Receives callbacks from the com.igexin push SDK and turns pass-through payload messages into app
 * behaviour. onReceiveMessageData sends feedback for each message, decodes the payload as JSON
 * into a JPsuhMessage and passes it to actionNotification. actionNotification shows a system
 * notification, posts RxBus events, optionally passes the text to AppMainContext.readText, and
 * runs handling chosen by the MessageType template code. Every notification uses one fixed id, so
 * each new push replaces the previous one, and initJPushAlias cancels that same id on unbind. The
 * other SDK callbacks only log.
 */
package com.zalravo.cargo_owner.message;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.event.RxBusEventManager;
import com.zalravo.cargo_owner.AppMainContext;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.message.entity.JPsuhMessage;
import com.zalravo.cargo_owner.message.entity.RxBusMessageSizeRefresh;
import com.zalravo.cargo_owner.message.entity.RxBusUserInfo;
import com.zalravo.cargo_owner.message.model.MessageType;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.comm.utils.json.JsonUtil;

public class PushIntentService extends GTIntentService {

    public static final String TAG = PushIntentService.class.getName();
    /**
     * Shared by notify and cancel; a second push with id 2185 overwrites the first rather than
     * stacking.
     */
    private static final int SERVICE_NOTIFICATION_ID = 2185;

    /**
     * The system instantiates services through a public no-argument constructor.
     */
    public PushIntentService() {
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, "PushIntentService onReceiveServicePid ->   " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.d(TAG, "PushIntentService onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        // 第三方回执调用接口
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d(TAG, "PushIntentService onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        // A null payload is only logged: no notification, event or voice follows.
        if (payload == null) {
            Log.d(TAG, "PushIntentService receiver payload = null");
        } else {
            // Decodes with the platform default charset.
            String data = new String(payload);
            Log.d(TAG, "PushIntentService  receiver payload = " + data);
            // Only the fields read below matter: contentId, title, content and msgTemplateId.
            JPsuhMessage jPsuhMessage = JsonUtil.toJsonObject(data, JPsuhMessage.class);
            actionNotification(context, jPsuhMessage);
        }
    }

    /**
     * Steps run in a fixed order: notification, message-count refresh event, voice,
     * template-specific action, then the user-info event. Public, so it can also be called with an
     * already parsed message.
     */
    public void actionNotification(Context context, JPsuhMessage jPsuhMessage) {
        // Without a content id nothing happens, because the notification's detail screen and
        // PendingIntent request code both depend on it.
        if (TextUtils.isEmpty(jPsuhMessage.getContentId())) return;
        notification(context, jPsuhMessage);
        // Posted even when notification() returned early because notifications are switched off.
        RxBusEventManager.postEvent(new RxBusMessageSizeRefresh());
        // Voice defaults to on when no VOICE_OPEN_STATUS value is cached.
        if (AppCacheManager.getCache("VOICE_OPEN_STATUS", Boolean.class, true))
            AppMainContext.readText(context, jPsuhMessage.getContent());//播放声音
        // Only one branch of this chain can run, e.g. "5" ends the session with the message title
        // and "321" broadcasts the content.
        if (TextUtils.equals(MessageType.MESSAGE_MEMBER_LOCAKED, jPsuhMessage.getMsgTemplateId())) {
            // The cast requires the application object to be a ZczyApplication.
            ZczyApplication application = (ZczyApplication) AppCacheManager.getApplication();
            application.onLoseToken("", jPsuhMessage.getTitle());
        }else if (TextUtils.equals(MessageType.QUESTIONNAIRE_SURVEY, jPsuhMessage.getMsgTemplateId())) {

        } else if (TextUtils.equals(MessageType.OWNER_MONEY_PLAN, jPsuhMessage.getMsgTemplateId())) {
            // Implicit broadcast; a receiver must register for this exact action string.
            Intent broadIntent = new Intent("com.zalravo.cargo.OwnerMoney");
            broadIntent.putExtra("OwnerMoney", jPsuhMessage.getContent());
            sendBroadcast(broadIntent);
        }
        // Checked independently of the chain above: "3", "4" or "6" post RxBusUserInfo, while "5"
        // does not.
        if (MessageType.USER.contains(jPsuhMessage.getMsgTemplateId())) {
            RxBusEventManager.postEvent(new RxBusUserInfo());
        }
    }

    /**
     * Builds and shows a high-priority, auto-cancelling notification that opens
     * UserMessageDetailActivity for the message's content id.
     */
    private void notification(Context context, JPsuhMessage jPsuhMessage) {
        // Missing MESSAGE_OPEN_STATUS counts as enabled.
        boolean openNotification = AppCacheManager.getCache("MESSAGE_OPEN_STATUS", Boolean.class, true);
        if (!openNotification) return;//关闭消息通知
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is the package name and must match the channel created below for the
        // notification to show on Android O and later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, context.getPackageName());
        builder.setWhen(System.currentTimeMillis());
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentTitle(jPsuhMessage.getTitle());
        builder.setContentText(jPsuhMessage.getContent());
        // Creating a channel that already exists does not duplicate it, so calling this for every
        // push is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(context.getPackageName(), "推送", NotificationManager.IMPORTANCE_HIGH));
        Intent intent = new Intent(context, UserMessageDetailActivity.class);
        // UserMessageDetailActivity reads the message id under this key.
        intent.putExtra("extra_message_id_string", jPsuhMessage.getContentId());
        // Starting an activity from a non-activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code comes from the content id's hash, so different messages usually get
        // different PendingIntents instead of sharing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, jPsuhMessage.getContentId().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        manager.notify(SERVICE_NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d(TAG, "PushIntentService onReceiveOnlineState -> " + (online ? "online" : "offline"));

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d(TAG, "PushIntentService onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d(TAG, "PushIntentService onNotificationMessageArrived -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg +
                "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        Log.d(TAG, "PushIntentService onNotificationMessageClicked -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg +
                "\ncid = " + cid + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    /**
     * Binds userId as this device's alias when init is true; otherwise unbinds it and clears the
     * last shown push notification.
     */
    public static void initJPushAlias(Context mContext, boolean init, String userId) {
        if (init) {
            boolean ok = PushManager.getInstance().bindAlias(mContext, userId);
            Log.d(TAG, "PushIntentService bindAlias userid=" + userId + " ok = " + ok);
        } else {
            // The true argument asks the SDK to unbind only this device's alias, not every device
            // bound to userId.
            boolean ok = PushManager.getInstance().unBindAlias(mContext.getApplicationContext(), userId, true);
            Log.d(TAG, "PushIntentService initJPushAlias  unBindAlias userid=" + userId + " ok = " + ok);
            // Cancelling SERVICE_NOTIFICATION_ID removes whatever notification notification() last
            // posted.
            NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(SERVICE_NOTIFICATION_ID);
        }
    }

}
