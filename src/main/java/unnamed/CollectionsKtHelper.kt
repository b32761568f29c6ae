package unnamed

/**
 * Adds nothing of its own; all behaviour comes from CollectionsKtHelperBase.
 */
open class CollectionsKtHelper : CollectionsKtHelperBase()
