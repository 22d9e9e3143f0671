// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    /** 0 when the app's key is accepted. */
    void onGetPermissionState(int error);
}
