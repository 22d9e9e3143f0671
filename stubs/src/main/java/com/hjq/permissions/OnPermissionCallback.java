// Stand-in for XXPermissions (com.hjq.permissions), which is not served here.
package com.hjq.permissions;

import java.util.ArrayList;

/** The answer to a request: the granted ones (allGranted when none was refused), then the refused ones. */
public interface OnPermissionCallback {
    void onGranted(ArrayList<String> permissions, boolean allGranted);

    /** doNotAskAgain: the system will not ask again, only the app's settings can grant them. */
    void onDenied(ArrayList<String> permissions, boolean doNotAskAgain);
}
