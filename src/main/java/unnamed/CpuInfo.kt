package unnamed

/**
 * The number of CPUs in the system
 */
val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
