/*
 * A Gson deserializer that turns a category search's JSON object into a CategorySearchResponse.
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.SearchResponse
import java.lang.reflect.Type

/** Reads a category search: each object-valued member is one category's SearchResponse, keyWord the query. */
class CategoryAdapter : JsonDeserializer<CategorySearchResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CategorySearchResponse {
        val obj = json.asJsonObject
        // Only object-valued members become categories; e.g. {"keyWord":"x","food":{…}} yields one
        // entry, food.
        val categories = obj.entrySet().filter { it.value.isJsonObject }
            .associate { it.key to context.deserialize<SearchResponse>(it.value, SearchResponse::class.java) }
        // keyWord is null when absent or not a primitive.
        return CategorySearchResponse(categories, obj.get("keyWord")?.takeIf { it.isJsonPrimitive }?.asString)
    }
}
