// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi.model;

/** What a panorama lookup found: the street pano's id and name, or none. */
public class BaiduPanoData {
    private final String pid;
    private final String name;

    public BaiduPanoData(String pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    public boolean hasStreetPano() {
        return pid != null && !pid.isEmpty();
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "BaiduPanoData(pid=" + pid + ", name=" + name + ")";
    }
}
