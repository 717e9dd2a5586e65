/*
 * Answers 401 replies by asking the repository supplied at call time for a fresh token and
 * replaying the request with it. Returning null makes OkHttp hand back the failing response.
 */
package jp.co.zenrario.mother.sdk.data

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class MotherAuthenticator(
    private val repository: () -> MotherRepository?
) : Authenticator {

    /**
     * Counts this response plus each earlier one: a first 401 gives 1 and a 401 after one retry
     * gives 2, so at most two refreshed retries happen.
     */
    private fun getRetryCount(response: Response): Int {
        var count = 1
        var res: Response? = response
        while (res?.priorResponse != null) {
            count++
            res = res.priorResponse
        }
        return count
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val retryCount = getRetryCount(response)

        return if (retryCount < 3) {
            val token = runBlocking {
                try {
                    repository()?.refreshToken()
                } catch (_: Throwable) {
                    null
                }
            }
            if (!token.isNullOrEmpty()) {
                response.request.newBuilder()
                    .header("authorization", "Bearer $token")
                    .build()
            } else {
                null
            }
        } else {
            null
        }
    }
}
