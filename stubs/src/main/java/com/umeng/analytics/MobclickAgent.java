// Stand-in for the UMeng analytics SDK (com.umeng.umsdk), which is not served here.
package com.umeng.analytics;

/** Page and crash collection settings; the stand-in collects nothing. */
public final class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL
    }

    private MobclickAgent() {}

    public static void setPageCollectionMode(PageMode mode) {}

    public static void setCatchUncaughtExceptions(boolean enabled) {}
}
