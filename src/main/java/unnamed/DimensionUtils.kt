package unnamed

/** dp and px conversions: blankj's SizeUtils. */
typealias DimensionUtils = com.blankj.utilcode.util.SizeUtils
