/*
 * OkHttp interceptors that send and save cookies and set the request headers for encoding and
 * caching. Both cookie interceptors share one stored string under COOKIES_KEY, in the form "a=1;
 * b=2".
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the cookies that the server set earlier (GetCookieInterceptor keeps them). */
class AddCookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = PreferenceStore.getString(COOKIES_KEY).orEmpty()
        val request = chain.request()
        // A Cookie header that the caller set is left as it is.
        if (cookies.isEmpty() || request.header("Cookie") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Cookie", cookies).build())
    }
}

/** Keeps the name=value part of each Set-Cookie answer, a later value replacing an earlier one. */
class GetCookieInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Keeps only name=value, so "a=1; Path=/" becomes "a=1".
        val set = response.headers("Set-Cookie").map { it.substringBefore(';').trim() }
        if (set.isNotEmpty()) {
            // Splitting an empty store gives one empty piece, which the '=' filter drops.
            val kept = PreferenceStore.getString(COOKIES_KEY).orEmpty().split("; ").filter { it.contains('=') }
            val names = set.map { it.substringBefore('=') }.toSet()
            // Old cookies not named again stay first, and the new ones are added after. For
            // example, a store of "a=0; b=2" plus a new "a=1" gives "b=2; a=1".
            val cookies = kept.filter { it.substringBefore('=') !in names } + set
            PreferenceStore.put(COOKIES_KEY, cookies.joinToString("; "))
        }
        return response
    }
}

/** Asks for plain bodies, so that a download's length is known and its progress can be told. */
class AcceptEncodingInterceptor : Interceptor {
    /**
     * "identity" asks the server not to compress the body.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept-Encoding", "identity").build())
}

/** The server's answers are always read fresh, never from a cache. */
class CacheControlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Cache-Control", "no-cache").build())
}

/**
 * Private to this file, so only these two interceptors read and write the stored cookies.
 */
private const val COOKIES_KEY = "http_cookies"
