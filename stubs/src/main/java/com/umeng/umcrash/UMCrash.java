// Stand-in for the UMeng crash SDK (com.umeng.umsdk:apm), which is not served here.
package com.umeng.umcrash;

/** Keeps the callback a crash report would ask; the stand-in sends no reports. */
public final class UMCrash {
    private static UMCrashCallback callback;

    private UMCrash() {}

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
