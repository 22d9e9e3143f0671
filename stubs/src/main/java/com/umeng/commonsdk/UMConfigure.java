// Stand-in for the UMeng analytics SDK (com.umeng.umsdk), which is not served here.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/** Takes the app's key and channel; the stand-in sends nothing, it only logs what it is given when logging is on. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean logEnabled;

    private UMConfigure() {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        if (logEnabled) Log.i("UMConfigure", "init appKey=" + appKey + " channel=" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setProcessEvent(boolean enabled) {
        if (logEnabled) Log.i("UMConfigure", "processEvent=" + enabled);
    }
}
