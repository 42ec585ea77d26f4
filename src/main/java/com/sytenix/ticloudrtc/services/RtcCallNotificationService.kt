/*
 * Callers drive the service only through the companion start and stop methods. Because onBind
 * returns null, it cannot be bound, and each start command rebuilds and reposts the notification.
 */
package com.sytenix.ticloudrtc.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder

/**
 * 通话中的前台通知服务：通话时显示常驻通知，挂断后停止。
 */
class RtcCallNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From Android O a notification must belong to a channel, and recreating a channel with
        // the same id leaves the existing one as it is.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "通话", NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        val notification = builder
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText("通话中")
            .setOngoing(true)
            .build()
        // After startForegroundService the service must call startForeground promptly or the
        // system stops it with an error, so this runs on every start command.
        startForeground(NOTIFICATION_ID, notification)
        // The service is not sticky, so the system does not recreate it after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Passing true also removes the notification.
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "ticloudrtc_calling"
        private const val NOTIFICATION_ID = 0x7100

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, RtcCallNotificationService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, RtcCallNotificationService::class.java))
        }
    }
}
