// Stand-in for the app's server (the real one can't be had): a small in-memory server on
// 127.0.0.1 that answers each net/Api path with behaviour computed from what it is sent and what it
// has stored per user. Fixed lists come from stubs/server/data.json; the chat answers are plain
// replies made from the question, not an AI. start() sets the app's "aifemhealth.server" setting.
package com.raldador.aifemhealth.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import kotlin.math.roundToInt

object AppServer {
    const val TOKEN_EXPIRED = 2002003
    const val WECHAT_LOGIN_REQUIRED = 2002002
    private const val DAY = 86_400_000L

    private class User(val id: Int, var wx: String?) {
        val info = JsonObject().apply {
            addProperty("userId", id); addProperty("nickId", 100000 + id)
            addProperty("nickName", if (wx == null) "游客" else "微信用户"); addProperty("companionDays", 1)
            addProperty("normalVipBoolean", false)
        }
        var access = ""
        var refresh = ""
        val stores = HashMap<String, LinkedHashMap<String, JsonObject>>()
        val settings = JsonObject()
        val notices: JsonArray = data["notices"].deepCopy().asJsonArray
        val roles: JsonArray = data["roles"].deepCopy().asJsonArray
        fun store(name: String) = stores.getOrPut(name) { LinkedHashMap() }
    }

    private var server: HttpServer? = null
    private var port = 0
    private var base = ""
    private var clock = 0L
    private var lastUserId = 0
    private val data: JsonObject by lazy {
        JsonParser.parseString(File(System.getProperty("user.dir"), "stubs/server/data.json").readText()).asJsonObject
    }
    private val users = LinkedHashMap<Int, User>()
    private val devices = HashMap<String, Pair<Int, Int>>() // 设备 -> (该设备的账号, 上次登录方式)
    private val orders = HashMap<String, JsonObject>()
    private val files = HashMap<String, ByteArray>()
    private val feedbacks = ArrayList<JsonObject>()

