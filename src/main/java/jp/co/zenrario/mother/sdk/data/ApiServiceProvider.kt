/*
 * Lazily builds one process-wide MotherApiService: an OkHttp client with the header interceptor,
 * the token-refresh authenticator and a 30-second read timeout, wrapped in Retrofit with Gson
 * conversion. The first getInstance call fixes the context and base URL; later calls return the
 * cached service and ignore their arguments.
 */
package jp.co.zenrario.mother.sdk.data

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceProvider {
    companion object {
        private var instance: MotherApiService? = null

        fun getInstance(
            context: Context,
            baseUrl: String,
        ): MotherApiService = instance ?: createService(
            context = context,
            baseUrl = baseUrl,
        ).also {
            instance = it
        }

        /**
         * The authenticator gets a lambda, so MotherRepositoryHolder.repository is read at each
         * 401 rather than when the client is built.
         */
        private fun createService(
            context: Context,
            baseUrl: String,
        ): MotherApiService = OkHttpClient.Builder()
            .addInterceptor(
                interceptor = ApiRequestInterceptor(
                    pref = MotherPreferences.getInstance(context)
                )
            )
            .authenticator(authenticator = MotherAuthenticator(repository = { MotherRepositoryHolder.repository }))
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
            .let { client ->
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
            }
            .create(MotherApiService::class.java)
    }
}
