package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON through one shared Gson: toJson, and a parser that reads into a class or a type. */
object JsonUtils {
    private val gson = Gson()
    private val parser = JsonParser(gson)

    @JvmStatic
    fun getParser(): JsonParser = parser

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}

class JsonParser(private val gson: Gson) {
    fun <T> fromJson(clazz: Class<T>, json: String?): T = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
