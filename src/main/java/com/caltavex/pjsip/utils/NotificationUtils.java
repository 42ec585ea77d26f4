/*
 * Builds the notification channels and the notifications used by the call service. initChannel
 * must run before any notification is posted on Android 8.0 and later, because both builders
 * attach the channel id passed in as id. createCallNotification differs from createNotification
 * only by adding a tap action that opens PjsipCallMainActivity.
 */
package com.caltavex.pjsip.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.caltavex.pjsip.page.PjsipCallMainActivity;

/**
 * 通知工具类
 */
public class NotificationUtils {

    /**
     * Channel id of the silent system-message channel created in initChannel.
     */
    public final static String SYSTEM = "system";

    /**
     * Channel id of the call channel with lights and vibration; PJSipServeice uses it for its
     * foreground notification.
     */
    public final static String Call = "call";

    /**
     * 服务通知id
     */
    public static final int SERVICE_NOTIFICATION_ID = Integer.MAX_VALUE;//2147483647

    /**
     * 服务通知id
     */
    public static final int SERVICE_CALL_NOTIFICATION_ID = Integer.MAX_VALUE - 1;//2147483646

    /**
     * Notification管理，在初始化Notification时使用
     */
    public static void initChannel(Context context){
        // Below Android 8.0 nothing is created. Re-creating a channel with an existing id leaves
        // its importance, lights and vibration unchanged, so edits to those settings here do not
        // reach devices where the channel already exists.
        if (android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channelSystem = new NotificationChannel(SYSTEM,"系统消息",NotificationManager.IMPORTANCE_HIGH);
            channelSystem.enableLights(false);
            channelSystem.enableVibration(false);
            channelSystem.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channelSystem.setVibrationPattern(new long[]{0});
            if (manager!=null){
                manager.createNotificationChannel(channelSystem);
            }
            NotificationChannel channelCall = new NotificationChannel(Call,"Sip电话",NotificationManager.IMPORTANCE_HIGH);
            channelCall.enableLights(true);
            // The later setLockscreenVisibility call below overrides this one, so the channel ends
            // up PUBLIC.
            channelCall.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channelCall.enableVibration(true);
            channelCall.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // The first value is a delay and the rest alternate on and off: wait 100 ms, vibrate
            // 200, pause 300, vibrate 400, pause 500, vibrate 600.
            channelCall.setVibrationPattern(new long[]{100,200,300,400,500,600});
            if (manager!=null){
                manager.createNotificationChannel(channelCall);
            }

        }
    }

    /**
     * 创建通知，并设置id、标题、内容和图标
     * 8.0需要设置ChannelId
     * @param context
     * @param title
     * @param content
     * @param icon
     * @return
     */
    public static Notification createNotification(Context context, String id, String title, String content, int icon){
        // The id is used only as the channel id on Android 8.0 and later and is ignored below
        // that; the large icon is decoded from the same resource as the small icon.
        Notification.Builder builder = new Notification.Builder(context);
        //8.0之后需要channelId否则通知消息无法弹出
        if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            builder.setChannelId(id);
        }
        return builder.setContentTitle(title).setContentText(content).setWhen(System.currentTimeMillis()).setSmallIcon(icon).setLargeIcon(PJSipCommonUtils.getBitmap(context,icon)).build();
    }

    /**
     * 创建通知，并设置id、标题、内容和图标
     * 8.0需要设置ChannelId
     * @param context
     * @param title
     * @param content
     * @param icon
     * @return
     */
    public static Notification createCallNotification(Context context, String id, String title, String content, int icon){
        Notification.Builder builder = new Notification.Builder(context);
        //8.0之后需要channelId否则通知消息无法弹出
        if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.O){
            builder.setChannelId(id);
        }
        // The request code is the current time in seconds truncated to int, so notifications built
        // in different seconds get separate PendingIntents; FLAG_IMMUTABLE supplies the mutability
        // flag that newer Android releases require.
        return builder.setContentTitle(title).setContentIntent(PendingIntent.getActivity(context, (int) (System.currentTimeMillis() / 1000), new Intent(context, PjsipCallMainActivity.class), PendingIntent.FLAG_IMMUTABLE)).setContentText(content).setWhen(System.currentTimeMillis()).setSmallIcon(icon).setLargeIcon(PJSipCommonUtils.getBitmap(context,icon)).build();
    }
}
