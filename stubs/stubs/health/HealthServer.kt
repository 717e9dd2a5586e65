// Stand-in for the health server behind the SDK's MotherApiService (R.string.mother_base_url; the real
// server is not available): a small HTTP server on 127.0.0.1, port from the system property
// "mother.health.port" (default 18081). It answers every /api?method= the SDK calls from its own state:
// tokens, user info and goal, devices and firmware, and the uploaded walking/resting/sleeping/activity
// logs, from which the home, day/week/month, sleep and activity answers are computed (plain aggregates
// over the requested local day/week/month). Errors come as {"status": ...} bodies (APIError). Tokens are
// issued for the uids the Firebase Auth stand-in knows. Start/stop: HealthServer.start() ... HealthServer.stop().
package stubs.health

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object HealthServer {
    private var server: HttpServer? = null
    /** Latest firmware: fw_version reports it, and data calls from an older FwVersion are refused. */
    @Volatile var latestFwVersion: String = System.getProperty("mother.health.latestFw", "1.0.0")
    private val tokenTtlMillis = java.lang.Long.getLong("mother.health.tokenTtlSeconds", 3600L) * 1000
    private val accessTokens = ConcurrentHashMap<String, Pair<String, Long>>() // token -> uid, expiry
    private val refreshTokens = ConcurrentHashMap<String, String>() // token -> uid
    private val users = ConcurrentHashMap<String, User>()
    private val gson = Gson()

    val port: Int get() = server?.address?.port ?: -1
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Starts the server once per process; later calls keep the running one. */
    @Synchronized
    fun start(port: Int = Integer.getInteger("mother.health.port", 18081)): HealthServer {
        if (server == null) {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                executor = Executors.newCachedThreadPool { r -> Thread(r, "health-server").apply { isDaemon = true } }
                createContext("/") { ex -> ex.use { handle(it) } }
                start()
            }
        }
        return this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** Ends every access token issued so far (the refresh tokens stay valid). */
    fun expireAccessTokens() = accessTokens.replaceAll { _, v -> v.first to 0L }

    /** Ends every refresh token issued so far: their users must sign in again. */
    fun expireRefreshTokens() = refreshTokens.clear()

    /** Who may sign in: the users of the Firebase Auth stand-in. */
    private fun knownUid(uid: String) = FirebaseAuth.getInstance().hasUid(uid)

    private class User {
        var info = JsonObject()
        var goal: JsonObject? = null
        val devices = LinkedHashMap<String, Pair<String, String?>>() // id -> activation status, firmware
        val logs = listOf("walking", "resting", "sleeping", "activity").associateWith { sortedMapOf<Long, JsonObject>() }
    }

    private class ApiError(val code: Int, val status: String) : Exception(status)

    private fun handle(ex: HttpExchange) {
        val (code, body) = try {
            if (ex.requestURI.path.startsWith("/fw/")) return send(ex, 200, firmware(ex.requestURI.path))
            200 to api(ex, query(ex.requestURI.rawQuery))
        } catch (e: ApiError) {
            e.code to JsonObject().apply { addProperty("status", e.status) }
        } catch (e: RuntimeException) {
            400 to JsonObject().apply { addProperty("status", "INVALID_REQUEST") }
        }
        send(ex, code, gson.toJson(body).toByteArray())
    }

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", if (code == 200 && ex.requestURI.path.startsWith("/fw/")) "application/octet-stream" else "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** The image of /fw/{version}.bin: like a firmware file, it carries its version in its header (ASCII, NUL-padded
     *  to 16 bytes; the stand-in watch reads it on install), then the body. */
    private fun firmware(path: String): ByteArray = ByteArray(4096) { (it + path.hashCode()).toByte() }.also {
        path.substringAfterLast('/').removeSuffix(".bin").toByteArray().copyOf(16).copyInto(it)
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun api(ex: HttpExchange, q: Map<String, String>): JsonElement {
        val body = if (ex.requestMethod == "POST") JsonParser.parseReader(ex.requestBody.reader()).asJsonObject else JsonObject()
        when (q["method"]) {
            "signin" -> return signin(body.get("apiKey").asString, body.get("uid").asString)
            "refreshToken" -> return q["refreshToken"]?.let { refreshTokens.remove(it) }?.let { tokens(it) }
                ?: throw ApiError(400, "INVALID_REFRESH_TOKEN")
        }
        val uid = ex.requestHeaders.getFirst("authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }
            ?.takeIf { it.second > System.currentTimeMillis() }?.first ?: throw ApiError(401, "INVALID_ACCESS_TOKEN")
        val user = users.getOrPut(uid) { User() }
        val fw = ex.requestHeaders.getFirst("FwVersion")
        val zone = q["timezone"]?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.of("UTC")
        val offset = q["offset"]?.toLong() ?: 0L
        val method = q["method"]!!
        if (fw != null && older(fw, latestFwVersion) && (method.startsWith("add_") || method in DATA_METHODS)) {
            throw ApiError(426, "FW_UPDATE_REQUIRED")
        }
        return synchronized(user) { userApi(method, user, uid, body, q, fw, zone, offset) }
    }

    private fun userApi(method: String, user: User, uid: String, body: JsonObject, q: Map<String, String>, fw: String?,
                        zone: ZoneId, offset: Long): JsonElement {
        return when (method) {
            "activate_device" -> ok(user.devices.run {
                replaceAll { _, v -> "deactivate" to v.second }
                put(body.get("deviceId").asString, "activate" to fw)
            })
            "deactivate_device" -> ok(user.devices.computeIfPresent(body.get("deviceId").asString) { _, v -> "deactivate" to v.second })
            "user_devices" -> JsonObject().apply {
                add("devices", JsonArray().apply {
                    user.devices.forEach { (id, v) -> add(obj("deviceId" to id, "userId" to uid, "activationStatus" to v.first)) }
                })
            }
            "user_info" -> user.info
            "update_user_info" -> ok(body.entrySet().forEach { (k, v) -> if (!v.isJsonNull) user.info.add(k, v) })
            "user_goal" -> user.goal ?: throw ApiError(404, "NOT_FOUND")
            "update_user_goal" -> ok(run { user.goal = body })
            "fw_version" -> user.devices[q["deviceId"]]?.let { (_, deviceFw) ->
                obj("latestFwVersion" to latestFwVersion, "updateRequired" to (deviceFw == null || older(deviceFw, latestFwVersion)),
                    "url" to "${baseUrl}fw/$latestFwVersion.bin")
            } ?: throw ApiError(404, "NOT_FOUND")
            "update_user_device_fw" -> ok(user.devices.computeIfPresent(body.get("deviceId").asString) { _, v -> v.first to fw })
            "add_walking", "add_resting", "add_sleeping" -> ok(body.getAsJsonArray("param").forEach {
                user.logs.getValue(method.removePrefix("add_"))[it.asJsonObject.get("timestamp").asLong] = it.asJsonObject
            })
            "add_activity" -> ok(body.getAsJsonArray("param").forEach {
                user.logs.getValue("activity")[it.asJsonObject.get("startTime").asLong] = it.asJsonObject
            })
            "home" -> home(user, zone)
            "get_data" -> JsonObject().apply {
                val day = LocalDate.now(zone).minusDays(if (q["unit"] == "day") offset else 0)
                add("records", when (q["unit"]) {
                    "day" -> dayJson(user, day, zone)
                    "week" -> weekJson(user, day.minusWeeks(offset).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)), 7, zone)
                    else -> monthJson(user, YearMonth.now(zone).minusMonths(offset), zone)
                })
            }
            "sleepV2" -> sleepJson(user, LocalDate.now(zone).minusDays(offset), zone)
            "get_activities" -> JsonObject().apply {
                val today = LocalDate.now(zone)
                val (from, days) = when (q["unit"]) {
                    "day" -> today.minusDays(offset) to 1L
                    "week" -> today.minusWeeks(offset).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)) to 7L
                    else -> YearMonth.now(zone).minusMonths(offset).let { it.atDay(1) to it.lengthOfMonth().toLong() }
                }
                add("records", activities(user, millis(from, zone), millis(from.plusDays(days), zone)))
            }
            else -> throw ApiError(400, "INVALID_REQUEST")
        }
    }

    private val DATA_METHODS = setOf("home", "get_data", "sleepV2", "get_activities")

    private fun signin(apiKey: String, uid: String): JsonObject {
        if (apiKey.isBlank() || !knownUid(uid)) throw ApiError(400, "INVALID_REQUEST")
        return tokens(uid)
    }

    private fun tokens(uid: String): JsonObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = uid to System.currentTimeMillis() + tokenTtlMillis
        refreshTokens[refresh] = uid
        return obj("accessToken" to access, "refreshToken" to refresh)
    }

    /** "1.10.0" is newer than "1.9.2": compared part by part as numbers. */
    private fun older(version: String, than: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = than.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    private fun ok(@Suppress("UNUSED_PARAMETER") done: Any?) = obj("status" to "success")

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
        pairs.forEach { (k, v) ->
            when (v) {
                null -> Unit
                is JsonElement -> add(k, v)
                is Number -> addProperty(k, v)
                is Boolean -> addProperty(k, v)
                else -> addProperty(k, v.toString())
            }
        }
    }

    private fun millis(day: LocalDate, zone: ZoneId) = day.atStartOfDay(zone).toInstant().toEpochMilli()

    /** One logged minute: walking, resting or sleeping (sleepType 0 awake .. 3 deep; null when not asleep). */
    private class Minute(val time: Long, val steps: Int, val distance: Int, val heartRate: Float,
                         val calories: Pair<Int, Int>, val skinTemp: Float, val sleepType: Int?)

    private fun minutes(user: User, from: Long, to: Long): List<Minute> = listOf("walking", "resting", "sleeping").flatMap { kind ->
        user.logs.getValue(kind).subMap(from, to).values.map {
            fun n(key: String) = it.get(key)?.takeIf { e -> e.isJsonPrimitive }?.asDouble ?: 0.0
            Minute(n("timestamp").toLong(), n("steps").toInt(), n("distance").toInt(), n("averageHeartRate").toFloat(),
                n("activeCalories").toInt() to n("basalMetabolismCalories").toInt(), n("ambientTemperature").toFloat(),
                if (kind == "sleeping") n("sleepType").toInt() else null)
        }
    }.sortedBy { it.time }

    /** The aggregates a day, hour, week or month record carries; absent when nothing was logged. */
    private fun aggregate(ms: List<Minute>) = JsonObject().apply {
        if (ms.isEmpty()) return@apply
        val hr = ms.map { it.heartRate }.filter { it > 0 }
        val skin = ms.map { it.skinTemp }.filter { it > 0 }
        val sleep = ms.mapNotNull { it.sleepType }
        if (hr.isNotEmpty()) add(obj("heartRate" to hr.average(), "minHeartRate" to hr.min(), "maxHeartRate" to hr.max()))
        if (skin.isNotEmpty()) add(obj("skinTemp" to skin.average(), "minSkinTemp" to skin.min(), "maxSkinTemp" to skin.max()))
        add(obj("activeCalories" to ms.sumOf { it.calories.first }, "bmrCalories" to ms.sumOf { it.calories.second },
            "steps" to ms.sumOf { it.steps }, "distance" to ms.sumOf { it.distance },
            "minsInPeriod" to sleep.count { it > 0 }, "minsInPeriod1" to sleep.count { it == 1 },
            "minsInPeriod2" to sleep.count { it == 2 }, "minsInPeriod3" to sleep.count { it == 3 }))
    }

    private fun JsonObject.add(other: JsonObject) = other.entrySet().forEach { (k, v) -> add(k, v) }

    private fun hours(user: User, start: Long) = JsonArray().apply {
        for (h in 0 until 24) {
            val from = start + h * HOUR
            val ms = minutes(user, from, from + HOUR)
            add(aggregate(ms).apply {
                addProperty("hour", h)
                add("sleepFiveMins", JsonArray().apply {
                    ms.filter { it.sleepType != null }.groupBy { (it.time - from) / FIVE_MINUTES }.forEach { (i, five) ->
                        val type = five.groupingBy { it.sleepType!! }.eachCount().maxBy { it.value }.key
                        add(obj("startTime" to from + i * FIVE_MINUTES, "endTime" to from + (i + 1) * FIVE_MINUTES, "sleepType" to type))
                    }
                })
            })
        }
    }

    private fun dayJson(user: User, day: LocalDate, zone: ZoneId): JsonObject {
        val start = millis(day, zone)
        val end = millis(day.plusDays(1), zone)
        return aggregate(minutes(user, start, end)).apply {
            add(obj("startTime" to start, "endTime" to end, "weekday" to day.dayOfWeek.value % 7))
            add("hours", hours(user, start))
        }
    }

    private fun weekJson(user: User, first: LocalDate, days: Int, zone: ZoneId) =
        aggregate(minutes(user, millis(first, zone), millis(first.plusDays(days.toLong()), zone))).apply {
            add("days", JsonArray().apply { for (d in 0 until days) add(dayJson(user, first.plusDays(d.toLong()), zone)) })
        }

    /** The month's days split into Sunday-first weeks, each clipped to the month. */
    private fun monthJson(user: User, month: YearMonth, zone: ZoneId) =
        aggregate(minutes(user, millis(month.atDay(1), zone), millis(month.atEndOfMonth().plusDays(1), zone))).apply {
            add("weeks", JsonArray().apply {
                var first = month.atDay(1)
                while (!first.isAfter(month.atEndOfMonth())) {
                    val next = minOf(first.with(TemporalAdjusters.next(DayOfWeek.SUNDAY)), month.atEndOfMonth().plusDays(1))
                    add(weekJson(user, first, (next.toEpochDay() - first.toEpochDay()).toInt(), zone))
                    first = next
                }
            })
        }

    private fun sleepMinutes(user: User, day: LocalDate, zone: ZoneId) =
        minutes(user, millis(day, zone), millis(day.plusDays(1), zone)).filter { it.sleepType != null }

    /**
     * Scores 0..5 (the scale the app's radar and advice read) from the night's minutes: length against
     * 8 hours, efficiency and awake share over the time from first to last sleep minute, deep share of the
     * time asleep, regularity from how far the sleep start moved since the day before (12 hours or more,
     * or no day before, gives 0); total 0..100 = their sum × 4.
     */
    private fun score(night: List<Minute>, before: List<Minute>, zone: ZoneId): JsonObject? {
        val asleep = night.count { it.sleepType!! > 0 }.toFloat()
        if (asleep == 0f) return null
        val span = ((night.last().time - night.first().time) / MINUTE + 1).toFloat()
        val scores = listOf(
            before.firstOrNull()?.let {
                val moved = Math.floorMod(clock(night.first().time, zone) - clock(it.time, zone) + DAY / 2, DAY) - DAY / 2
                5f * (1f - minOf(1f, Math.abs(moved) / (DAY / 2f)))
            } ?: 0f,
            5f * asleep / span,
            5f * night.count { it.sleepType == 3 } / asleep,
            5f * (1f - night.count { it.sleepType == 0 } / span),
            5f * minOf(1f, asleep / 480f),
        )
        return obj("totalScore" to scores.sum() * 4, "regularityScore" to scores[0],
            "sleepEfficiencyScoreForGraph" to scores[1], "dsScoreForGraph" to scores[2],
            "awakeScore" to scores[3], "lengthScore" to scores[4])
    }

    private fun clock(time: Long, zone: ZoneId) =
        Instant.ofEpochMilli(time).atZone(zone).toLocalTime().toSecondOfDay() * 1000L

    private fun sleepJson(user: User, day: LocalDate, zone: ZoneId): JsonObject {
        val night = sleepMinutes(user, day, zone)
        val yesterday = sleepMinutes(user, day.minusDays(1), zone)
        return JsonObject().apply {
            if (night.isNotEmpty()) {
                addProperty("sleepStart", Instant.ofEpochMilli(night.first().time).toString())
                addProperty("sleepEnd", Instant.ofEpochMilli(night.last().time + MINUTE).toString())
            }
            addProperty("totalSleepMinutes", night.count { it.sleepType!! > 0 })
            add("countBySleepType", obj("1" to night.count { it.sleepType == 1 }, "2" to night.count { it.sleepType == 2 },
                "3" to night.count { it.sleepType == 3 }))
            add("hours", hours(user, millis(day, zone)))
            score(night, sleepMinutes(user, day.minusDays(1), zone), zone)?.let { add("score", it) }
            score(yesterday, sleepMinutes(user, day.minusDays(2), zone), zone)?.let { add("scoreYesterday", it) }
        }
    }

    /** Today's figures, and per weekday ("0" Sunday .. "6") of the current week. */
    private fun home(user: User, zone: ZoneId): JsonObject {
        val today = LocalDate.now(zone)
        val week = (0L..6L).map { today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).plusDays(it) }
        val days = week.map { aggregate(minutes(user, millis(it, zone), millis(it.plusDays(1), zone))) }
        val now = days[today.dayOfWeek.value % 7]
        fun value(f: (JsonObject) -> Int?) = obj("today" to (f(now) ?: 0), *days.mapIndexed { i, d -> "$i" to f(d) }.toTypedArray())
        fun minMax(key: String, min: String, max: String) = obj("today" to (now.get(key)?.asFloat ?: 0f),
            *days.mapIndexed { i, d -> "$i" to d.get(min)?.let { obj("min" to it.asFloat, "max" to d.get(max).asFloat) } }.toTypedArray())
        val sleep = week.map { d -> sleepMinutes(user, d, zone).count { it.sleepType!! > 0 } }
        return obj(
            "walk" to value { it.get("steps")?.asInt },
            "calories" to value { d -> d.get("activeCalories")?.let { it.asInt + d.get("bmrCalories").asInt } },
            "heartRate" to minMax("heartRate", "minHeartRate", "maxHeartRate"),
            "skinTemperature" to minMax("skinTemp", "minSkinTemp", "maxSkinTemp"),
            "sleep" to obj(
                "today" to score(sleepMinutes(user, today, zone), sleepMinutes(user, today.minusDays(1), zone), zone),
                "yesterday" to score(sleepMinutes(user, today.minusDays(1), zone), sleepMinutes(user, today.minusDays(2), zone), zone),
                "sleepToday" to sleepMinutes(user, today, zone).count { it.sleepType!! > 0 },
                *sleep.mapIndexed { i, m -> "$i" to m }.toTypedArray()),
        )
    }

    /** Activities started in [from, to); activity types named after the uploaded session type. */
    private fun activities(user: User, from: Long, to: Long) = JsonArray().apply {
        user.logs.getValue("activity").subMap(from, to).values.forEach { a ->
            val start = a.get("startTime").asLong
            val end = a.get("endTime").asLong
            val type = a.get("activityType")?.asString.orEmpty()
            val rates = a.getAsJsonArray("heartRates")?.filter { it.isJsonPrimitive }?.map { it.asInt }.orEmpty()
            add(obj(
                "activityType" to when {
                    type.contains("run", true) -> "ACTIVITY_INDOOR_RUNNING"
                    type.contains("walk", true) -> "ACTIVITY_INDOOR_WALKING"
                    else -> "ACTIVITY_HIIT"
                },
                "distance" to (a.get("distance")?.asDouble?.toInt() ?: 0), "steps" to (a.get("steps")?.asDouble?.toInt() ?: 0),
                "startTime" to start, "endTime" to end,
                "activeCalories" to (a.get("activeCalories")?.asDouble?.toInt() ?: 0),
                "bmrCalories" to (a.get("bmrCalories")?.asDouble?.toInt() ?: 0),
                "heartRates" to JsonArray().apply {
                    rates.forEachIndexed { i, v ->
                        add(obj("value" to v, "startTime" to start + (end - start) * i / rates.size,
                            "endTime" to start + (end - start) * (i + 1) / rates.size))
                    }
                },
            ))
        }
    }

    private const val MINUTE = 60_000L
    private const val FIVE_MINUTES = 5 * MINUTE
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR
}
