// Stand-in for the app's own REST server (MotherAppApiService; not to be had): a small stateful
// HTTP server on 127.0.0.1, port from the system property "app.server.port" (default 18080, the
// port of the app_base_url string). Callers are named by the Bearer ID token of the Firebase Auth
// stand-in (401 otherwise). It keeps users, friends, sups, energy, gifts, donations, notifications
// and daily challenges, answers from that state, and writes users/{uid}, user_energies/{uid} and
// user_energies/{uid}/year_month/{yyyyMMdd} into the Firestore stand-in. Its offer (gifts,
// donations, daily challenges, info notices) is catalogue.json beside it.
// Start/stop: AppServer.start() (one server per port) ... server.stop().
package stubs.appserver

import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class AppServer private constructor(val port: Int) {
    class Failure(val status: Int, val code: String) : Exception(code)

    private class Lot(var amount: Int, val expiresAt: Instant)
    private class History(val id: String, val type: String, val title: String, val amount: Int, val createdAt: Date)
    private class Notification(val from: String, val type: String, val createdAt: Date, var checkedAt: Date? = null)
    private class UserGift(val id: String, val owner: String, val gift: JsonObject, val from: String, val message: String, var target: String? = null)
    private class Request(val from: String, val to: String, var rejected: Boolean = false, val createdAt: Date = Date())
    private class User(val uid: String, val friendId: String) {
        var name = ""
        var pushToken: String? = null
        val lots = mutableListOf<Lot>()
        val earned = mutableMapOf<String, Int>() // yyyyMMdd -> energy earned that day
        val histories = mutableListOf<History>()
        val notifications = mutableListOf<Notification>()
        val sups = mutableListOf<Pair<String, Date>>() // sups received: (from uid, when)
        val completed = mutableMapOf<String, Date>() // "day/challengeId" -> completed_at
        val received = mutableMapOf<String, Date>() // "day/challengeId" -> received_at
    }

    private val catalogue: JsonObject = javaClass.getResourceAsStream("catalogue.json")!!.reader().use { Gson().fromJson(it, JsonObject::class.java) }
    private val users = mutableMapOf<String, User>()
    private val friends = mutableMapOf<Pair<String, String>, Date>() // both directions
    private val requests = mutableListOf<Request>()
    private val userGifts = mutableMapOf<String, UserGift>()
    private val firestore = FirebaseFirestore.getInstance()
    private val gson = GsonBuilder().registerTypeAdapter(Date::class.java, JsonSerializer<Date> { d, _, _ ->
        JsonPrimitive(DateTimeFormatter.ISO_INSTANT.format(d.toInstant()))
    }).create()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "app-server").apply { isDaemon = true } }
        createContext("/") { exchange -> respond(exchange) }
    }

    val baseUrl get() = "http://127.0.0.1:$port/"

    /** The push token registered last for [uid] (what the server would send pushes to). */
    fun pushToken(uid: String): String? = synchronized(this) { users[uid]?.pushToken }

    fun stop() {
        synchronized(running) { running.remove(port) }
        http.stop(0)
        (http.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun respond(exchange: HttpExchange) {
        var status = 200
        var type = "application/json"
        val body: ByteArray = try {
            val path = exchange.requestURI.path
            when {
                path.startsWith("/images/") -> image(path).also { type = "image/png" }
                path.startsWith("/pages/") -> page(path).toByteArray().also { type = "text/html; charset=utf-8" }
                else -> {
                    val token = exchange.requestHeaders.getFirst("authorization")?.removePrefix("Bearer ")?.trim()
                    val uid = token?.let { FirebaseAuth.getInstance().uidOfIdToken(it) } ?: throw Failure(401, "UNAUTHORIZED")
                    val zone = runCatching { ZoneId.of(exchange.requestHeaders.getFirst("Mother-App-Accept-Timezone")) }.getOrDefault(ZoneId.systemDefault())
                    val input = exchange.requestBody.reader().readText().let { if (it.isBlank()) JsonObject() else gson.fromJson(it, JsonObject::class.java) }
                    val query = exchange.requestURI.query.orEmpty().split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
                    val answer = synchronized(this) { route(exchange.requestMethod, path, query, uid, input, zone) }
                    gson.toJson(answer ?: emptyMap<String, Any>()).toByteArray()
                }
            }
        } catch (e: Failure) {
            status = e.status
            gson.toJson(mapOf("error" to e.code)).toByteArray()
        } catch (e: Exception) {
            status = 400
            gson.toJson(mapOf("error" to "BAD_REQUEST", "message" to e.toString())).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    private fun route(method: String, path: String, query: Map<String, String>, uid: String, body: JsonObject, zone: ZoneId): Any? {
        if ("$method $path" == "POST /users/activate") return activate(uid)
        if ("$method $path" == "POST /users/deactivate") return deactivate(uid)
        val me = users[uid] ?: throw Failure(403, "USER_NOT_ACTIVATED")
        val today = DateTimeFormatter.ofPattern("yyyyMMdd").format(ZonedDateTime.now(zone))
        return when ("$method $path") {
            "GET /me/status" -> null
            "POST /users/update_name" -> {
                me.name = body.str("name").takeIf { it.isNotBlank() } ?: throw Failure(400, "INVALID_NAME")
                writeUser(me)
            }
            "POST /users/register_token" -> { me.pushToken = body.str("token"); null }
            "POST /friends/search" -> search(me, body.str("friend_search_id"))
            "GET /friends/top" -> friendsTop(me, zone)
            "POST /friends/request" -> request(me, body.str("uid"))
            "POST /friends/approve_or_reject" -> reply(me, body.str("uid"), body.str("status"))
            "POST /friends/remove" -> {
                if (friends.remove(me.uid to body.str("uid")) == null) throw Failure(404, "NOT_FRIEND")
                friends.remove(body.str("uid") to me.uid)
                null
            }
            "POST /sup" -> {
                val friend = body.str("uid")
                if ((me.uid to friend) !in friends) throw Failure(400, "NOT_FRIEND")
                users.getValue(friend).sups += me.uid to Date()
                complete(me, today) { it.str("type") == "SUP" }
            }
            "GET /me/notifications" -> notifications(me, query["n"]?.toIntOrNull() ?: 50, query["i"]?.toIntOrNull() ?: 50)
            "GET /gifts/top" -> mapOf(
                "gifts" to catalogue.list("gifts").filter { inTerm(it) }.map {
                    it.offer("howto", "warning") + mapOf("issue_end_at" to it.date("issue_end_at"))
                },
                "donations" to catalogue.list("donations").map { it.offer("warning") + mapOf("yen" to it.int("yen")) })
            "POST /gifts" -> sendGift(me, body.str("user_gift_id"), body.str("target_user_id"))
            "GET /energies/histories" -> mapOf("histories" to me.histories.sortedByDescending { it.createdAt }.map {
                mapOf("id" to it.id, "type" to it.type, "title" to it.title, "amount" to it.amount, "created_at" to it.createdAt)
            })
            "GET /daily_challenges" -> mapOf("daily_challenges" to catalogue.list("daily_challenges").map {
                val id = it.str("id")
                mapOf("id" to id, "title" to it.str("title"), "description" to it.str("description"), "type" to it.str("type"),
                    "energy" to it.int("energy"), "completed_at" to me.completed["$today/$id"], "received_at" to me.received["$today/$id"])
            })
            "POST /daily_challenges/sync" -> syncChallenges(me, body, today)
            "POST /daily_challenges/receive" -> {
                val id = body.str("daily_challenge_id")
                val challenge = catalogue.list("daily_challenges").find { it.str("id") == id } ?: throw Failure(404, "NOT_FOUND")
                when {
                    "$today/$id" !in me.completed -> throw Failure(400, "NOT_COMPLETED")
                    "$today/$id" in me.received -> throw Failure(400, "ALREADY_RECEIVED")
                }
                me.received["$today/$id"] = Date()
                me.lots += Lot(challenge.int("energy"), Instant.now().plusSeconds(EXPIRY_DAYS * 86400))
                me.earned[today] = (me.earned[today] ?: 0) + challenge.int("energy")
                writeEnergy(me, today)
            }
            else -> {
                val id = path.substringAfterLast('/')
                when {
                    method == "POST" && path.startsWith("/gifts/") -> purchaseGift(me, id, body)
                    method == "POST" && path.startsWith("/donations/") -> donate(me, id, body.get("amount").asInt)
                    else -> throw Failure(404, "NOT_FOUND")
                }
            }
        }
    }

    private fun activate(uid: String): Any? {
        if (uid in users) return null
        var friendId: String
        do friendId = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") while (users.values.any { it.friendId == friendId })
        val user = User(uid, friendId)
        users[uid] = user
        writeUser(user)
        return writeEnergy(user, null)
    }

    private fun deactivate(uid: String): Any? {
        users.remove(uid) ?: return null
        friends.keys.removeAll { it.first == uid || it.second == uid }
        requests.removeAll { it.from == uid || it.to == uid }
        firestore.collection("users").document(uid).delete()
        firestore.collection("user_energies").document(uid).delete()
        return null
    }

    private fun search(me: User, friendId: String): Any {
        val target = users.values.find { it.friendId == friendId } ?: throw Failure(404, "NOT_FOUND")
        if (target === me) throw Failure(400, "SAME_AS_USER_FRIEND_ID")
        val status = when {
            (me.uid to target.uid) in friends -> "APPROVED"
            requests.any { it.from == me.uid && it.to == target.uid && !it.rejected } -> "SENT"
            requests.any { it.from == target.uid && it.to == me.uid && !it.rejected } -> "RECEIVED"
            requests.any { it.from == me.uid && it.to == target.uid } -> "REJECTED"
            else -> "FOUND"
        }
        return mapOf("uid" to target.uid, "name" to target.name, "status" to status)
    }

    private fun request(me: User, targetUid: String): Any? {
        val target = users[targetUid] ?: throw Failure(404, "NOT_FOUND")
        when {
            target === me -> throw Failure(400, "SAME_AS_USER_FRIEND_ID")
            (me.uid to target.uid) in friends -> throw Failure(400, "ALREADY_FRIEND")
            requests.any { it.from == me.uid && it.to == target.uid && !it.rejected } -> throw Failure(400, "ALREADY_REQUESTED")
        }
        requests.removeAll { it.from == me.uid && it.to == target.uid }
        requests += Request(me.uid, target.uid)
        target.notifications += Notification(me.uid, "FRIEND_REQUEST", Date())
        return null
    }

    private fun reply(me: User, fromUid: String, status: String): Any? {
        val request = requests.find { it.from == fromUid && it.to == me.uid && !it.rejected } ?: throw Failure(404, "NOT_FOUND")
        if (status == "APPROVED") {
            requests.remove(request)
            requests.removeAll { it.from == me.uid && it.to == fromUid }
            friends[me.uid to fromUid] = Date()
            friends[fromUid to me.uid] = Date()
        } else {
            request.rejected = true
        }
        return null
    }

    private fun friendsTop(me: User, zone: ZoneId): Any {
        val month = DateTimeFormatter.ofPattern("yyyyMM").format(ZonedDateTime.now(zone))
        fun entry(uid: String, at: Date?, amount: Int?) = mapOf("user_id" to uid, "user_name" to (users[uid]?.name ?: ""), "created_at" to at, "amount" to amount)
        return mapOf(
            // amount: energy the friend earned this month
            "friend_list" to friends.filterKeys { it.first == me.uid }.map { (k, at) ->
                entry(k.second, at, users.getValue(k.second).earned.filterKeys { it.startsWith(month) }.values.sum())
            }.sortedByDescending { it["amount"] as Int },
            "friend_requests" to requests.filter { it.to == me.uid && !it.rejected }.sortedByDescending { it.createdAt }.map { entry(it.from, it.createdAt, null) },
            "timeline" to me.sups.filter { it.first in users }.sortedByDescending { it.second }.take(50).map { entry(it.first, it.second, null) },
        )
    }

    private fun notifications(me: User, n: Int, i: Int): Any {
        val now = Date()
        val notices = me.notifications.sortedByDescending { it.createdAt }.take(n).map {
            mapOf("from_user_id" to it.from, "from_user_name" to users[it.from]?.name, "type" to it.type, "created_at" to it.createdAt, "checked_at" to it.checkedAt)
                .also { _ -> if (it.checkedAt == null) it.checkedAt = now }
        }
        val info = catalogue.list("info").withIndex().filter { (_, it) -> inTerm(it, "from", "to") }.take(i).map { (i, it) ->
            mapOf("title" to it.str("title"), "description" to it.str("description"), "banner_url" to null,
                "created_at" to it.date("from"), "from" to it.date("from"), "to" to it.date("to"), "contents_url" to "${baseUrl}pages/info/$i")
        }
        return mapOf("notifications" to notices, "info" to info)
    }

    private fun purchaseGift(me: User, giftId: String, body: JsonObject): Any {
        val gift = catalogue.list("gifts").find { it.str("id") == giftId } ?: throw Failure(404, "NOT_FOUND")
        if (!inTerm(gift)) throw Failure(400, "INVALID_TERM")
        spend(me, gift.int("required_energy"), "GIFT", gift.str("title"))
        val userGift = UserGift(UUID.randomUUID().toString(), me.uid, gift, body.str("from"), body.str("message"))
        userGifts[userGift.id] = userGift
        return mapOf("created_gift_id" to userGift.id, "url" to "${baseUrl}pages/user_gifts/${userGift.id}", "issue_end_at" to gift.date("issue_end_at"),
            "list" to friends.keys.filter { it.first == me.uid }.map { mapOf("user_id" to it.second, "user_name" to users.getValue(it.second).name) })
    }

    private fun sendGift(me: User, userGiftId: String, targetUid: String): Any? {
        val userGift = userGifts[userGiftId]?.takeIf { it.owner == me.uid } ?: throw Failure(404, "NOT_FOUND")
        if (userGift.target != null) throw Failure(400, "ALREADY_SENT")
        if ((me.uid to targetUid) !in friends) throw Failure(400, "NOT_FRIEND")
        userGift.target = targetUid
        users.getValue(targetUid).notifications += Notification(me.uid, "GIFT", Date())
        return null
    }

    private fun donate(me: User, donationId: String, count: Int): Any? {
        val donation = catalogue.list("donations").find { it.str("id") == donationId } ?: throw Failure(404, "NOT_FOUND")
        if (count < 1) throw Failure(400, "INVALID_AMOUNT")
        return spend(me, count * donation.int("required_energy"), "DONATION", donation.str("title"))
    }

    private fun syncChallenges(me: User, body: JsonObject, today: String) = complete(me, today) {
        when (it.str("type")) {
            "SYNC" -> body.num("sync_count") >= it.int("target")
            "WALK" -> body.num("walk_steps") >= it.int("target")
            "SLEEP" -> body.num("sleep_count") >= it.int("target")
            else -> false // SUP completes on a sup; SPECIAL by no rule here
        }
    }

    private fun complete(me: User, today: String, done: (JsonObject) -> Boolean): Any? {
        catalogue.list("daily_challenges").filter(done).forEach { me.completed.putIfAbsent("$today/${it.str("id")}", Date()) }
        return null
    }

    private fun spend(me: User, amount: Int, type: String, title: String): Any? {
        val lots = me.lots.filter { it.expiresAt > Instant.now() && it.amount > 0 }.sortedBy { it.expiresAt }
        if (lots.sumOf { it.amount } < amount) throw Failure(400, "ENERGY_SHORTAGE")
        var rest = amount
        for (lot in lots) {
            val take = minOf(rest, lot.amount)
            lot.amount -= take
            rest -= take
        }
        me.histories += History(UUID.randomUUID().toString(), type, title, amount, Date())
        return writeEnergy(me, null)
    }

    private fun writeUser(user: User): Any? {
        firestore.collection("users").document(user.uid).set(mapOf("name" to user.name, "friend_id" to user.friendId))
        return null
    }

    private fun writeEnergy(user: User, day: String?): Any? {
        val now = Instant.now()
        val live = user.lots.filter { it.expiresAt > now && it.amount > 0 }
        val expiring = live.filter { it.expiresAt < now.plusSeconds(EXPIRING_DAYS * 86400) }
        firestore.collection("user_energies").document(user.uid).set(mapOf(
            "current_available_amount" to live.sumOf { it.amount }.toLong(),
            "expiring_amount" to expiring.sumOf { it.amount }.toLong(),
            "expiring_at" to expiring.minOfOrNull { it.expiresAt }?.let { Timestamp(Date.from(it)) },
        ))
        if (day != null) {
            firestore.collection("user_energies").document(user.uid).collection("year_month").document(day)
                .set(mapOf("total_amount" to (user.earned[day] ?: 0).toLong()))
        }
        return null
    }

    private fun inTerm(item: JsonObject, from: String = "issue_start_at", to: String = "issue_end_at") =
        Date().let { !it.before(item.date(from)) && !it.after(item.date(to)) }

    private fun JsonObject.offer(vararg texts: String) = (listOf("id", "title", "company_name", "description") + texts).associateWith { str(it) } +
        mapOf("required_energy" to int("required_energy"), "image_url" to "${baseUrl}images/${str("id")}.png")

    private fun page(path: String): String {
        val parts = path.split('/')
        val (title, text) = when (parts.getOrNull(2)) {
            "info" -> catalogue.list("info").getOrNull(parts[3].toInt())?.let { it.str("title") to it.str("description") }
            "user_gifts" -> synchronized(this) { userGifts[parts[3]] }?.let { it.gift.str("title") to "${it.from}: ${it.message}" }
            else -> null
        } ?: throw Failure(404, "NOT_FOUND")
        return "<html><body><h1>$title</h1><p>$text</p></body></html>"
    }

    // A solid square per image name, so each catalogue item shows its own colour.
    private fun image(path: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val colour = path.hashCode() or 0x404040
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, colour)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun JsonObject.str(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""
    private fun JsonObject.int(key: String) = get(key).asInt
    private fun JsonObject.num(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.date(key: String): Date = Date.from(Instant.parse(get(key).asString))
    private fun JsonObject.list(key: String) = getAsJsonArray(key).map { it.asJsonObject }

    companion object {
        private const val EXPIRY_DAYS = 180L // energy expires this long after it is received
        private const val EXPIRING_DAYS = 30L // energy counts as expiring this long before

        private val running = mutableMapOf<Int, AppServer>()

        /** Starts a server on [port], or returns the one already running there. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = Integer.getInteger("app.server.port", 18080)): AppServer = synchronized(running) {
            running.getOrPut(port) { AppServer(port).also { it.http.start() } }
        }
    }
}
