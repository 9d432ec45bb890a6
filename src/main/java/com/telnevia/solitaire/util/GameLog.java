/*
 * Wraps Android's debug logging in one static call.
 */
package com.telnevia.solitaire.util;

import android.util.Log;

public class GameLog {

    // Writes a debug-level line to the Android log under the given tag.
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
