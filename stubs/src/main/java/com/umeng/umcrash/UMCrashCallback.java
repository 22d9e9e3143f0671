// Stand-in for UMeng's crash SDK callback, which is not served here.
package com.umeng.umcrash;

/** Asked for extra text to attach to a crash report. */
public interface UMCrashCallback {
    String onCallback();
}
