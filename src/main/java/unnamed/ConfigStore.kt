package unnamed

/** The app's key-value store: blankj's SPUtils, one SharedPreferences file a name. */
typealias ConfigStore = com.blankj.utilcode.util.SPUtils
