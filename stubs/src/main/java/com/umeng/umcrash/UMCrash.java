// Stand-in for UMeng's crash SDK, which is not served here.
package com.umeng.umcrash;

/** Holds the callback the app registers; a crash report would carry its text. */
public final class UMCrash {
    public static volatile UMCrashCallback callback;

    private UMCrash() {
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    /** The extra text a report made now would carry, "" without a callback. */
    public static String reportExtra() {
        UMCrashCallback c = callback;
        return c == null ? "" : c.onCallback();
    }
}
