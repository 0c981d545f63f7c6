/*
 * Applies one font, loaded from the app's assets once per call, to every TextView under a view
 * group by walking its children depth first.
 */
package com.rennero.wordchaingame.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypeFaceUtil {

    /**
     * Gives every TextView in the group, at any depth, the typeface of the font asset fontName.
     */
    public static void setViewGroupTypeFace(Context context, ViewGroup viewGroup, String fontName) {
        setTypeFace(viewGroup, Typeface.createFromAsset(context.getAssets(), fontName));
    }

    private static void setTypeFace(ViewGroup viewGroup, Typeface typeface) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // Groups are checked first and recursed into, so nested layouts are reached; Buttons
            // and other TextView subclasses take the second branch and get the font too.
            if (child instanceof ViewGroup) {
                setTypeFace((ViewGroup) child, typeface);
            } else if (child instanceof TextView) {
                ((TextView) child).setTypeface(typeface);
            }
        }
    }
}
