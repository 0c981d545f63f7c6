/*
 * Stores quiz progress in a private preference file named by the app_name string. The current
 * question number is kept under "que", and a level value under "SuccessLevelComplete".
 */
package com.rennero.wordchaingame.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.rennero.wordchaingame.R;

public class PrefUtil {
    public static int getCurrentQuestions(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getString(R.string.app_name), 0);
        // Until something has been saved, this returns FIRST_QUESTION (2), so a new player starts
        // there.
        return prefs.getInt("que", AppConstant.FIRST_QUESTION);
    }
    public static void setCurrentQustions(Context context, int no) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getString(R.string.app_name), 0);
        // commit writes synchronously on the calling thread before returning.
        prefs.edit().putInt("que", no).commit();
    }

    public static int getSuccessFullLevel(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getString(R.string.app_name), 0);
        // Returns 0 until a level has been stored.
        return prefs.getInt("SuccessLevelComplete", 0);
    }
    public static void setSuccessFullLevel(Context context, int no) {
        SharedPreferences prefs = context.getSharedPreferences(
                context.getString(R.string.app_name), 0);
        prefs.edit().putInt("SuccessLevelComplete", no).commit();
    }


}
