/*
 * Splits a pipe-separated string into fields, returning null for null or empty input.
 */
package com.quanotra.onli.Tools;

import android.text.TextUtils;

public class TextTools {

    public static String[] getArrayByString(String str) {

        if (!TextUtils.isEmpty(str)) {
            return str.split("\\|");
        } else {
            return null;
        }
    }
}
