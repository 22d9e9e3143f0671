// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts the panorama engine: init() tells the listener, on the main thread, whether the manifest holds the key
 * (meta-data com.baidu.lbsapi.API_KEY): 0 if it does, 300 (permission refused) if not. Nothing is asked of a server.
 */
public class BMapManager {
    private static final int PERMISSION_DENIED = 300;

    private final Context context;

    public BMapManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean init(MKGeneralListener listener) {
        String key = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) key = meta.getString("com.baidu.lbsapi.API_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int state = key == null || key.isEmpty() ? PERMISSION_DENIED : 0;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetPermissionState(state));
        return true;
    }
}
