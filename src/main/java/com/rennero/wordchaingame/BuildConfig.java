package com.rennero.wordchaingame;

public final class BuildConfig {

    /**
     * This field flags if our app will run in debug mode;
     *
     */
    public static final boolean DEBUG = false;

}
