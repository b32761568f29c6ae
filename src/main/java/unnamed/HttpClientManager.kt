/*
 * Holds the app's one shared Retrofit instance and builds the OkHttpClient behind it. The first
 * read of mRetrofit runs RetrofitInitializer, which calls createHttpClient, so that is when the
 * client and its dispatcher are made. createApi goes through mRetrofit, so calling it also
 * triggers this setup.
 */
package unnamed

import java.net.Proxy
import java.util.concurrent.TimeUnit
import lvcc.chargepile.cloud.network.interceptor.TokenInterceptor
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object HttpClientManager {

    /**
     * Assigned only inside createHttpClient, so reading it before the first mRetrofit access
     * throws. Each later call to createHttpClient replaces it.
     */
    lateinit var dispatcher: Dispatcher

    private val retrofitLazy: LazyValue<Retrofit> = createLazy(RetrofitInitializer)

    val mRetrofit: Retrofit
        get() = retrofitLazy.value

    /**
     * 创建API服务
     */
    fun <T> createApi(apiService: Class<T>): T {
        return mRetrofit.create(apiService)
    }

    fun createHttpClient(): OkHttpClient {
        dispatcher = Dispatcher()
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
        val loggingInterceptor = HttpLoggingInterceptor { logMessage(it) }
        // Debug builds log full request and response bodies; other builds log only request and
        // response lines.
        if (AppConfig.isDebugEnabled) {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        }
        // Application interceptors see a request in this order, so the cookie and token steps run
        // before logging records it. TokenInterceptor gets the same dispatcher the client uses.
        val interceptors = mutableListOf<Interceptor>(
            AddCookieInterceptor(),
            GetCookieInterceptor(),
            TokenInterceptor(dispatcher),
            loggingInterceptor,
            AcceptEncodingInterceptor(),
            CacheControlInterceptor()
        )
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        builder.dispatcher(dispatcher)
        return builder.build()
    }

    private fun logMessage(message: String) {
        Logger.debug(message)
    }
}
