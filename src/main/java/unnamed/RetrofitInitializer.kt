/*
 * Builds the Retrofit used by HttpClientManager's lazy value, with a new OkHttpClient,
 * AppConfig.apiUrl as base URL and Gson conversion.
 */
package unnamed

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitInitializer : Producer<Retrofit> {
    override fun invoke(): Retrofit {
        return Retrofit.Builder()
            .client(HttpClientManager.createHttpClient())
            .baseUrl(AppConfig.apiUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
