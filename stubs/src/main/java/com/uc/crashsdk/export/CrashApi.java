// Stand-in for the crash SDK under UMeng's crash reporting (com.uc.crashsdk), which is not served here.
package com.uc.crashsdk.export;

import android.os.Bundle;

/** Keeps the custom settings a crash report would carry; the stand-in sends no reports. */
public final class CrashApi {
    private static final CrashApi INSTANCE = new CrashApi();

    private final Bundle customInfo = new Bundle();

    public static CrashApi getInstance() {
        return INSTANCE;
    }

    public void updateCustomInfo(Bundle info) {
        if (info != null) customInfo.putAll(info);
    }
}
