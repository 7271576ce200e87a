// Stand-in for the app's server (the real one can't be had): a small in-memory server on
// 127.0.0.1 that answers each net/Api path with behaviour computed from what it is sent and what it
// has stored per user. Fixed lists come from stubs/server/data.json; the chat answers are plain
// replies made from the question, not an AI, with a record card for the record items it names.
// start() sets the app's "aifemhealth.server" setting.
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
    /**
     * Answered when a sent access token matches no user's current one, or a refresh token matches
     * none; issue() replaces both tokens, so the old ones land here.
     */
    const val TOKEN_EXPIRED = 2002003
    /**
     * Only login() sends this: a non-WeChat login on a device whose account already has a WeChat
     * key.
     */
    const val WECHAT_LOGIN_REQUIRED = 2002002
    /** Not signed in (no token sent): to the app a plain failure, not one of the two login states above. */
    const val NOT_SIGNED_IN = 2002001
    /**
     * Milliseconds in a day, used for the 31-day membership and the cycle arithmetic in preview.
     */
    private const val DAY = 86_400_000L

    /**
     * wx is "wx_" plus the WeChat code, or null for a guest; the nickname is chosen once here, so
     * a later bind does not change it.
     */
    private class User(val id: Int, var wx: String?) {
        val info = JsonObject().apply {
            addProperty("userId", id); addProperty("nickId", 100000 + id)
            addProperty("nickName", if (wx == null) "游客" else "微信用户"); addProperty("companionDays", 1)
            addProperty("normalVipBoolean", false)
        }
        /**
         * Both stay empty until issue(); login treats an empty access token as a new account, and
         * the refresh lookup skips empty ones.
         */
        var access = ""
        var refresh = ""
        /**
         * One map per record kind, keyed by uuidString; every entry carries a "_t" stamp from
         * tick() that page() sorts and filters on.
         */
        val stores = HashMap<String, LinkedHashMap<String, JsonObject>>()
        val settings = JsonObject()
        /**
         * Deep copies, so one user's notice and role edits touch neither the shared data nor other
         * users.
         */
        val notices: JsonArray = data["notices"].deepCopy().asJsonArray
        val roles: JsonArray = data["roles"].deepCopy().asJsonArray
        fun store(name: String) = stores.getOrPut(name) { LinkedHashMap() }
    }

    private var server: HttpServer? = null
    /**
     * 0 on the first start lets the system pick a free port; it is kept afterwards, so a restart
     * binds the same one.
     */
    private var port = 0
    private var base = ""
    /**
     * The last stamp tick() handed out.
     */
    private var clock = 0L
    private var lastUserId = 0
    /**
     * Read from the working directory on first use; a read or parse failure inside a request is
     * caught in exchange and answered as status 500.
     */
    private val data: JsonObject by lazy {
        JsonParser.parseString(File(System.getProperty("user.dir"), "stubs/server/data.json").readText()).asJsonObject
    }
    private val users = LinkedHashMap<Int, User>()
    /**
     * The second value is what queryLoginTypeByDeviceId reports, -1 for an unknown device.
     */
    private val devices = HashMap<String, Pair<Int, Int>>() // 设备 -> (该设备的账号, 上次登录方式)
    /**
     * Keyed by "order" plus a tick() stamp.
     */
    private val orders = HashMap<String, JsonObject>()
    /**
     * Uploaded bytes by file name, served under /files/ with no token check.
     */
    private val files = HashMap<String, ByteArray>()
    private val feedbacks = ArrayList<JsonObject>()

    /** Starts once (a restart after stop() takes the same port) and returns the base URL. */
    @Synchronized
    fun start(): String {
        // A second start while running returns the same base and makes no new server.
        if (server == null) {
            // Backlog 0 leaves the queue length to the system default.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { exchange(it) }
                start()
            }
            // Reads the port actually bound, so the one picked for port 0 is remembered.
            port = server!!.address.port
            base = "http://127.0.0.1:$port/"
            // A system property, so code in the same process can find the base URL.
            System.setProperty("aifemhealth.server", base)
        }
        return base
    }

    @Synchronized
    fun stop() {
        // Stops with no delay for running exchanges; port and base stay for the next start.
        server?.stop(0)
        server = null
    }

    /** The test's own payment: only this marks an order paid and makes its user a member. */
    @Synchronized
    fun markPaid(orderId: String) {
        // getValue throws for an unknown id, and the caller gets the exception, since this is not
        // inside exchange.
        val order = orders.getValue(orderId)
        order.addProperty("payStatus", 1)
        // If the account was cancelled, the order is still marked paid but no one becomes a
        // member.
        users[order["userId"].asInt]?.info?.apply {
            addProperty("normalVipBoolean", true)
            // The membership end uses the wall clock, not tick().
            addProperty("normalVipDt", System.currentTimeMillis() + 31 * DAY)
        }
    }

    private fun exchange(ex: HttpExchange) {
        // The whole body is read first, so uploads reach saveFile as raw multipart bytes.
        val raw = ex.requestBody.readBytes()
        val path = ex.requestURI.path
        // An unknown file name gets an empty body, still with status 200.
        val (type, out) = if (path.startsWith("/files/")) {
            "image/jpeg" to (synchronized(this) { files[path.removePrefix("/files/")] } ?: ByteArray(0))
        } else {
            val result = synchronized(this) {
                // Only the last path segment names the API. Any exception becomes a status-500
                // JSON result carrying the exception text.
                runCatching { handle(path.substringAfterLast('/'), ex.requestHeaders, raw) }.getOrElse { fail(500, it.toString()) }
            }
            "application/json; charset=utf-8" to result.toString().toByteArray()
        }
        ex.responseHeaders.add("Content-Type", type)
        // The HTTP status is always 200; success or failure is the JSON "status".
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    /**
     * Every JSON answer is this envelope: status 0 and "ok" on success.
     */
    private fun result(status: Int, msg: String, info: Any?) = JsonObject().apply {
        addProperty("status", status); addProperty("msg", msg); add("info", json(info))
    }

    private fun ok(info: Any? = null) = result(0, "ok", info)
    private fun fail(status: Int, msg: String) = result(status, msg, null)
    /**
     * Maps and lists are converted recursively; anything not listed, such as a Pair, is sent as
     * its toString text.
     */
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
        // Searches depth first and returns the first match in the order the data holds it.
        id == null -> null
        e.isJsonObject && e.asJsonObject.has("zoneJumpType") && e.asJsonObject.str("id") == id -> e.asJsonObject
        e.isJsonObject -> e.asJsonObject.entrySet().firstNotNullOfOrNull { findEntry(it.value, id) }
        e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull { findEntry(it, id) }
        else -> null
    }

    /**
     * A missing key, an object or array, "" or the text "null" all give null; the number 5 gives
     * "5".
     */
    private fun JsonObject.str(k: String) = get(k)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotEmpty() && it != "null" }
    /**
     * Parsed as a double and cut down: "3.7" gives 3, "abc" gives null.
     */
    private fun JsonObject.num(k: String) = str(k)?.toDoubleOrNull()?.toInt()
    /**
     * Strictly increasing even within one millisecond: with clock at 1000 and the wall clock at
     * 1000, the next two calls give 1001 and 1002, so stamps never tie and page cursors skip
     * nothing.
     */
    private fun tick() = maxOf(System.currentTimeMillis(), clock + 1).also { clock = it }

    private fun handle(name: String, h: Headers, raw: ByteArray): JsonObject {
        // A body that is not a JSON object gives an empty b; parsed is kept because the sync calls
        // need an array.
        val parsed = runCatching { JsonParser.parseString(String(raw)) }.getOrNull() ?: JsonNull.INSTANCE
        val b = if (parsed.isJsonObject) parsed.asJsonObject else JsonObject()
        // Without the header this is empty, which login refuses unless the body has a visitorCode.
        val device = h.getFirst("deviceCode") ?: ""
        // These calls need no token and return before the token check.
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
        // a request with no token is not signed in; one whose token was replaced has expired
        if (h.getFirst("accessToken").isNullOrEmpty()) return fail(NOT_SIGNED_IN, "未登录")
        // Only a user's current access token matches; one replaced by issue() answers
        // TOKEN_EXPIRED.
        val u = users.values.find { it.access.isNotEmpty() && it.access == h.getFirst("accessToken") }
            ?: return fail(TOKEN_EXPIRED, "登录已过期")
        return when (name) {
            "bind" -> {
                // The same key format as login, so an account bound here is found by a later
                // WeChat login.
                val wx = "wx_" + (b.str("code") ?: return fail(1001, "缺少微信授权"))
                // Binding a key this account already has passes and just reissues tokens.
                if (users.values.any { it.wx == wx && it !== u }) return fail(17011, "该微信已绑定其他账号")
                u.wx = wx
                // Records WeChat (1) as this device's last login type.
                devices[device] = u.id to 1
                ok(issue(u, false))
            }
            "configSave", "editInfo" -> {
                // Cycle and period lengths are stored as whole numbers; height, weight and
                // birthDay as text.
                listOf("cycle", "menstrual").forEach { k -> b.num(k)?.let { u.info.addProperty(k, it) } }
                listOf("height", "weight", "birthDay").forEach { k -> b.str(k)?.let { u.info.addProperty(k, it) } }
                b.str("name")?.let { u.info.addProperty("nickName", it) }
                // Age is the current year minus the first four characters of birthDay; if those
                // are not digits, age is left as it was.
                b.str("birthDay")?.take(4)?.toIntOrNull()?.let { u.info.addProperty("age", Calendar.getInstance().get(Calendar.YEAR) - it) }
                ok(u.info)
            }
            "saveImportantRecord" -> ok().also { u.settings.addProperty("importantRecord", b.str("array")) }
            "uploadOneFile" -> ok(u.info.apply { addProperty("headImage", saveFile(raw)) })
            "uploadImgFile" -> ok(mapOf("image" to saveFile(raw)))
            "postCancelAccount" -> ok().also { users.remove(u.id); devices.values.removeIf { it.first == u.id } }
            "syncUserMenstrualRecord", "syncUserMenstrualCycle", "syncUserRemind" -> {
                // The body must be a JSON array; an element that is not an object with uuidString
                // throws and becomes status 500.
                if (!parsed.isJsonArray) return fail(1001, "数据格式错误")
                // "syncUserRemind" gives "UserRemind", the store getAllUserRemind reads.
                val store = u.store(name.removePrefix("sync"))
                // Resending a uuidString replaces the entry with a new stamp, so it shows up again
                // after the client's last startTime.
                parsed.asJsonArray.forEach { val o = it.asJsonObject.deepCopy(); o.addProperty("_t", tick()); store[o["uuidString"].asString] = o }
                ok()
            }
            "getServerUserMenstrualRecord" -> page(u.store("UserMenstrualRecord"), b)
            "getServerUserMenstrualCycle" -> page(u.store("UserMenstrualCycle"), b)
            "getAllUserRemind" -> page(u.store("UserRemind"), b)
            "getUserChat" -> page(u.store("chat"), b)
            "postChatCompletion", "aiHelp" -> {
                // The text, else the image URL, else an empty question.
                val question = b.str("userContent") ?: b.str("imageUrl") ?: ""
                val reply = reply(question)
                // Formats the new stamp as a date; the two messages below each take a further
                // stamp.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(tick())
                // The question is stored before the reply, so its stamp is lower and getUserChat
                // lists it first.
                listOf(question to true, reply to false).forEach { (text, isUser) ->
                    val id = UUID.randomUUID().toString()
                    u.store("chat")[id] = json(mapOf("uuidString" to id, "userId" to u.id, "date" to date, "chatText" to text,
                        "isUser" to isUser, "_t" to tick())).asJsonObject
                }
                // Card items come from the question, not from the reply.
                ok(mapOf("supplementaryInfo" to reply, "sysTime" to date, "textList" to listOf(reply), "cardList" to cards(question), "publicationList" to emptyList<Any>()))
            }
            "cycleAnalysisChat" -> {
                // The reply quotes every text field whose key ends in "Str", joined with commas.
                val reply = reply(b.entrySet().filter { it.key.endsWith("Str") && it.value.isJsonPrimitive }.joinToString(",") { it.value.asString })
                ok(mapOf("details" to listOf(mapOf("jump" to "0", "title" to reply, "zoneJumpType" to "0")),
                    "symptomAnalysis" to listOf(mapOf("title" to "周期分析", "subText" to reply))))
            }
            "dayAnalysisV2" -> dayReport((b.str("userContent") ?: "") + (b.str("scienceContent") ?: ""))
            "dayAnalysis" -> cycleReport(b)
            "previewMenstrual" -> preview(b.str("userContent") ?: "")
            "pushConfigQuery" -> ok(u.notices)
            "pushConfigSave" -> {
                // Saving a pushType replaces the earlier notice of that type.
                u.notices.removeAll { it.asJsonObject.num("pushType") == b.num("pushType") }
                u.notices.add(b)
                ok(u.notices)
            }
            "getBotInfo" -> bots(u)
            "saveRole" -> {
                // Without an id (or with 0) a new one is made: with ids 1 and 3 the new role gets
                // 4.
                var id = b.num("id") ?: 0
                if (id == 0) id = (u.roles.maxOfOrNull { it.asJsonObject.num("id") ?: 0 } ?: 0) + 1
                b.addProperty("id", id)
                u.roles.removeAll { it.asJsonObject.num("id") == id }
                // Setting inUse to 1 clears it on every other role first.
                if (b.num("inUse") == 1) u.roles.forEach { it.asJsonObject.addProperty("inUse", 0) } // 只有一个角色在用
                u.roles.add(b)
                bots(u)
            }
            "deleteRole" -> bots(u.also { it.roles.removeAll { r -> r.asJsonObject.num("id") == b.num("id") } })
            "setRoleInUse" -> bots(u.also { it.roles.forEach { r -> r.asJsonObject.addProperty("inUse", if (r.asJsonObject.num("id") == b.num("id")) 1 else 0) } })
            "createOrder" -> {
                // Searches the goods of every price group for the goodsId.
                val price = data["getMemberPrice"].asJsonObject.entrySet().flatMap { g -> g.value.asJsonObject.entrySet().flatMap { it.value.asJsonArray } }
                    .map { it.asJsonObject }.find { it.str("id") == b.str("goodsId") } ?: return fail(1002, "商品不存在")
                // The tick() stamp makes every order id unique.
                val id = "order" + tick()
                // clock was just set by tick(), so createDt matches the stamp in the id.
                val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(clock)
                orders[id] = json(mapOf("id" to id, "goodsId" to b.num("goodsId"), "type" to b.num("type"), "money" to price.str("trueMoney")?.toDouble(),
                    "payStatus" to 0, "payId" to 0, "payText" to payText(id, b.num("type"), price.str("trueMoney")), "userId" to u.id, "createDt" to now, "updateDt" to now,
                    "vipType" to price.num("vipType"))).asJsonObject
                ok(orders[id])
            }
            "queryOrder" -> {
                // Another user's order answers the same as a missing one.
                val order = orders[b.str("id")]?.takeIf { it["userId"].asInt == u.id } ?: return fail(1003, "订单不存在")
                // Stays unpaid until markPaid is called.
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

    /**
     * Picks the account for a login, ties the device to it and issues tokens.
     */
    private fun login(b: JsonObject, device: String): JsonObject {
        // No device code and no visitorCode: refused.
        if (device.isEmpty()) return fail(1001, "缺少设备码")
        val type = b.num("loginType") ?: 0
        val known = devices[device]?.let { users[it.first] }
        // WeChat login (type 1) uses the account with that key, or a new one, whatever account the
        // device had.
        val u = if (type == 1) {
            val wx = "wx_" + (b.str("code") ?: return fail(1001, "缺少微信授权"))
            users.values.find { it.wx == wx } ?: newUser(wx)
        } else {
            // A guest login may not take over a device whose account is bound to WeChat.
            if (known?.wx != null) return fail(WECHAT_LOGIN_REQUIRED, "该账号已绑定微信，请使用微信登录")
            // Otherwise the device's account is reused, or a new guest is made.
            known ?: newUser(null)
        }
        // Ties the device to the account and records this login's type.
        devices[device] = u.id to type
        // isNew is true only for an account that has never had tokens, which is one just made.
        return ok(issue(u, u.access.isEmpty()))
    }

    /**
     * Ids count up from 1 and are not reused after a cancel.
     */
    private fun newUser(wx: String?) = User(++lastUserId, wx).also { users[it.id] = it }

    /** New tokens; the old ones stop working (an old access token answers TOKEN_EXPIRED). */
    private fun issue(u: User, isNew: Boolean): JsonObject {
        // Overwriting the tokens is what makes the old ones answer TOKEN_EXPIRED.
        u.access = UUID.randomUUID().toString()
        u.refresh = UUID.randomUUID().toString()
        return json(mapOf("userId" to u.id, "accessToken" to u.access, "refreshToken" to u.refresh, "isNew" to isNew,
            "visitorFlag" to (u.wx == null), "wxBind" to u.wx, "user" to u.info)).asJsonObject
    }

    /**
     * isDefault is 1 only when no role is in use.
     */
    private fun bots(u: User) = ok(mapOf("isDefault" to if (u.roles.any { it.asJsonObject.num("inUse") == 1 }) 0 else 1, "roleList" to u.roles))

    /** Items stored after startTime, 20 a page; next carries the start time of the page after. */
    private fun page(store: Map<String, JsonObject>, b: JsonObject): JsonObject {
        // startTime is exclusive; a non-numeric one throws and becomes status 500.
        val start = b.str("startTime")?.toLong() ?: 0
        val all = store.values.filter { it["_t"].asLong > start }.sortedBy { it["_t"].asLong }
        // With 45 newer items, the first call returns 20 and a next whose startTime is the 20th
        // stamp; the third call returns the last 5 and no next.
        val list = all.take(20)
        // With nothing newer, lastTime echoes the start.
        val last = list.lastOrNull()?.get("_t")?.asLong ?: start
        val next = if (all.size > list.size) mapOf("isLast" to false, "page" to (b.num("page") ?: 1) + 1, "size" to 20, "startTime" to last) else null
        // Copies drop "_t"; the stored items keep it.
        return ok(mapOf("lastTime" to last, "next" to next, "list" to list.map { o -> o.deepCopy().also { it.remove("_t") } }))
    }

    private fun getBookList(categoryId: Int?): JsonObject {
        val books = data["books"].asJsonArray.map { it.asJsonObject }
        // Without a categoryId every book is listed without its chapters; with one, only that
        // book's chapters.
        if (categoryId == null) return ok(mapOf("books" to books.map { o -> o.deepCopy().also { it.remove("chapters") } }))
        val book = books.find { it.num("id") == categoryId } ?: return fail(404, "书籍不存在")
        return ok(mapOf("books" to book["chapters"]))
    }

    /**
     * The next three periods from the newest cycle in the text: the app sends its last cycles as JSON objects
     * ({"startDate": ms, "cycle": n, "menstrual": n}) or as sentences ("开始日期yyyy-MM-dd，周期n天，经期n天").
     * That cycle's own length and period days count; without them the average gap between the starts, then 28 and 5.
     */
    private fun preview(text: String): JsonObject {
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        fun num(part: String, key: String, word: String) = Regex("\"$key\"\\s*:\\s*(\\d+)|$word(\\d+)天").find(part)
            ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }?.toInt()
        // Splitting on "}" and "；" gives one part per JSON object or sentence; a part with no date
        // is dropped.
        val cycles = text.split('}', '；').mapNotNull { part ->
            val start = Regex("\"startDate\"\\s*:\\s*(\\d{11,})").find(part)?.groupValues?.get(1)?.toLong()
                ?: Regex("\\d{4}-\\d{2}-\\d{2}").find(part)?.let { fmt.parse(it.value)!!.time } ?: return@mapNotNull null
            Triple(start, num(part, "cycle", "周期"), num(part, "menstrual", "经期"))
        }.sortedBy { it.first }
        if (cycles.isEmpty()) return fail(1001, "没有周期数据")
        val starts = cycles.map { it.first }.distinct()
        // Gaps are rounded to whole days, and only 15 to 90 are kept: starts 29 and then 31 days
        // apart give an average of 30.
        val gaps = starts.zipWithNext { a, c -> ((c - a + DAY / 2) / DAY).toInt() }.filter { it in 15..90 }
        val newest = cycles.last()
        // The newest cycle's own length wins, then the average gap, then 28.
        val cycle = newest.second?.takeIf { it > 0 } ?: if (gaps.isEmpty()) 28 else gaps.average().roundToInt()
        val menstrual = newest.third?.takeIf { it > 0 } ?: 5
        // Three predictions at the newest start plus one, two and three cycle lengths; luteal is
        // fixed at 14 days.
        val next = (1..3).map {
            mapOf("startDate" to newest.first + it * cycle * DAY, "cycle" to cycle, "menstrual" to menstrual, "luteal" to 14, "follicular" to cycle - 14)
        }
        return ok(mapOf("uuid" to UUID.randomUUID().toString(), "nextCycle" to next[0], "list" to next))
    }

    /** The record's groups in the app's text ("血量：中等,颜色：鲜红"): group -> items. */
    private fun groups(text: String?): Map<String, List<String>> {
        // Holds the current group: an item without "：" joins the group before it, so
        // "血量：中等,少量,颜色：鲜红" gives 血量 -> [中等, 少量] and 颜色 -> [鲜红].
        var g = ""
        val m = LinkedHashMap<String, MutableList<String>>()
        text?.split(",")?.filter { it.isNotBlank() }?.forEach { t -> if ("：" in t) g = t.substringBefore("："); m.getOrPut(g) { ArrayList() }.add(t.substringAfter("：")) }
        return m
    }

    /** 当日报告 (MenstrualReport) for the phase named in "今天是…" and the day's record in the text. */
    private fun dayReport(text: String): JsonObject {
        // The first phase of this list that appears after "今天是" is used.
        val phase = listOf("月经期", "卵泡期", "排卵", "黄体期").firstOrNull { "今天是$it" in text } ?: return fail(1001, "缺少周期阶段")
        val p = data["phases"].asJsonObject[phase].asJsonObject
        // Runs from "今天是" plus the phase up to the first "。"; the phase was just found, so the
        // match exists.
        val now = Regex("今天是$phase[^。]*").find(text)!!.value
        // The record's groups follow "预估" plus digits and dashes and a comma, up to "。".
        val period = groups(Regex("预估[\\d-]+，([^。]*)").find(text)?.groupValues?.get(1))
        // Symptoms are the items of every group but 备注 (notes).
        val symptoms = groups(Regex("身体症状：([^。]*)").find(text)?.groupValues?.get(1)).filterKeys { it != "备注" }.values.flatten()
        // Judges only the group's first item: one of the normal values gets the ok text, any other
        // the other text.
        fun judge(key: String, normal: List<String>, ok: String, other: String) =
            period[key]?.firstOrNull()?.let { if (it in normal) "$it，$ok" else "$it，$other" } ?: ""
        // No situation block unless flow, colour or pain was recorded.
        val situation = if (period.keys.none { it in listOf("血量", "颜色", "痛经") }) null else mapOf(
            "menstrualBloodVolume" to judge("血量", listOf("中等"), "经血量正常", "经血量异常，持续如此请咨询医生"),
            "menstrualColor" to judge("颜色", listOf("鲜红", "深红", "浅红"), "颜色正常", "可能与经血排出较慢有关，注意保暖"),
            "dysmenorrheaDegree" to judge("痛经", listOf("无", "轻微"), "可热敷、多休息缓解", "痛经较重，建议就医检查"))
        val questions = p["questions"]
        // Period groups count once each; symptoms count per item.
        val recorded = period.size + symptoms.size
        return ok(mapOf("menstrualScience" to mapOf("hormone" to p.str("hormone"), "endometrium" to p.str("endometrium"),
                "popularizedSymptoms" to p.str("breast"), "secretions" to p.str("secretions"), "scienceAssocQuestions" to questions, "discoverId" to 1),
            "myMenstrualSituation" to situation,
            "symptomAnalysis" to symptoms.map { mapOf("title" to it, "subText" to "${now}出现$it：${p.str("symptom")}", "icon" to "") },
            "lifeAdvice" to mapOf("sexAdvice" to p.str("sex"), "dietAdvice" to p.str("diet"), "skinCareSuggestion" to p.str("skin"),
                "exerciseAdvice" to p.str("exercise"), "textList" to questions, "discoverId" to 1,
                "overallEvaluation" to "$now，" + (if (recorded == 0) "今天还没有记录，记录越完整分析越准确。" else "今天记录了${recorded}项，${p.str("symptom")}。")),
            "books" to data["books"].asJsonArray.map { it.asJsonObject }.map {
                mapOf("title" to it.str("title"), "parentId" to it.num("id"), "subText" to "共${it["chapters"].asJsonArray.size()}章", "icon" to it.str("icon"), "items" to it["chapters"].asJsonArray.size())
            }))
    }

    /** 周期分析报告 (CycleAnalysBeanInfo) scored from the cycle, the earlier cycles and the counts the app sends. */
    private fun cycleReport(b: JsonObject): JsonObject {
        val text = b.str("userContent") ?: ""
        // Needs "经期n天；周期n天"; without it the answer is 1001.
        val (menstrual, cycle) = Regex("经期(\\d+)天；周期(\\d+)天").find(text)?.destructured?.let { (m, c) -> m.toInt() to c.toInt() }
            ?: return fail(1001, "缺少周期数据")
        // The past cycle lengths, read only after "周期性数据：".
        val history = Regex("第\\d+次(\\d+)天").findAll(text.substringAfter("周期性数据：", "")).map { it.groupValues[1].toInt() }.toList()
        val age = Regex("我的年龄(\\d+)岁").find(text)?.groupValues?.get(1)
        val (pain, mood, sex, other) = listOf("dysmenorrheaCount", "negativeEmotionCount", "sexualBehaviorCount", "otherSymptomCount").map { b.num(it) ?: 0 }
        // The most often recorded flow value, or null when none is recorded.
        val flow = Regex("血量：([^,。]+)").findAll(text).map { it.groupValues[1] }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
        // 100 inside the range, else 10 off per day outside, down to 40: 9 period days against 3
        // to 7 gives 80 and "偏长".
        fun inRange(v: Int, lo: Int, hi: Int) = (if (v in lo..hi) 100 else maxOf(40, 100 - 10 * maxOf(lo - v, v - hi))) to
            (if (v < lo) "偏短" else if (v > hi) "偏长" else "正常")
        // Spread of past lengths: 26 and 38 give 12.
        val spread = if (history.size < 2) 0 else history.max() - history.min()
        // Regularity: fewer than two past cycles gives 80; a spread of 7 or less gives 100;
        // otherwise 5 off per day, down to 40, so a spread of 12 gives 40.
        val scores = linkedMapOf(
            "menstrualDays" to inRange(menstrual, 3, 7), "cycleDays" to inRange(cycle, 21, 35),
            "cycleRegularity" to if (history.size < 2) 80 to "数据不足" else if (spread <= 7) 100 to "规律" else maxOf(40, 100 - 5 * spread) to "不规律",
            "dysmenorrheaDegree" to if (pain == 0) 100 to "无痛经" else if (pain <= 2) 80 to "轻度" else 50 to "较重",
            "menstrualFlow" to when (flow) { null -> 80 to "未记录"; "中等" -> 100 to "正常"; "少", "极少" -> 70 to "偏少"; else -> 70 to "偏多" },
            "symptomStatus" to (mood + other).let { if (it == 0) 100 to "良好" else if (it <= 6) 80 to "轻微不适" else 60 to "不适较多" })
        val names = mapOf("menstrualDays" to "经期天数", "cycleDays" to "周期天数", "cycleRegularity" to "周期规律性",
            "dysmenorrheaDegree" to "痛经", "menstrualFlow" to "经血量", "symptomStatus" to "症状")
        // Every score under 100 becomes a finding with its label and points.
        val off = scores.filter { it.value.first < 100 }.map { (k, v) -> mapOf("scoreTitle" to names[k], "remark" to "${names[k]}${v.second}（${v.first}分）") }
        // The third value is how many records count as normal; -1 never flags.
        val counts = listOf(Triple("痛经", pain, 2), Triple("负面情绪", mood, 3), Triple("爱爱", sex, -1), Triple("其他症状", other, 6))
        val info = LinkedHashMap<String, Any?>(scores.mapValues { (_, v) -> mapOf("score" to "${v.first}", "scoreTitle" to v.second) })
        // Integer average of the six scores, divided by 20 and rounded: scores of
        // 100,80,100,100,80,100 average 93, which gives 4.65, so 5.
        info += mapOf("totalScore" to "${(scores.values.sumOf { it.first } / scores.size / 20.0).roundToInt()}",
            "cycleAnalysis" to "本周期${cycle}天（${scores["cycleDays"]!!.second}），经期${menstrual}天（${scores["menstrualDays"]!!.second}）" +
                (if (history.isEmpty()) "。" else "；近${history.size}个周期为${history.joinToString("、")}天，${scores["cycleRegularity"]!!.second}。"),
            "supplementaryInfoList" to listOf(mapOf("scoreTitle" to "经期", "remark" to "经期${menstrual}天，3-7天为正常"), mapOf("scoreTitle" to "周期", "remark" to "周期${cycle}天，21-35天为正常")),
            "conditionAnalysisList" to off,
            "adviceList" to if (off.isEmpty()) listOf(mapOf("scoreTitle" to "保持", "remark" to "各项指标正常，继续保持规律作息")) else off.map { mapOf("scoreTitle" to it["scoreTitle"], "remark" to "持续记录${it["scoreTitle"]}，如连续异常请咨询医生") },
            "recordSummary" to counts.map { (t, n, limit) -> mapOf("icon" to "", "scoreTitle" to t, "remark" to "本周期记录${n}次", "scoreFlag" to if (limit < 0) "0" else if (n > limit) "2" else "1") },
            "defaultConditionAnalysisList" to counts.filter { it.second > 0 }.map { mapOf("scoreTitle" to it.first, "remark" to "本周期${it.first}共${it.second}次") },
            "comparisonWithPeers" to "与${age?.let { "${it}岁" } ?: ""}同龄女性相比，你的周期${cycle}天${if (cycle in 21..35) "在" else "不在"}常见的21-35天内，经期${menstrual}天${if (menstrual in 3..7) "在" else "不在"}常见的3-7天内。",
            "peerAdvice" to "保持规律作息，持续记录", "textList" to data["cycleQuestions"], "discoverId" to 1)
        return ok(info)
    }

    /**
     * The chat's record card for the diet, water and exercise items of the config that the message
     * names, each with the number that follows its name ("午餐500千卡，跑步200千卡"); none when none is named.
     */
    private fun cards(text: String): List<JsonObject> {
        // Every title in these three lists is matched against the message.
        val keys = listOf("dietList", "waterList", "exerciseList")
        fun JsonElement.items() = asJsonObject["items"].asJsonArray
        val config = data["getSymptomList"].asJsonObject
        // Every configured title that occurs anywhere in the message counts as named.
        val named = keys.flatMap { k -> config[k].asJsonArray.flatMap { c -> c.items().flatMap { g -> g.items().mapNotNull { it.asJsonObject.str("title") } } } }
            .filter { it in text }
        val card = JsonObject()
        keys.forEach { k ->
            val categories = config[k].deepCopy().asJsonArray
            categories.forEach { c ->
                c.items().forEach { g ->
                    g.items().removeAll { it.asJsonObject.str("title") !in named }
                    g.items().forEach { i -> // the amount: the first number before the next named item
                        val after = text.substringAfter(i.asJsonObject.str("title")!!)
                        // The amount is searched only up to the next named title: in
                        // "午餐500千卡，跑步200千卡" 午餐 gets 500, and an item with no number before the
                        // next name gets no amount.
                        val end = named.map { after.indexOf(it) }.filter { it >= 0 }.minOrNull() ?: after.length
                        Regex("\\d+(\\.\\d+)?").find(after.take(end))?.let { i.asJsonObject.addProperty("amount", it.value.toFloat()) }
                    }
                }
                // Groups left with no named item are dropped, then empty categories.
                c.items().removeAll { it.items().isEmpty }
            }
            categories.removeAll { it.items().isEmpty }
            if (!categories.isEmpty) card.add(k, categories)
        }
        // At most one card, holding only the lists that kept items.
        return if (card.size() == 0) emptyList() else listOf(card)
    }

    /**
     * Long questions are quoted only up to 60 characters.
     */
    private fun reply(question: String) =
        if (question.isBlank()) "请告诉我你想了解的问题。" else "关于「${question.take(60)}」：建议保持规律作息、均衡饮食，持续记录身体变化；如有不适请及时就医。"

    /** Keeps the first file of a multipart body; its boundary is the body's first line. */
    private fun saveFile(raw: ByteArray): String {
        // ISO-8859-1 maps each byte to one character, so string offsets equal byte offsets in raw.
        val s = String(raw, Charsets.ISO_8859_1)
        // The part's data starts after its headers' blank line; with no blank line, indexOf gives
        // -1 and the start is 3.
        val start = s.indexOf("\r\n\r\n") + 4
        // The data ends where CRLF plus the boundary line appears again; if it never does, the
        // rest of the body is kept.
        val end = s.indexOf("\r\n" + s.substringBefore("\r\n"), start)
        // The tick() stamp keeps file names unique.
        val name = "${tick()}.jpg"
        files[name] = raw.copyOfRange(start, if (end < 0) raw.size else end)
        // An absolute URL under this server's base, served back by exchange.
        return base + "files/" + name
    }
}
