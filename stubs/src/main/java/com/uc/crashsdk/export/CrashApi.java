// Stand-in for the UC crash SDK's CrashApi (part of UMeng's crash SDK), which is not served here.
package com.uc.crashsdk.export;

import android.os.Bundle;

/** Keeps the custom info the app passes, merged over what it passed before. */
public final class CrashApi {
    private static final CrashApi INSTANCE = new CrashApi();

    private final Bundle customInfo = new Bundle();

    private CrashApi() {
    }

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public synchronized void updateCustomInfo(Bundle info) {
        customInfo.putAll(info);
    }

    public synchronized Bundle getCustomInfo() {
        return new Bundle(customInfo);
    }
}
