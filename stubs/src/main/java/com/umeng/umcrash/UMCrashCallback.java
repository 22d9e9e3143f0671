// Stand-in for the UMeng crash SDK (com.umeng.umsdk:apm), which is not served here.
package com.umeng.umcrash;

/** Gives extra text to put in a crash report. */
public interface UMCrashCallback {
    String onCallback();
}
