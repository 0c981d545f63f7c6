/*
 * Clears notifications when the reminder is dismissed. cancelAll removes every notification this
 * app has posted, not only the one with NOTIFY_ID.
 */
package com.rennero.wordchaingame.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class NotificationDeleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("onReceive: ", "inside NotificationDeleteReceiver");

        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();

    }
}
