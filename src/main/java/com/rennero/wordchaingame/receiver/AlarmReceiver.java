/*
 * Schedules a weekly reminder and shows it. schedule arms a repeating wake-up alarm whose
 * broadcast comes back to onReceive, and onReceive builds and posts the notification. Tapping the
 * notification opens HomeScreenActivity and removes the notification. Swiping it away broadcasts
 * to NotificationDeleteReceiver.
 */
package com.rennero.wordchaingame.receiver;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.rennero.wordchaingame.HomeScreenActivity;
import com.rennero.wordchaingame.R;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {



    /**
     * Days between alarms. It sets the offset of the first trigger and, multiplied by one day in
     * milliseconds, the repeat period.
     */
    private static final int NOTIFICATION_INTERVAL = 7;
    private static final int NOTIFICATION_HOURS = 8;
    private static final int NOTIFICATION_MINUTES = 30;
    private static final int NOTIFICATION_SECONDS = 00;
    private static final int NOTIFICATION_MILISECONDS = 00;
    /**
     * A fixed id, so a new reminder replaces one that is still showing instead of stacking beside
     * it.
     */
    private static final int NOTIFY_ID = 2110;


    @Override
    public void onReceive(Context context, Intent intent) {
        showNotification(context);
    }


    public static void schedule(Context context) {
        Intent i = new Intent(context, AlarmReceiver.class); // we call this class
        // Request code 0 and an equal intent make this match the alarm from any earlier call, so
        // cancel clears it and repeated calls leave only one alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi); // cancel possible recurring alarms
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient by default, so an overflowing day rolls into the next month: the
        // 28th of a 31-day month plus 7 becomes the 4th.
        cal.set(Calendar.DAY_OF_MONTH, day + NOTIFICATION_INTERVAL); // set day here
        cal.set(Calendar.HOUR_OF_DAY, NOTIFICATION_HOURS); // set hours here
        cal.set(Calendar.MINUTE, NOTIFICATION_MINUTES); // set MINUTES here
        cal.set(Calendar.SECOND, NOTIFICATION_SECONDS); // set SECONDS here
        cal.set(Calendar.MILLISECOND, NOTIFICATION_MILISECONDS); // set MILISECONDS here
        // The first alarm fires at 08:30:00.000 local time seven days from now, then every 7 ×
        // 86,400,000 = 604,800,000 ms, waking the device.
        am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY * NOTIFICATION_INTERVAL, pi); // repeat weekly
    }


    public void showNotification(Context context) {
        // Issues the notification

        NotificationManager mManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);

        final Intent notificationIntent = new Intent(context, HomeScreenActivity.class);
        notificationIntent.putExtra("notifyId", NOTIFY_ID);
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, 0);

        String ticketText = context.getString(R.string.app_name);
        String contentTitle = context.getString(R.string.app_name);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(contentTitle)
                .setTicker(ticketText)
                .setContentIntent(contentIntent);

        mBuilder.setAutoCancel(true);

        //set Notification Text
        String contentText = context.getResources().getString(R.string.notification_text) + " " + context.getString(R.string.app_name);
        mBuilder.setContentText(contentText);

        //set Delete Event
        Intent deleteIntent = new Intent(context, NotificationDeleteReceiver.class);
        PendingIntent deletePIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, 0);
        // Fires when the user dismisses the notification, not when a tap auto-cancels it.
        mBuilder.setDeleteIntent(deletePIntent);

        mManager.notify(NOTIFY_ID, mBuilder.build());

    }
}
