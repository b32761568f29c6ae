/*
 * Stand-in for the app's version server (the host behind AppConfig.apiUrl, outside this app). Own
 * code: it answers the app's version request, a form POST to /appBaseApi/appVersion with the fields
 * that VersionApi sends, with the version it is given, and serves the package file it is given at
 * /download/<file name>. It listens on 127.0.0.1 on a port chosen at start; point the setting
 * AppConfig.apiUrl at [url].
 */
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class VersionServer(
    @Volatile var version: String,
    @Volatile var packageFile: File,
    @Volatile var title: String = "发现新版本",
    @Volatile var notes: String = "",
    /** The server's updateType: 1 forced, 2 forced below [compatibleVersion], 3 strong tip, 4 weak tip. */
    @Volatile var updateType: Int = 3,
    @Volatile var compatibleVersion: String = ""
) : Closeable {

    /** The form fields of each version request, oldest first. */
    val requests = CopyOnWriteArrayList<Map<String, String>>()

    private val executor = Executors.newCachedThreadPool()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext(VERSION_PATH) { exchange -> closing(exchange, ::answerVersion) }
        createContext(DOWNLOAD_PATH) { exchange -> closing(exchange, ::sendPackage) }
        executor = this@VersionServer.executor
        start()
    }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun answerVersion(exchange: HttpExchange) {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split('&')
            .filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val isForm = exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
        if (exchange.requestMethod != "POST" || !isForm || !form.keys.containsAll(FIELDS)) {
            send(exchange, 400, JSONObject().put("success", false).put("code", "400")
                .put("message", "需要表单字段 $FIELDS").toString().toByteArray(), "application/json")
            return
        }
        requests.add(form)
        val file = packageFile
        val data = JSONObject()
            .put("appInterfaceUrl", "$url$DOWNLOAD_PATH${file.name}")
            .put("compatibleVersion", compatibleVersion)
            .put("newVersion", version)
            .put("showVersion", version)
            .put("title", title)
            .put("updateTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(file.lastModified()))
            .put("updateType", updateType)
            .put("versionStatement", notes)
        val answer = JSONObject().put("success", true).put("code", "200").put("message", "")
            .put("error", "").put("statusCode", 200).put("count", 1).put("data", data)
        send(exchange, 200, answer.toString().toByteArray(), "application/json;charset=UTF-8")
    }

    private fun sendPackage(exchange: HttpExchange) {
        val file = packageFile
        if (exchange.requestMethod != "GET" || exchange.requestURI.path != DOWNLOAD_PATH + file.name || !file.isFile) {
            send(exchange, 404, ByteArray(0), "text/plain")
            return
        }
        exchange.responseHeaders.add("Content-Type", "application/vnd.android.package-archive")
        exchange.sendResponseHeaders(200, file.length())
        file.inputStream().use { it.copyTo(exchange.responseBody) }
    }

    private fun closing(exchange: HttpExchange, handler: (HttpExchange) -> Unit) {
        try {
            handler(exchange)
        } finally {
            exchange.close()
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    companion object {
        const val VERSION_PATH = "/appBaseApi/appVersion"
        const val DOWNLOAD_PATH = "/download/"
        val FIELDS = setOf("ownerId", "versionType", "nativeFlag", "versionFlag", "platType")
    }
}
