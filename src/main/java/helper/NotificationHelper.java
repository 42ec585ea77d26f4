/*
 * Builds notifications for calls. Both initialize and buildNotification create a high-importance
 * channel, on Android O and later, when the channel doesn't exist yet. Built notifications take
 * their title from AppContext.noticeTitle and open PjsipCallMainActivity when tapped.
 */
package helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.caltavex.pjsipsdk_o.page.PjsipCallMainActivity;

/**
 * 通话通知：渠道创建与前台服务通知。
 */
public class NotificationHelper {

    public static void initialize(Context context) {
        // The channel id always comes from AppContext.getChannelId, which returns "call".
        createChannel(context, AppContext.getChannelId(), "Sip电话");
    }

    /**
     * @param channelName 渠道名
     * @param channelId   渠道 id
     * @param content     通知内容，标题为 {@link AppContext#noticeTitle}
     * @param icon        通知图标
     */
    public static Notification buildNotification(Context context, String channelName, String channelId, String content, int icon) {
        // Created here as well, so a caller passing a different channel id still gets its channel
        // before the notification is posted.
        createChannel(context, channelId, channelName);
        // The channel-aware Builder constructor exists only from Android O; older versions use the
        // plain constructor, which has no channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        // Request code 0 with the same target Intent makes repeated calls return the same
        // PendingIntent; FLAG_IMMUTABLE stops the receiver from changing it.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                new Intent(context, PjsipCallMainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return builder.setContentTitle(AppContext.noticeTitle).setContentText(content).setSmallIcon(icon)
                .setContentIntent(intent).setWhen(System.currentTimeMillis()).build();
    }

    private static void createChannel(Context context, String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // An existing channel keeps its name and importance, because creation is skipped for
            // it.
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
            }
        }
    }
}
