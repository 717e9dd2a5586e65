/*
 * OkHttp interceptor that adds a JSON Accept header, a bearer token, the device language and the
 * time zone to every request. The token is read from preferences first. If that value is empty,
 * Firebase is asked for a fresh ID token for the signed-in user, and the result is stored back, or
 * an empty string is stored on failure.
 */
package jp.co.zenrario.mother.api

import com.google.firebase.auth.FirebaseAuth
import jp.co.zenrario.mother.data.MotherAppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class ApiRequestInterceptor @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val appPreferences: MotherAppPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authorizedRequest = originalRequest.newBuilder()
            .header("Accept", "application/json")
            .method(originalRequest.method, originalRequest.body)

        // intercept is synchronous, so runBlocking holds the OkHttp thread until the token is
        // known.
        val token = runBlocking {
            val idToken = appPreferences.idToken.first()

            if (idToken.isNotEmpty()) {
                return@runBlocking idToken
            }

            // getIdToken(true) forces a refresh. With no signed-in user the task is null and the
            // continuation resumes with null.
            suspendCoroutine<String?> { continuation ->
                val tokenResultTask = firebaseAuth.currentUser?.getIdToken(true)
                tokenResultTask?.addOnCompleteListener {
                    continuation.resume(if (it.isSuccessful) it.result?.token else null)
                } ?: continuation.resume(null)
            }.also { token -> appPreferences.set(token ?: "") }
        } ?: ""

        // A null token gives the header "Bearer " with nothing after it.
        authorizedRequest.addHeader("authorization", "Bearer $token")

        // The language is the bare language code, such as "ja". The time zone is an ID such as
        // "Asia/Tokyo".
        val language = Locale.getDefault().language
        authorizedRequest.addHeader("Mother-App-Accept-Language", language)

        val timezone = TimeZone.getDefault().id
        authorizedRequest.addHeader("Mother-App-Accept-Timezone", timezone)

        return chain.proceed(authorizedRequest.build())
    }
}
