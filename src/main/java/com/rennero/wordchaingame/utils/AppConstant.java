/*
 * Question numbers start at 2, so TOTAL_ROW is 100 + 2 = 102.
 */
package com.rennero.wordchaingame.utils;

public class AppConstant {

    public static final int FIRST_QUESTION=2;
    public static final int TOTAL_QUESTIONS=100;
    public static final int TOTAL_ROW=TOTAL_QUESTIONS+FIRST_QUESTION;
}
