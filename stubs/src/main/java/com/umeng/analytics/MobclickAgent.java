// Stand-in for UMeng's MobclickAgent, which is not served here.
package com.umeng.analytics;

/** Keeps the page collection mode and the crash-catching switch the app set. */
public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static volatile PageMode pageMode = PageMode.MANUAL;
    public static volatile boolean catchUncaughtExceptions;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }
}
