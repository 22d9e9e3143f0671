package unnamed

/** Where the free-trial use counts are kept. */
object StorageHolder {
    @JvmField
    val repository = UsageRepository("usage_amount")
}

/** Use counts by key, stored in the ConfigStore named storeName; cache is the working copy. */
class UsageRepository(private val storeName: String) {
    val cache = HashMap<String, Any>()

    /** Reads the stored counts into cache. */
    fun loadIfNeeded() {
        ConfigStore.getInstance(storeName).all.forEach { (key, value) ->
            if (value != null) cache[key] = value
        }
    }

    fun save() {
        val store = ConfigStore.getInstance(storeName)
        cache.forEach { (key, value) -> store.put(key, (value as Number).toInt(), true) }
    }
}

object UsageKeyFactory {
    @JvmStatic
    fun concat(prefix: String, name: String): String = prefix + name
}
