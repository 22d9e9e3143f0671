package unnamed

import android.content.Context
import android.os.Build

/** Whether the app runs on an emulator, where it shows no street views or scenic-spot tabs. */
fun isEmulator(context: Context): Boolean =
    Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
        Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.PRODUCT.startsWith("sdk")
