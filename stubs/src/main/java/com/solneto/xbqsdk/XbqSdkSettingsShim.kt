// Temporary, not a stand-in: XbqSdk's three settings fields (the same lines added to
// src/main/java/com/solneto/xbqsdk/XbqSdk.kt) while XbqSdk.kt is out of the build.
// Delete this file when XbqSdk.kt comes into the build.
package com.solneto.xbqsdk

object XbqSdk {
    @JvmStatic
    val a: String get() = System.getProperty("xbq.api.url") ?: "http://localhost:8686/"

    @JvmStatic
    val c: String get() = System.getProperty("xbq.inner_version") ?: "1"

    @JvmStatic
    val d: String get() = System.getProperty("xbq.api.prefix") ?: "api/"
}
