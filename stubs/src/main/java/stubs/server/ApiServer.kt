// Stand-in for the maker's API server (and the map services it points the app at), which is not served here.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import fi.iki.elonen.NanoHTTPD
import java.io.InputStreamReader
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * A small HTTP server on loopback answering the app's API (paths under [PREFIX]), the privacy
 * pages, the Baidu street-view lookup, Tianditu's reverse geocoder and the world search, all from
 * the data file /stubs/server/api-data.json, and a placeholder image for the media/ pictures.
 * Users, orders and feedback live in memory.
 */
class ApiServer @JvmOverloads constructor(port: Int = 0) :
    NanoHTTPD(InetAddress.getLoopbackAddress().hostAddress, port) {

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val data: JsonObject = javaClass.getResourceAsStream(DATA)!!.use {
        JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject
    }
    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val ids = AtomicLong(1000)

    /** The key the app encrypts credentials with: X.509, Base64. */
    val publicKey: String = Base64.getEncoder().encodeToString(keyPair.public.encoded)

    /** Server configs; "{base}" in a value stands for [baseUrl]. A test may change them. */
    val configs: MutableMap<String, String> = LinkedHashMap<String, String>().also { map ->
        data.getAsJsonObject("configs").entrySet().forEach { map[it.key] = it.value.asString }
    }

    private val users = CopyOnWriteArrayList<User>()
    private val orders = CopyOnWriteArrayList<Order>()

    /** Every feedback received, as sent. */
    val feedback = CopyOnWriteArrayList<JsonObject>()

    val baseUrl: String get() = "http://$hostname:$listeningPort/"

    class User(val id: Long, val userName: String, var password: String, val type: String, val openId: String?) {
        val features = LinkedHashMap<String, Long>()
    }

    class Order(val orderNo: String, val userId: Long, val product: JsonObject, val payType: String) {
        @Volatile var paid = false
    }

    fun startServer(): ApiServer = apply { start(SOCKET_READ_TIMEOUT, true) }

    /** Points the app in this JVM here: the settings XbqSdk, UserRepositoryImpl and PanoramaRequest read. */
    fun exportSettings(): ApiServer = apply {
        System.setProperty("xbq.api.url", baseUrl)
        System.setProperty("xbq.api.prefix", PREFIX)
        System.setProperty("xbq.api.public_key", publicKey)
        System.setProperty("baidu.sv.host", "$hostname:$listeningPort")
        System.setProperty("tdt.api.url", baseUrl)
    }

    fun hasUser(userName: String): Boolean = users.any { it.userName == userName }

    fun ordersOf(userName: String): List<Order> =
        users.firstOrNull { it.userName == userName }?.let { u -> orders.filter { it.userId == u.id } } ?: emptyList()

    /** Billing: orders stay unpaid until a test calls this; paying grants the product's features. */
    fun markPaid(orderNo: String): Boolean {
        val order = orders.firstOrNull { it.orderNo == orderNo && !it.paid } ?: return false
        order.paid = true
        val user = users.firstOrNull { it.id == order.userId } ?: return false
        order.product.getAsJsonArray("productFeatures").map { it.asJsonObject }.forEach {
            val feature = it.str("feature")
            val until = Calendar.getInstance()
            until.timeInMillis = maxOf(System.currentTimeMillis(), user.features[feature] ?: 0L)
            val field = when (it.str("expireUnit")) {
                "YEAR" -> Calendar.YEAR
                "MONTH" -> Calendar.MONTH
                else -> Calendar.DAY_OF_MONTH
            }
            until.add(field, it.int("expireLength"))
            user.features[feature] = if (it.bool("isLimitExpireTime")) until.timeInMillis else Long.MAX_VALUE
        }
        return true
    }

    override fun serve(session: IHTTPSession): Response {
        val path = session.uri.trimStart('/')
        val query = session.parameters.mapValues { it.value.firstOrNull() ?: "" }
        return try {
            when {
                path.startsWith(PREFIX) -> json(api(path.removePrefix(PREFIX), body(session), bearer(session)))
                path.startsWith("pages/") -> page(path.removePrefix("pages/"), query)
                path.startsWith("vr/") -> vrPage(path.removePrefix("vr/"))
                path.isEmpty() && query["qt"] == "qsdata" -> json(streetView(query))
                path == "geocoder" -> json(reverseGeocode(query))
                path == "place_abroad/v1/suggestion" -> json(worldSearch(query))
                path.startsWith("media/") && path.endsWith(".png") ->
                    newChunkedResponse(Response.Status.OK, "image/png", javaClass.getResourceAsStream(PLACEHOLDER))
                else -> newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: /$path")
            }
        } catch (e: Exception) {
            json(fail(500, "服务器错误：${e.message}"))
        }
    }

    // ---- the app's API ----

    private fun api(path: String, body: JsonObject, user: User?): JsonObject = when (path) {
        "common/register" -> register(body)
        "common/login" -> login(body)
        "common/wx_login" -> wxLogin(body, user)
        "common/configs" -> ok(configsJson())
        "common/user_features" -> user?.let { ok(featuresJson(it)) } ?: unauthorized()
        "common/delete_user_by_self" -> user?.let { deleteSelf(it, body) } ?: unauthorized()
        "common/delete_wx_user" -> deleteWxUser(body)
        "common/products" -> products(body)
        "common/confirm_order" -> user?.let { confirmOrder(it, body) } ?: unauthorized()
        "common/add_feedback" -> {
            feedback.add(body.deepCopy().apply { addProperty("userName", user?.userName) })
            ok(null)
        }
        "mapvr/countries" -> ok(data.getAsJsonArray("countries"))
        "mapvr/search_scenicspots" -> searchScenicSpots(body)
        "mapvr/search_domestic_streetviews" -> searchDomesticStreetviews(body)
        "mapvr/search_videos" -> searchVideos(body)
        else -> fail(404, "接口不存在：$path")
    }

    private fun register(body: JsonObject): JsonObject {
        val name = decrypt(body.str("userName")).trim()
        val password = decrypt(body.str("password"))
        return when {
            name.isEmpty() || password.isEmpty() -> fail(400, "用户名和密码不能为空")
            password.length < 6 -> fail(400, "密码长度不能少于6位")
            hasUser(name) -> fail(409, "用户名已存在")
            else -> {
                users.add(User(ids.incrementAndGet(), name, hash(password), "REGISTER", null))
                ok(null)
            }
        }
    }

    private fun login(body: JsonObject): JsonObject {
        val name = decrypt(body.str("userName")).trim()
        val password = decrypt(body.str("password"))
        val user = users.firstOrNull { it.userName == name && it.type == "REGISTER" }
            ?: return fail(404, "用户不存在")
        if (user.password != hash(password)) return fail(401, "用户名或密码错误")
        return ok(loginJson(user))
    }

    /** WeChat isn't reachable here: the stand-in takes the auth code as naming the WeChat user. */
    private fun wxLogin(body: JsonObject, current: User?): JsonObject {
        val code = body.str("code")
        if (code.isEmpty()) {
            return current?.takeIf { it.type == "WX" }?.let { ok(loginJson(it)) } ?: unauthorized()
        }
        val openId = wxOpenId(body.str("appId"), code)
        val user = users.firstOrNull { it.openId == openId }
            ?: User(ids.incrementAndGet(), "微信用户${openId.take(6)}", "", "WX", openId).also { users.add(it) }
        return ok(loginJson(user))
    }

    private fun deleteSelf(user: User, body: JsonObject): JsonObject {
        if (user.type != "REGISTER" || user.password != hash(body.str("password"))) {
            return fail(401, "密码错误")
        }
        forget(user)
        return ok(null)
    }

    private fun deleteWxUser(body: JsonObject): JsonObject {
        val openId = wxOpenId(body.str("appId"), body.str("code"))
        val user = users.firstOrNull { it.openId == openId } ?: return fail(404, "用户不存在")
        forget(user)
        return ok(null)
    }

    private fun forget(user: User) {
        users.remove(user)
        orders.removeAll { it.userId == user.id }
    }

    private fun products(body: JsonObject): JsonObject {
        val feature = body.str("feature")
        val list = data.getAsJsonArray("products").filter { p ->
            feature.isEmpty() || p.asJsonObject.getAsJsonArray("productFeatures")
                .any { it.asJsonObject.str("feature") == feature }
        }
        return ok(JsonArray().apply { list.forEach { add(it) } })
    }

    private fun confirmOrder(user: User, body: JsonObject): JsonObject {
        val product = data.getAsJsonArray("products").map { it.asJsonObject }
            .firstOrNull { it.str("id") == body.str("productId") } ?: return fail(404, "商品不存在")
        val payType = body.str("payType")
        val order = Order("SO" + ids.incrementAndGet() + System.currentTimeMillis(), user.id, product, payType)
        orders.add(order)
        val price = product.get("price").asString
        val vo = JsonObject()
        vo.addProperty("orderNo", order.orderNo)
        vo.addProperty("paramsStr",
            "out_trade_no=${order.orderNo}&total_amount=$price&subject=${product.str("name")}&pay_type=$payType")
        vo.addProperty("paymentData", gson.toJson(JsonObject().apply {
            addProperty("appId", configs["WX_APPID"])
            addProperty("partnerId", "stand-in")
            addProperty("prepayId", order.orderNo)
            addProperty("packageValue", "Sign=WXPay")
            addProperty("nonceStr", hash(order.orderNo).take(16))
            addProperty("timeStamp", (System.currentTimeMillis() / 1000).toString())
            // WeChat Pay's sign covers all of these fields under the merchant's key. Here it is
            // only an HMAC of the order number under this server's random secret, so the payment
            // data cannot be checked the way WeChat checks it.
            addProperty("sign", sign(order.orderNo))
        }))
        return ok(vo)
    }

    private fun searchScenicSpots(body: JsonObject): JsonObject {
        val keyword = body.str("keyword").trim()
        val tag = body.str("tag").trim()
        val countryId = body.long("countryId")
        val international = body.bool("international")
        val onlyVip = body.bool("isVip")
        val openType = body.str("openType")
        return ok(page(data.getAsJsonArray("scenicSpots").map { it.asJsonObject }.filter {
            it.bool("international") == international &&
                (countryId == 0L || it.long("countryId") == countryId) &&
                (tag.isEmpty() || it.str("tag") == tag) &&
                (!onlyVip || it.bool("isVip")) &&
                (openType.isEmpty() || it.str("openType") == openType) &&
                (keyword.isEmpty() || it.str("title").contains(keyword, true))
        }, body.int("pageIndex"), SPOT_PAGE_SIZE))
    }

    private fun searchDomesticStreetviews(body: JsonObject): JsonObject {
        val keyword = body.str("keyword").trim()
        return ok(page(data.getAsJsonArray("domesticStreetviews").map { it.asJsonObject }.filter {
            keyword.isEmpty() || it.str("title").contains(keyword, true)
        }, body.int("pageIndex"), SPOT_PAGE_SIZE))
    }

    private fun searchVideos(body: JsonObject): JsonObject {
        val title = body.str("title").trim()
        val author = body.str("authorName").trim()
        val size = body.int("pageSize").takeIf { it > 0 } ?: 20
        return ok(page(data.getAsJsonArray("videos").map { it.asJsonObject }.filter {
            (title.isEmpty() || it.str("title").contains(title, true)) &&
                (author.isEmpty() || it.str("authorName").contains(author, true))
        }, body.int("pageIndex"), size))
    }

    private fun page(all: List<JsonObject>, page: Int, size: Int): JsonObject {
        val from = (page * size).coerceIn(0, all.size)
        val content = JsonArray().apply { all.subList(from, minOf(all.size, from + size)).forEach { add(expand(it)) } }
        return JsonObject().apply {
            add("content", content)
            addProperty("number", page)
            addProperty("size", size)
            addProperty("totalElements", all.size)
            addProperty("totalPages", (all.size + size - 1) / size)
            addProperty("last", from + size >= all.size)
        }
    }

    // ---- pages and map services ----

    private fun page(name: String, query: Map<String, String>): Response {
        val title = data.getAsJsonObject("pages").get(name)?.asString
            ?: return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: /pages/$name")
        val app = esc(query["n"] ?: "")
        val company = esc(query["gs"] ?: "")
        val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$app $title</title></head><body>" +
            "<h1>$app《$title》</h1><p>本$title 由 $company 发布，适用于 $app（${esc(query["pkg"] ?: "")}，" +
            "版本 ${esc(query["version"] ?: "")}，渠道 ${esc(query["market"] ?: "")}）。</p>" +
            "<p>联系QQ：${esc(query["qq"] ?: "")}</p></body></html>"
        return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", html)
    }

    /** The page a URL-type (720yun) spot opens. */
    private fun vrPage(id: String): Response {
        val spot = data.getAsJsonArray("scenicSpots").map { it.asJsonObject }
            .firstOrNull { it.str("id") == id && it.str("openType") == "URL" }
            ?: return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found: /vr/$id")
        val title = esc(spot.str("title"))
        // Only a heading with the spot's title is served, whereas a real 720yun page holds the
        // panorama viewer.
        return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8",
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1></body></html>")
    }

    /** sv.map.baidu.com's qsdata: the nearest pano to the Baidu Mercator point, within 100 m. */
    private fun streetView(query: Map<String, String>): JsonObject {
        val x = query["x"]?.toDoubleOrNull() ?: 0.0
        val y = query["y"]?.toDoubleOrNull() ?: 0.0
        val hit = data.getAsJsonArray("baiduPanos").map { it.asJsonObject }
            .map { it to BaiduMercator.distance(it.double("lat"), it.double("lng"), x, y) }
            .filter { it.second <= 100.0 }.minByOrNull { it.second }?.first
        val content = JsonArray()
        if (hit != null) {
            val (mx, my) = BaiduMercator.fromLatLng(hit.double("lat"), hit.double("lng"))
            content.add(JsonObject().apply {
                addProperty("ID", hit.str("id"))
                addProperty("Name", hit.str("name"))
                addProperty("X", mx.toLong())
                addProperty("Y", my.toLong())
            })
        }
        return JsonObject().apply {
            add("result", JsonObject().apply { addProperty("error", if (hit == null) 404 else 0) })
            add("content", content)
        }
    }

    /** Tianditu's geocoder: the smallest region of the data that holds the point. */
    private fun reverseGeocode(query: Map<String, String>): JsonObject {
        val post = JsonParser.parseString(query["postStr"] ?: "{}").asJsonObject
        val lon = post.double("lon")
        val lat = post.double("lat")
        val region = data.getAsJsonArray("regions").map { it.asJsonObject }.filter {
            val b = it.getAsJsonArray("bbox").map { v -> v.asDouble }
            lon in b[0]..b[2] && lat in b[1]..b[3]
        }.minByOrNull {
            val b = it.getAsJsonArray("bbox").map { v -> v.asDouble }
            (b[2] - b[0]) * (b[3] - b[1])
        } ?: return JsonObject().apply { addProperty("msg", "无结果"); addProperty("status", "404") }
        val component = JsonObject()
        listOf("nation", "province", "city", "county", "town", "road", "address", "poi",
            "province_code", "city_code", "county_code", "town_code").forEach {
            component.addProperty(it, region.str(it))
        }
        // Tianditu's geocoder fills these with positions and distances, but the data file has
        // none, so they go out as empty strings.
        listOf("poi_position", "address_position", "road_distance", "address_distance", "poi_distance")
            .forEach { component.addProperty(it, "") }
        return JsonObject().apply {
            add("result", JsonObject().apply {
                addProperty("formatted_address", listOf("nation", "province", "city", "county", "address")
                    .map { region.str(it) }.filter { it != "中国" }.distinct().joinToString(""))
                add("location", JsonObject().apply { addProperty("lon", lon); addProperty("lat", lat) })
                add("addressComponent", component)
            })
            addProperty("msg", "ok")
            addProperty("status", "0")
        }
    }

    /** Baidu's place_abroad suggestion: places whose name or address holds the query. */
    private fun worldSearch(query: Map<String, String>): JsonObject {
        val q = (query["query"] ?: "").trim()
        val result = JsonArray()
        if (q.isNotEmpty()) {
            data.getAsJsonArray("worldPois").map { it.asJsonObject }
                .filter { it.str("name").contains(q, true) || it.str("address").contains(q, true) }
                .take(10).forEach { result.add(it) }
        }
        return JsonObject().apply {
            addProperty("status", if (q.isEmpty()) 2 else 0)
            addProperty("message", if (q.isEmpty()) "Parameter Invalid" else "ok")
            add("result", result)
        }
    }

    // ---- helpers ----

    private fun loginJson(user: User): JsonObject = JsonObject().apply {
        addProperty("token", token(user))
        addProperty("userName", user.userName)
        add("configs", configsJson())
        add("userFeatures", featuresJson(user))
    }

    private fun configsJson(): JsonObject =
        JsonObject().apply { configs.forEach { (k, v) -> addProperty(k, v.replace("{base}", baseUrl)) } }

    private fun featuresJson(user: User): JsonArray = JsonArray().apply {
        user.features.forEach { (feature, expire) ->
            add(JsonObject().apply {
                addProperty("feature", feature)
                addProperty("isValid", expire > System.currentTimeMillis())
                addProperty("limitAmount", false)
                addProperty("balance", 0)
                addProperty("limitExpireTime", expire != Long.MAX_VALUE)
                addProperty("expireTime", if (expire == Long.MAX_VALUE) "" else
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(expire)))
            })
        }
    }

    private fun expand(item: JsonObject): JsonObject {
        val copy = item.deepCopy()
        copy.entrySet().forEach { e ->
            if (e.value.isJsonPrimitive && e.value.asJsonPrimitive.isString) {
                e.setValue(gson.toJsonTree(e.value.asString.replace("{base}", baseUrl)))
            }
        }
        return copy
    }

    private fun token(user: User): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val now = System.currentTimeMillis() / 1000
        val payload = enc.encodeToString(gson.toJson(JsonObject().apply {
            addProperty("sub", user.id.toString())
            addProperty("name", user.userName)
            addProperty("iat", now)
            addProperty("exp", now + TOKEN_SECONDS)
        }).toByteArray())
        return "$header.$payload.${sign("$header.$payload")}"
    }

    private fun bearer(session: IHTTPSession): User? {
        val token = session.headers["authorization"]?.removePrefix("Bearer ")?.trim() ?: return null
        val parts = token.split('.')
        if (parts.size != 3 || sign(parts[0] + "." + parts[1]) != parts[2]) return null
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (payload.get("exp").asLong * 1000 <= System.currentTimeMillis()) return null
        return users.firstOrNull { it.id.toString() == payload.str("sub") }
    }

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(text.toByteArray()))
    }

    private fun decrypt(text: String): String {
        if (text.isEmpty()) return ""
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
        return String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), Charsets.UTF_8)
    }

    private fun hash(text: String): String = MessageDigest.getInstance("SHA-256")
        .digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * No code is exchanged with WeChat here. The openid is "o" plus the first 27 hex digits of
     * SHA-256 over "appId:code", giving 28 characters. The same app id and code therefore always
     * give the same user, both on login and in deleteWxUser. WeChat's codes, by contrast, work
     * only once.
     */
    private fun wxOpenId(appid: String, code: String) = "o" + hash("$appid:$code").take(27)

    private fun body(session: IHTTPSession): JsonObject {
        val length = session.headers["content-length"]?.toIntOrNull() ?: 0
        if (length <= 0) return JsonObject()
        val bytes = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = session.inputStream.read(bytes, read, length - read)
            if (n < 0) break
            read += n
        }
        val element = JsonParser.parseString(String(bytes, 0, read, Charsets.UTF_8))
        return if (element.isJsonObject) element.asJsonObject else JsonObject()
    }

    /** The app's wrappers: code 0 is success, any other code carries a message. */
    private fun ok(data: JsonElement?) = JsonObject().apply {
        addProperty("code", 0)
        addProperty("message", "")
        add("data", data)
    }

    private fun fail(code: Int, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun unauthorized() = fail(401, "请先登录")

    private fun json(body: JsonObject): Response =
        newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", gson.toJson(body))

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun JsonObject.long(key: String): Long = get(key)?.takeIf { !it.isJsonNull }?.asLong ?: 0L
    private fun JsonObject.int(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.double(key: String): Double = get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
    private fun JsonObject.bool(key: String): Boolean = get(key)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

    companion object {
        /** The API prefix the app's paths carry in place of __API_PREFIX_PLACEHOLDER__. */
        const val PREFIX = "api/"
        const val DATA = "/stubs/server/api-data.json"
        /** The one image served for every poster and thumbnail: a plain placeholder. */
        const val PLACEHOLDER = "/stubs/server/placeholder.png"
        const val SPOT_PAGE_SIZE = 10
        const val TOKEN_SECONDS = 7 * 24 * 3600L

        /** The app's default base URL names this port. */
        const val DEFAULT_PORT = 8686

        /** Start: `ApiServer [port]` (0: a free port); prints the settings the app reads. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).startServer().exportSettings()
            println("xbq.api.url=${server.baseUrl}")
            println("xbq.api.prefix=$PREFIX")
            println("xbq.api.public_key=${server.publicKey}")
            Thread.currentThread().join()
        }
    }
}
