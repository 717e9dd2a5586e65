/*
 * OkHttp authenticator that OkHttp calls after a 401. It forces Firebase to issue a new ID token,
 * saves it to preferences for ApiRequestInterceptor to reuse, and rebuilds the failed request with
 * the new bearer header. It gives up when no token can be obtained or after repeated failures.
 */
package jp.co.zenrario.mother.api

import com.google.firebase.auth.FirebaseAuth
import jp.co.zenrario.mother.data.MotherAppPreferences
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MotherAppAuthenticator @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val preferences: MotherAppPreferences
) : Authenticator {

    /**
     * Counts this response plus each earlier one in the chain. A first 401 gives 1, and a 401
     * after one retry gives 2.
     */
    private fun Response.getRetryCount(): Int {
        var retryCount = 1
        var response = priorResponse
        while (response != null) {
            retryCount++
            response = response.priorResponse
        }
        return retryCount
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val retryCount = response.getRetryCount()
        // On the third 401 it returns null, and OkHttp hands that 401 to the caller.
        if (retryCount >= 3) return null

        val token = runBlocking {
            suspendCoroutine<String?> { continuation ->
                val tokenResultTask = firebaseAuth.currentUser?.getIdToken(true)
                tokenResultTask?.addOnCompleteListener {
                    continuation.resume(if (it.isSuccessful) it.result?.token else null)
                } ?: continuation.resume(null)
            }
        } ?: return null

        runBlocking {
            preferences.set(token)
        }

        // header() replaces any existing authorization value rather than adding a second one.
        return response.request.newBuilder()
            .header("authorization", "Bearer $token")
            .build()
    }
}
