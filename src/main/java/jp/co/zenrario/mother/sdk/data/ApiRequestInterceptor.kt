/*
 * Adds headers to each outgoing OkHttp request according to annotations on the Retrofit interface
 * method behind it. It finds that method through the request's Invocation tag. Every request gets
 * a JSON Accept header. RequireAuth adds a bearer token and RequireFwVersion adds a FwVersion
 * header, both read from MotherPreferences by blocking until the first value arrives.
 */
package jp.co.zenrario.mother.sdk.data

import android.util.Log
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class ApiRequestInterceptor(
    private val pref: MotherPreferences,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder()
            .header("Accept", "application/json")
            .method(originalRequest.method, originalRequest.body)
        val invocation = originalRequest.tag(Invocation::class.java)
        invocation?.method()?.getAnnotation(RequireAuth::class.java)?.also {
            runBlocking {
                pref.accessToken.first()
            }.ifEmpty { null }?.also {
                newRequest.addHeader("authorization", "Bearer $it")
            }
        }

        invocation?.method()?.getAnnotation(RequireFwVersion::class.java)?.also {
            runBlocking {
                pref.fwVersion.first()
            }?.ifBlank { null }?.also {
                newRequest.addHeader("FwVersion", it)
            } ?: let {
                Log.w("ApiRequestInterceptor", "FwVersion is null or empty")
            }
        }
        return chain.proceed(newRequest.build())
    }
}
