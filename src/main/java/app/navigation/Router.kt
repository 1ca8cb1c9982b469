package app.navigation

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.net.URI

/**
 * A small replacement for the cable client library the earlier app built its learning-status socket on,
 * which no registry here serves (see the README).
 *
 * Consumer of the learning-status cable: one OkHttp web socket speaking the JSON cable protocol.
 * The server greets with "welcome" (then every subscription sends its "subscribe" command), pings
 * every few seconds, answers a subscribe with "confirm_subscription" or "reject_subscription", and
 * sends channel data as frames carrying the subscription's identifier and a "message".
 */
class Router(private val uri: URI, private val options: Options) {

    class Options {
        /** Sent with the upgrade request (Origin, Cookie). */
        var headers: Map<String, String> = emptyMap()

        /** Builds the OkHttp client the socket runs on; a plain builder when null. */
        var clientFactory: (() -> OkHttpClient.Builder)? = null
    }

    /** A command frame; identifier and data travel as JSON text, as the protocol wants. */
    class Command(val command: String, val identifier: String, val data: Map<String, Any?>? = null) {
        fun toJson(): String {
            val frame = LinkedHashMap<String, String>()
            frame["command"] = command
            frame["identifier"] = identifier
            if (data != null) frame["data"] = gson.toJson(data)
            return gson.toJson(frame)
        }
    }

    /** One channel subscription; the handlers run on the socket's reader thread. */
    class Subscription(val router: Router, channel: String, params: Map<String, String>) {
        val identifier: String = gson.toJson(LinkedHashMap<String, String>().apply {
            put("channel", channel)
            putAll(params)
        })

        var onConnected: (() -> Unit)? = null
        var onRejected: (() -> Unit)? = null
        /** Gets the message as its JSON text. */
        var onReceived: ((Any?) -> Unit)? = null
        var onDisconnected: (() -> Unit)? = null
        var onFailed: ((Exception) -> Unit)? = null
    }

    /**
     * Watches the server's pings: a connection that has not been pinged for STALE_MS since it was
     * started or last pinged is dropped and reported as disconnected. Stops once stoppedAt is set.
     */
    inner class Monitor {
        @Volatile var startedAt = 0L
        @Volatile var stoppedAt = 0L
        @Volatile var pingedAt = 0L

        fun start() {
            stoppedAt = 0L
            pingedAt = 0L
            startedAt = System.currentTimeMillis()
            GlobalScope.launch {
                while (stoppedAt == 0L) {
                    delay(POLL_MS)
                    if (stoppedAt != 0L) break
                    val last = maxOf(startedAt, pingedAt)
                    if (System.currentTimeMillis() - last > STALE_MS) {
                        drop()
                        break
                    }
                }
            }
        }
    }

    val monitor = Monitor()

    private val subscriptions = mutableListOf<Subscription>()

    @Volatile private var webSocket: WebSocket? = null

    @Volatile private var welcomed = false

    @Volatile private var listener: Listener? = null

    fun subscribe(channel: String, params: Map<String, String>): Subscription {
        val subscription = Subscription(this, channel, params)
        synchronized(subscriptions) { subscriptions.add(subscription) }
        if (welcomed) send(Command("subscribe", subscription.identifier))
        return subscription
    }

    /** Opens the socket; the subscriptions are sent once the server's welcome arrives. */
    fun connect() {
        val builder = options.clientFactory?.invoke() ?: OkHttpClient.Builder()
        val request = Request.Builder().url(uri.toString()).apply {
            options.headers.forEach { (name, value) -> addHeader(name, value) }
        }.build()
        welcomed = false
        val current = Listener()
        listener = current
        webSocket = builder.build().newWebSocket(request, current)
    }

    fun disconnect() {
        webSocket?.close(NORMAL_CLOSURE, null)
    }

    fun send(command: Command): Boolean = webSocket?.send(command.toJson()) ?: false

    /** Cancels a socket the server stopped pinging; its late callbacks are then ignored. */
    private fun drop() {
        val dropped = webSocket ?: return
        webSocket = null
        listener = null
        welcomed = false
        dropped.cancel()
        each { it.onDisconnected?.invoke() }
    }

    private fun each(block: (Subscription) -> Unit) {
        synchronized(subscriptions) { subscriptions.toList() }.forEach(block)
    }

    private fun find(identifier: String?): Subscription? =
        synchronized(subscriptions) { subscriptions.firstOrNull { it.identifier == identifier } }

    private inner class Listener : WebSocketListener() {
        private fun isCurrent() = this === listener

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (!isCurrent()) return
            val frame = JsonParser.parseString(text) as? JsonObject ?: return
            val identifier = frame.get("identifier")?.takeIf { it.isJsonPrimitive }?.asString
            when (frame.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
                "welcome" -> {
                    welcomed = true
                    each { webSocket.send(Command("subscribe", it.identifier).toJson()) }
                }
                "ping" -> monitor.pingedAt = System.currentTimeMillis()
                "confirm_subscription" -> find(identifier)?.onConnected?.invoke()
                "reject_subscription" -> find(identifier)?.onRejected?.invoke()
                "disconnect" -> webSocket.close(NORMAL_CLOSURE, null)
                else -> {
                    val message: JsonElement = frame.get("message") ?: return
                    val payload = if (message.isJsonPrimitive) message.asString else message.toString()
                    find(identifier)?.onReceived?.invoke(payload)
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (!isCurrent()) return
            welcomed = false
            each { it.onDisconnected?.invoke() }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (!isCurrent()) return
            welcomed = false
            val error = t as? Exception ?: Exception(t)
            each { it.onFailed?.invoke(error) }
        }
    }

    companion object {
        private val gson = Gson()
        private const val NORMAL_CLOSURE = 1000
        private const val POLL_MS = 3_000L
        private const val STALE_MS = 6_000L
    }
}
