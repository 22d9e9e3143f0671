// Stand-in for the UMeng analytics SDK (com.umeng.umsdk), which is not served here.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {}

    /** The stand-in has no log service to point at, so the URL is given back as it came. */
    public static String makeUrl(String url) {
        return url;
    }
}
