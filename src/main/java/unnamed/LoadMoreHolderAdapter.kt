/*
 * Declares a singleton CertChainCleaner that adds nothing to its base class.
 */
package unnamed

object LoadMoreHolderAdapter : CertChainCleaner()
