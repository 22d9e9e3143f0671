package unnamed

/** The status bar's height and colours: blankj's BarUtils. */
typealias StatusBarUtils = com.blankj.utilcode.util.BarUtils
