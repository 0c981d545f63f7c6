package com.rennero.wordchaingame.utils;

import java.util.ArrayList;

public class Utility {

    /**
     * The rows of the question data: row N holds question N.
     */
    public static ArrayList<String> rowDataList = new ArrayList<String>();
}