    /** Starts once (a restart after stop() takes the same port) and returns the base URL. */
    @Synchronized
    fun start(): String {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { exchange(it) }
                start()
            }
            port = server!!.address.port
            base = "http://127.0.0.1:$port/"
            System.setProperty("aifemhealth.server", base)
        }
        return base
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The test's own payment: only this marks an order paid and makes its user a member. */
    @Synchronized
    fun markPaid(orderId: String) {
        val order = orders.getValue(orderId)
        order.addProperty("payStatus", 1)
        users[order["userId"].asInt]?.info?.apply {
            addProperty("normalVipBoolean", true)
            addProperty("normalVipDt", System.currentTimeMillis() + 31 * DAY)
        }
    }

    private fun exchange(ex: HttpExchange) {
        val raw = ex.requestBody.readBytes()
        val path = ex.requestURI.path
        val (type, out) = if (path.startsWith("/files/")) {
            "image/jpeg" to (synchronized(this) { files[path.removePrefix("/files/")] } ?: ByteArray(0))
        } else {
            val result = synchronized(this) {
                runCatching { handle(path.substringAfterLast('/'), ex.requestHeaders, raw) }.getOrElse { fail(500, it.toString()) }
            }
            "application/json; charset=utf-8" to result.toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun result(status: Int, msg: String, info: Any?) = JsonObject().apply {
        addProperty("status", status); addProperty("msg", msg); add("info", json(info))
    }

    private fun ok(info: Any? = null) = result(0, "ok", info)
    private fun fail(status: Int, msg: String) = result(status, msg, null)
    private fun json(v: Any?): JsonElement = when (v) {
        null -> JsonNull.INSTANCE
        is JsonElement -> v
        is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), json(x)) } }
        is List<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        else -> JsonPrimitive(v.toString())
    }

    /** The Find entry (one with a zoneJumpType) of that id, wherever the data holds it. */
    private fun findEntry(e: JsonElement, id: String?): JsonObject? = when {
        id == null -> null
        e.isJsonObject && e.asJsonObject.has("zoneJumpType") && e.asJsonObject.str("id") == id -> e.asJsonObject
        e.isJsonObject -> e.asJsonObject.entrySet().firstNotNullOfOrNull { findEntry(it.value, id) }
        e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull { findEntry(it, id) }
        else -> null
    }

    private fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() && it != "null" }
    private fun JsonObject.num(k: String) = str(k)?.toDoubleOrNull()?.toInt()
    private fun tick() = maxOf(System.currentTimeMillis(), clock + 1).also { clock = it }

    private fun handle(name: String, h: Headers, raw: ByteArray): JsonObject {
        val parsed = runCatching { JsonParser.parseString(String(raw)) }.getOrNull() ?: JsonNull.INSTANCE
        val b = if (parsed.isJsonObject) parsed.asJsonObject else JsonObject()
        val device = h.getFirst("deviceCode") ?: ""
        when (name) { // 无需登录
            "loginV2" -> return login(b, b.str("visitorCode") ?: device)
            "refreshToken" -> return users.values.find { it.refresh.isNotEmpty() && it.refresh == h.getFirst("refreshToken") }
                ?.let { ok(issue(it, false)) } ?: fail(TOKEN_EXPIRED, "登录已过期")
            "queryLoginTypeByDeviceId" -> return ok(mapOf("lastLogin" to (devices[device]?.second ?: -1)))
            "versionCheck", "getSymptomList", "getConfig", "getMessageList", "getFindTabList", "getAiRoleRelationConfig" -> return ok(data[name])
            "getFindTabDetail", "getFindZoneList" -> return data[name].asJsonObject[b.str("id") ?: ""]?.let { ok(it) } ?: fail(404, "内容不存在")
            "getDiscoverDetail" -> return findEntry(data, b.str("id"))?.let { ok(it) } ?: fail(404, "内容不存在")
            "getBookList" -> return getBookList(b.num("categoryId"))
            "getMemberPrice" -> return ok(data[name].asJsonObject[b.str("group") ?: "1"])
            "feedback" -> return ok().also { feedbacks.add(b.apply { addProperty("umid", h.getFirst("umid")) }) }
        }
        val u = users.values.find { it.access.isNotEmpty() && it.access == h.getFirst("accessToken") }
            ?: return fail(TOKEN_EXPIRED, "登录已过期")
        return when (name) {
            "bind" -> {
                val wx = "wx_" + (b.str("code") ?: return fail(1001, "缺少微信授权"))
                if (users.values.any { it.wx == wx && it !== u }) return fail(17011, "该微信已绑定其他账号")
                u.wx = wx
                devices[device] = u.id to 1
                ok(issue(u, false))
            }
            "configSave", "editInfo" -> {
                listOf("cycle", "menstrual").forEach { k -> b.num(k)?.let { u.info.addProperty(k, it) } }
                listOf("height", "weight", "birthDay").forEach { k -> b.str(k)?.let { u.info.addProperty(k, it) } }
                b.str("name")?.let { u.info.addProperty("nickName", it) }
                b.str("birthDay")?.take(4)?.toIntOrNull()?.let { u.info.addProperty("age", Calendar.getInstance().get(Calendar.YEAR) - it) }
                ok(u.info)
            }
            "saveImportantRecord" -> ok().also { u.settings.addProperty("importantRecord", b.str("array")) }
            "uploadOneFile" -> ok(u.info.apply { addProperty("headImage", saveFile(raw)) })
            "uploadImgFile" -> ok(mapOf("image" to saveFile(raw)))
            "postCancelAccount" -> ok().also { users.remove(u.id); devices.values.removeIf { it.first == u.id } }
            "syncUserMenstrualRecord", "syncUserMenstrualCycle", "syncUserRemind" -> {
                if (!parsed.isJsonArray) return fail(1001, "数据格式错误")
                val store = u.store(name.removePrefix("sync"))
                parsed.asJsonArray.forEach { val o = it.asJsonObject.deepCopy(); o.addProperty("_t", tick()); store[o["uuidString"].asString] = o }
                ok()
            }
            "getServerUserMenstrualRecord" -> page(u.store("UserMenstrualRecord"), b)
            "getServerUserMenstrualCycle" -> page(u.store("UserMenstrualCycle"), b)
            "getAllUserRemind" -> page(u.store("UserRemind"), b)
            "getUserChat" -> page(u.store("chat"), b)
            "postChatCompletion", "aiHelp" -> {
                val question = b.str("userContent") ?: b.str("imageUrl") ?: ""
                val reply = reply(question)
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(tick())
                listOf(question to true, reply to false).forEach { (text, isUser) ->
                    val id = UUID.randomUUID().toString()
                    u.store("chat")[id] = json(mapOf("uuidString" to id, "userId" to u.id, "date" to date, "chatText" to text,
                        "isUser" to isUser, "_t" to tick())).asJsonObject
                }
                ok(mapOf("supplementaryInfo" to reply, "sysTime" to date, "textList" to listOf(reply), "cardList" to emptyList<Any>(), "publicationList" to emptyList<Any>()))
            }
            "cycleAnalysisChat" -> {
                val reply = reply(b.entrySet().filter { it.key.endsWith("Str") && it.value.isJsonPrimitive }.joinToString(",") { it.value.asString })
                ok(mapOf("details" to listOf(mapOf("jump" to "0", "title" to reply, "zoneJumpType" to "0")),
                    "symptomAnalysis" to listOf(mapOf("title" to "周期分析", "subText" to reply))))
            }
            "dayAnalysis", "dayAnalysisV2" -> ok(mapOf("lifeAdvice" to mapOf("title" to "生活建议", "content" to reply(b.str("userContent") ?: "")), "books" to emptyList<Any>()))
            "previewMenstrual" -> preview(b.str("userContent") ?: "")
            "pushConfigQuery" -> ok(u.notices)
            "pushConfigSave" -> {
                u.notices.removeAll { it.asJsonObject.num("pushType") == b.num("pushType") }
                u.notices.add(b)
                ok(u.notices)
            }
            "getBotInfo" -> bots(u)
            "saveRole" -> {
                var id = b.num("id") ?: 0
                if (id == 0) id = (u.roles.maxOfOrNull { it.asJsonObject.num("id") ?: 0 } ?: 0) + 1
                b.addProperty("id", id)
                u.roles.removeAll { it.asJsonObject.num("id") == id }
                if (b.num("inUse") == 1) u.roles.forEach { it.asJsonObject.addProperty("inUse", 0) } // 只有一个角色在用
                u.roles.add(b)
                bots(u)
            }
            "deleteRole" -> bots(u.also { it.roles.removeAll { r -> r.asJsonObject.num("id") == b.num("id") } })
            "setRoleInUse" -> bots(u.also { it.roles.forEach { r -> r.asJsonObject.addProperty("inUse", if (r.asJsonObject.num("id") == b.num("id")) 1 else 0) } })
            "createOrder" -> {
                val price = data["getMemberPrice"].asJsonObject.entrySet().flatMap { g -> g.value.asJsonObject.entrySet().flatMap { it.value.asJsonArray } }
                    .map { it.asJsonObject }.find { it.str("id") == b.str("goodsId") } ?: return fail(1002, "商品不存在")
                val id = "order" + tick()
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clock)
                orders[id] = json(mapOf("id" to id, "goodsId" to b.num("goodsId"), "type" to b.num("type"), "money" to price.str("trueMoney")?.toDouble(),
                    "payStatus" to 0, "payId" to 0, "payText" to payText(id, b.num("type"), price.str("trueMoney")), "userId" to u.id, "createDt" to now, "updateDt" to now,
                    "vipType" to price.num("vipType"))).asJsonObject
                ok(orders[id])
            }
            "queryOrder" -> {
                val order = orders[b.str("id")]?.takeIf { it["userId"].asInt == u.id } ?: return fail(1003, "订单不存在")
                if (order.num("payStatus") != 1) fail(1004, "订单未支付")
                else ok(mapOf("user" to u.info, "vipGoods" to mapOf("type" to order.num("type"), "vipType" to order.num("vipType"))))
            }
            else -> fail(404, "未知接口 $name")
        }
    }

    /** What the app hands the pay SDK: WeChat's PayReq fields as JSON (type 0), else an Alipay order string. */
    private fun payText(id: String, type: Int?, money: String?) = if (type == 0) json(mapOf("appid" to "YOUR_WX_APP_ID",
        "partnerId" to "1900000109", "prepayId" to "wx$id", "packageVal" to "Sign=WXPay", "nonceStr" to id, "timestamp" to clock / 1000,
        "sign" to id.hashCode())).toString()
    else "app_id=2021000000000000&biz_content={\"out_trade_no\":\"$id\",\"total_amount\":\"$money\"}&method=alipay.trade.app.pay&sign=$id"

    private fun login(b: JsonObject, device: String): JsonObject {
        if (device.isEmpty()) return fail(1001, "缺少设备码")
        val type = b.num("loginType") ?: 0
        val known = devices[device]?.let { users[it.first] }
        val u = if (type == 1) {
            val wx = "wx_" + (b.str("code") ?: return fail(1001, "缺少微信授权"))
            users.values.find { it.wx == wx } ?: newUser(wx)
        } else {
            if (known?.wx != null) return fail(WECHAT_LOGIN_REQUIRED, "该账号已绑定微信，请使用微信登录")
            known ?: newUser(null)
        }
        devices[device] = u.id to type
        return ok(issue(u, u.access.isEmpty()))
    }

    private fun newUser(wx: String?) = User(++lastUserId, wx).also { users[it.id] = it }

    /** New tokens; the old ones stop working (an old access token answers TOKEN_EXPIRED). */
    private fun issue(u: User, isNew: Boolean): JsonObject {
        u.access = UUID.randomUUID().toString()
        u.refresh = UUID.randomUUID().toString()
        return json(mapOf("userId" to u.id, "accessToken" to u.access, "refreshToken" to u.refresh, "isNew" to isNew,
            "visitorFlag" to (u.wx != null), "wxBind" to u.wx, "user" to u.info)).asJsonObject
    }

    private fun bots(u: User) = ok(mapOf("isDefault" to if (u.roles.any { it.asJsonObject.num("inUse") == 1 }) 0 else 1, "roleList" to u.roles))

    /** Items stored after startTime, 20 a page; next carries the start time of the page after. */
    private fun page(store: Map<String, JsonObject>, b: JsonObject): JsonObject {
        val start = b.str("startTime")?.toLong() ?: 0
        val all = store.values.filter { it["_t"].asLong > start }.sortedBy { it["_t"].asLong }
        val list = all.take(20)
        val last = list.lastOrNull()?.get("_t")?.asLong ?: start
        val next = if (all.size > list.size) mapOf("isLast" to false, "page" to (b.num("page") ?: 1) + 1, "size" to 20, "startTime" to last) else null
        return ok(mapOf("lastTime" to last, "next" to next, "list" to list.map { o -> o.deepCopy().also { it.remove("_t") } }))
    }

    private fun getBookList(categoryId: Int?): JsonObject {
        val books = data["books"].asJsonArray.map { it.asJsonObject }
        if (categoryId == null) return ok(mapOf("books" to books.map { o -> o.deepCopy().also { it.remove("chapters") } }))
        val book = books.find { it.num("id") == categoryId } ?: return fail(404, "书籍不存在")
        return ok(mapOf("books" to book["chapters"]))
    }

    /** The next three periods from the start dates in the text (yyyy-MM-dd or "startDate": ms). */
    private fun preview(text: String): JsonObject {
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        val starts = (Regex("\"startDate\"\\s*:\\s*(\\d{11,})").findAll(text).map { it.groupValues[1].toLong() } +
            Regex("\\d{4}-\\d{2}-\\d{2}").findAll(text).map { fmt.parse(it.value)!!.time }).distinct().sorted().toList()
        if (starts.isEmpty()) return fail(1001, "没有周期数据")
        val gaps = starts.zipWithNext { a, c -> ((c - a + DAY / 2) / DAY).toInt() }.filter { it in 15..90 }
        val cycle = if (gaps.isEmpty()) 28 else gaps.average().roundToInt()
        val menstrual = Regex("\"menstrual\"\\s*:\\s*(\\d+)|经期(\\d+)天").findAll(text).lastOrNull()
            ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }?.toInt() ?: 5
        val next = (1..3).map {
            mapOf("startDate" to starts.last() + it * cycle * DAY, "cycle" to cycle, "menstrual" to menstrual, "luteal" to 14, "follicular" to cycle - 14)
        }
        return ok(mapOf("uuid" to UUID.randomUUID().toString(), "nextCycle" to next[0], "list" to next))
    }

    private fun reply(question: String) =
        if (question.isBlank()) "请告诉我你想了解的问题。" else "关于「${question.take(60)}」：建议保持规律作息、均衡饮食，持续记录身体变化；如有不适请及时就医。"

    /** Keeps the first file of a multipart body; its boundary is the body's first line. */
    private fun saveFile(raw: ByteArray): String {
        val s = String(raw, Charsets.ISO_8859_1)
        val start = s.indexOf("\r\n\r\n") + 4
        val end = s.indexOf("\r\n" + s.substringBefore("\r\n"), start)
        val name = "${tick()}.jpg"
        files[name] = raw.copyOfRange(start, if (end < 0) raw.size else end)
        return base + "files/" + name
    }
}
