/*
 * Daily reminder: schedule sets a one-shot wake-up alarm, a day after the given time, that
 * broadcasts to this receiver, and onReceive posts a notification that opens MainActivity. The
 * receiver does not reschedule, so a further alarm needs schedule to be called again.
 */
package com.elrara.apps.makeup.push;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.makeup.MainActivity;
import com.elrara.apps.makeup.R;

public class PushScheduler extends BroadcastReceiver {

    public static void schedule(Context context, long now) {
        // Each call uses the same request code and target, so FLAG_UPDATE_CURRENT reuses one
        // PendingIntent, and setting the alarm again replaces the earlier alarm instead of adding
        // a second. FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, PushScheduler.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP works in wall-clock milliseconds, so now must come from
        // System.currentTimeMillis; the alarm fires INTERVAL_DAY, 86,400,000 ms, later.
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, now + AlarmManager.INTERVAL_DAY, alarm);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        String appName = context.getString(R.string.app_name);
        // From Android 8 a notification posted to a channel that does not exist is dropped;
        // creating a channel that already exists only updates it, so repeating this on every alarm
        // keeps a single channel.
        manager.createNotificationChannel(new NotificationChannel("reminder", appName, NotificationManager.IMPORTANCE_DEFAULT));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from outside any
        // activity.
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new Notification.Builder(context, "reminder")
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(appName)
                .setContentText(context.getString(R.string.push_reminder))
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        // With a fixed id, each reminder replaces the previous one still shown instead of
        // stacking.
        manager.notify(1, notification);
    }
}
