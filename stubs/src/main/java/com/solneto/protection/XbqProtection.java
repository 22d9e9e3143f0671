// Stand-in for the maker's protection module (com.solneto.protection), which is not served here.
package com.solneto.protection;

/** The licence check the 3D map page asks through the bridge. */
public final class XbqProtection {
    private XbqProtection() {}

    /** The licence token; the stand-in holds no licence, so it always refuses: an empty token. */
    public static String method01() {
        return "";
    }
}
