/*
 * Resolves two class names when the companion initializes. If a lookup throws, for instance when
 * Class.forName finds no such class, the name falls back to a fixed string.
 */
package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

class ClassNames private constructor() {
    companion object {
        const val stateFlag = 0
        private val baseContinuationImplClassName = runCatching { BaseContinuationImpl::class.java.canonicalName }.getOrElse {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }
        private val stackTraceRecoveryClassName = runCatching { Class.forName("kotlinx.coroutines.internal.StackTraceRecoveryKt").canonicalName }.getOrElse {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }
    }
}
