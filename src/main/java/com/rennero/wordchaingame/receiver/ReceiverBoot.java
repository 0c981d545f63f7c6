/*
 * Re-arms the weekly reminder alarm whenever this receiver gets a broadcast, without checking the
 * intent's action.
 */
package com.rennero.wordchaingame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReceiverBoot extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        AlarmReceiver.schedule(context);
        Log.e("Schedule: ", "inside ReceiverBoot");

    }
}
