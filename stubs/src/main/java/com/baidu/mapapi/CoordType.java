// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL,
    GCJ02
}
