// Stand-in for the app's REST backend, which can't be had here: a small HTTP server on the
// loopback that keeps its data in memory and answers the endpoints of retrofit/*Service.kt in the
// app's envelope {"status","message","response"}. One-time codes go to System.out, as an SMS
// gateway would send them. Started by tests (StandInServer.start()) or by main() below.
package stubs.server

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A request refused: sent as the HTTP [code] with the envelope's status "error" and [message]. */
class ApiError(val code: Int, override val message: String) : RuntimeException(message)

enum class Auth { NONE, ANY, MASTER, STUDIO }

/** One request: path values, query, JSON body, and the session its token opened. */
class Call(
    val store: Store,
    val exchange: HttpExchange,
    val path: Map<String, Long>,
    val query: Map<String, String>,
    val bytes: ByteArray
) {
    var session: Session? = null

    val body: Map<String, Any?> by lazy {
        @Suppress("UNCHECKED_CAST")
        try {
            JSON.fromJson(String(bytes, Charsets.UTF_8)) as? Map<String, Any?>
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        } ?: throw ApiError(400, "Неверный формат запроса")
    }

    val account: Account get() = store.accounts[session!!.accountId]!!

    /** The master a master endpoint works on: the account's own, or the one a studio acts for. */
    val master: Master get() = store.masters[session!!.actingMasterId ?: account.masterId]!!

    fun param(name: String): Long = path.getValue(name)

    fun queryLong(name: String): Long =
        query[name]?.toLongOrNull() ?: throw ApiError(400, "Параметр $name обязателен")
}

private class Route(val method: String, pattern: String, val auth: Auth, val handler: (Call) -> Any) {
    val parts = pattern.split('/')

    fun match(method: String, segments: List<String>): Map<String, Long>? {
        if (method != this.method || segments.size != parts.size) return null
        val values = HashMap<String, Long>()
        for (i in parts.indices) {
            val p = parts[i]
            if (p.startsWith("{")) {
                values[p.trim('{', '}')] = segments[i].toLongOrNull() ?: return null
            } else if (p != segments[i]) return null
        }
        return values
    }
}

val JSON = Moshi.Builder().build().adapter(Any::class.java)

class StandInServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {

    val store = Store()
    private val routes = ArrayList<Route>()

    /** Base URL to give the app's Retrofit, e.g. http://127.0.0.1:PORT/api/. */
    val baseUrl: String = "http://127.0.0.1:${http.address.port}/api/"

    /** Where uploads and booking pages are served: the server's root. */
    val rootUrl: String = "http://127.0.0.1:${http.address.port}/"

    init {
        store.rootUrl = rootUrl
        accountRoutes(this)
        masterRoutes(this)
        recordRoutes(this)
        studioRoutes(this)
        ayaRoutes(this)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.executor = pool
        http.start()
    }

    fun route(method: String, pattern: String, auth: Auth, handler: (Call) -> Any) {
        routes.add(Route(method, pattern, auth, handler))
    }

    /** The last one-time code sent to [phone], or null when none was sent. */
    fun lastCode(phone: String): Int? = synchronized(store) { store.codes[normPhone(phone)] }

    /** Ends the trial of the account with [phone] now, as time passing would. */
    fun endTrial(phone: String) = synchronized(store) {
        store.accountByPhone(phone)?.let { it.trialEnd = System.currentTimeMillis() - 1 }
        Unit
    }

    /** Drops every token of the account with [phone], as when its tokens expire. */
    fun expireTokens(phone: String) = synchronized(store) {
        store.accountByPhone(phone)?.let { a -> store.sessions.values.removeIf { it.accountId == a.id } }
        Unit
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val rawPath = exchange.requestURI.rawPath
        val bytes = exchange.requestBody.readBytes()
        try {
            if (exchange.requestMethod == "GET" && !rawPath.startsWith("/api/")) {
                val page = synchronized(store) { store.page(rawPath) } ?: throw ApiError(404, "Не найдено")
                send(exchange, 200, page.second, page.first)
                return
            }
            val segments = rawPath.removePrefix("/api/").trimEnd('/').split('/')
            var found: Pair<Route, Map<String, Long>>? = null
            for (r in routes) {
                val values = r.match(exchange.requestMethod, segments) ?: continue
                found = r to values
                break
            }
            val (route, values) = found ?: throw ApiError(404, "Нет такого адреса: ${exchange.requestMethod} $rawPath")
            val call = Call(store, exchange, values, parseQuery(exchange.requestURI.rawQuery), bytes)
            val result = synchronized(store) {
                call.session = authorize(call, route.auth)
                route.handler(call)
            }
            reply(exchange, 200, "success", "", result)
        } catch (e: ApiError) {
            reply(exchange, e.code, "error", e.message, null)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            reply(exchange, 400, "error", "Неверный запрос: ${e.message}", null)
        }
    }

    private fun authorize(call: Call, auth: Auth): Session? {
        if (auth == Auth.NONE) return null
        val header = call.exchange.requestHeaders.getFirst("X-Authorization")
            ?: throw ApiError(401, "Требуется авторизация")
        val session = store.sessions[header.removePrefix("Bearer").trim()]
            ?: throw ApiError(403, "Токен недействителен")
        val account = store.accounts.getValue(session.accountId)
        when (auth) {
            Auth.MASTER -> if (session.actingMasterId == null &&
                !(account.verified && account.role == "MASTER" && account.masterId != null)
            ) throw ApiError(403, "Доступно только мастеру")
            Auth.STUDIO -> if (session.actingMasterId != null ||
                !(account.verified && account.role == "STUDIO" && account.studioId != null)
            ) throw ApiError(403, "Доступно только студии")
            else -> Unit
        }
        return session
    }

    private fun reply(exchange: HttpExchange, code: Int, status: String, message: String, data: Any?) {
        val json = JSON.toJson(mapOf("status" to status, "message" to message, "response" to data))
        send(exchange, code, "application/json; charset=utf-8", json.toByteArray(Charsets.UTF_8))
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.contains('=') }?.associate {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()

    companion object {
        /** Starts on a free loopback port. */
        @JvmStatic
        fun start(): StandInServer = start(0)

        @JvmStatic
        fun start(port: Int): StandInServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            return StandInServer(http, pool)
        }

        /** Runs the stand-in on its own: the port is the first argument, 8080 by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in server at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
