package com.rennero.wordchaingame.utils;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Utility {

    private static final String QUESTIONS_ASSET = "questions.csv";

    /**
     * The rows of the question data: row N holds question N.
     */
    public static ArrayList<String> rowDataList = new ArrayList<String>();

    /**
     * Reads the first AppConstant.TOTAL_ROW lines of the question asset into rowDataList, in
     * order: a title line, the column names, then one line a question.
     */
    public static void loadRowData(Context context) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(QUESTIONS_ASSET), "UTF-8"))) {
            String line;
            while (rowDataList.size() < AppConstant.TOTAL_ROW && (line = reader.readLine()) != null) {
                rowDataList.add(line);
            }
        } catch (IOException e) {
            Log.e("Utility", "cannot read " + QUESTIONS_ASSET, e);
        }
    }
}
