/*
 * Runs as a foreground service with notification id 17 so that media projection screen capture can
 * proceed. It gets that notification from ScreenShareControl's provider when the provider exists
 * and returns one; otherwise it builds a default notification from the app's label and icon. Both
 * onBind and onStartCommand promote the service to the foreground, with the media projection type
 * on API 29 and later. onStartCommand also posts the notification first. onDestroy leaves the
 * foreground state and removes the notification.
 */
package com.alivc.rtc.share;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.alivc.rtc.logging.AlivcLogWrapper;

public class ForegroundService extends Service {

    private static final String SHARE_TAG = "ForegroundService";

    /**
     * Returns the provider's notification when there is one; a null provider or a null result
     * falls back to the default.
     */
    private Notification resolveNotification() {
        // A notification supplied by the share control takes precedence over the default one
        Notification customizedNotification = null;

        if (ScreenShareControl.getNotificationProvider() != null) {
            customizedNotification = ScreenShareControl.getNotificationProvider().createNotification();
        }

        if (customizedNotification != null) {
            return customizedNotification;
        } else {
            return buildDefaultNotification();
        }
    }

    private Notification buildDefaultNotification() {
        Notification notification;

        Intent notificationIntent = new Intent(ForegroundService.this, ScreenCaptureAssistantActivity.class);
        // Android 12 (API 31) and later require an explicit mutability flag, so FLAG_IMMUTABLE is
        // used there; older versions get FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(getApplicationContext());
        ApplicationInfo info = getApplicationContext().getApplicationInfo();
        int iconId = info.icon;
        Bitmap largeIcon = null;
        try {
            largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), iconId);
            // A null or zero-byte bitmap, or an exception, switches both the large and small icon
            // to the system default app icon, so the two always come from the same source.
            if (largeIcon == null || largeIcon.getByteCount() == 0) {
                AlivcLogWrapper.logError(SHARE_TAG, "Couldn't load icon from icon of applicationInfo, use android default");
                largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), android.R.drawable.sym_def_app_icon);
                iconId = android.R.drawable.sym_def_app_icon;
            }
        } catch (Exception e) {
            largeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), android.R.drawable.sym_def_app_icon);
            iconId = android.R.drawable.sym_def_app_icon;
        }

        // Creating a channel with an id that already exists does not add a second channel, so
        // repeating this on each build is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.createNotificationChannel(
                    new NotificationChannel(
                            "alirtc_push",
                            "alirtc_push", NotificationManager.IMPORTANCE_HIGH
                    )
            );
        }

        PackageManager pm = getApplicationContext().getPackageManager();
        String appName = pm.getApplicationLabel(info).toString();
        // A failure while setting fields is only logged; build() still runs on whatever the
        // builder holds.
        try {
            builder.setContentIntent(pendingIntent)
                    .setLargeIcon(largeIcon)
                    .setTicker(appName)
                    .setContentTitle(appName)
                    .setSmallIcon(iconId)
                    .setContentText(appName)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setPriority(Notification.PRIORITY_HIGH);
            // On API 26 and later the notification must name its channel, and the id must match
            // the one created above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("alirtc_push");
            }
        } catch (Exception e) {
            AlivcLogWrapper.logError(SHARE_TAG, "build exception msg:" + e.getMessage());
        }

        notification = builder.build();

        // This replaces the defaults set on the builder, so the result uses DEFAULT_SOUND rather
        // than DEFAULT_VIBRATE.
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // FLAG_ONGOING_EVENT and FLAG_NO_CLEAR keep the notification from being dismissed while
        // the service runs.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        AlivcLogWrapper.logInfo(SHARE_TAG, "onBind()");
        Notification notification = resolveNotification();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A failure to enter the foreground is only logged; the binder is still returned.
                startForeground(17, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                // No foreground service type can be given below API 29
                startForeground(17, notification);
            }
        } catch (Exception e) {
            AlivcLogWrapper.logError(SHARE_TAG, "onBind exception msg:" + e.getMessage());
        }
        // The returned Binder offers no methods; binding serves only to start and promote the
        // service.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // true removes notification 17 along with the foreground state.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager mNotificationManager;
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(
                            "alirtc_push",
                            "alirtc_push", NotificationManager.IMPORTANCE_HIGH
                    )
            );
        }
        Notification notification = resolveNotification();
        // The notification is posted under id 17 before startForeground, which uses the same id,
        // so only one entry is shown.
        mNotificationManager.notify(17, notification);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(17, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                // No foreground service type can be given below API 29
                startForeground(17, notification);
            }
        } catch (Exception e) {
            AlivcLogWrapper.logError(SHARE_TAG, "onStartCommand exception msg:" + e.getMessage());
        }
        // Returns the base Service result for this start request.
        return super.onStartCommand(intent, flags, startId);
    }
}
