/*
 * Retrofit description of the backend endpoints, covering friends, notifications, daily
 * challenges, gifts and donations, profile and account state. Every function is suspend and must
 * be called from a coroutine. Bodies are serialized and responses parsed by the converter attached
 * to the Retrofit instance. Requests leave through ApiRequestInterceptor, which adds the auth,
 * language and time-zone headers. MotherAppAuthenticator retries requests that come back 401.
 */
package jp.co.zenrario.mother.api

import jp.co.zenrario.mother.model.GetDailyChallenges
import jp.co.zenrario.mother.model.GetFriendsTopResponse
import jp.co.zenrario.mother.model.GetGiftsTopResponse
import jp.co.zenrario.mother.model.GetNotificationsResponse
import jp.co.zenrario.mother.model.PurchaseDonationRequest
import jp.co.zenrario.mother.model.PurchaseGiftRequest
import jp.co.zenrario.mother.model.PurchaseGiftResponse
import jp.co.zenrario.mother.model.ReceiveDailyChallengeRequest
import jp.co.zenrario.mother.model.RegisterTokenRequest
import jp.co.zenrario.mother.model.RemoveFriendRequest
import jp.co.zenrario.mother.model.ReplyRequestFriendRequest
import jp.co.zenrario.mother.model.RequestFriendRequest
import jp.co.zenrario.mother.model.SearchFriendRequest
import jp.co.zenrario.mother.model.SearchFriendResponse
import jp.co.zenrario.mother.model.SendGiftRequest
import jp.co.zenrario.mother.model.SupRequest
import jp.co.zenrario.mother.model.SyncDailyChallengeRequest
import jp.co.zenrario.mother.model.UpdateNameRequest
import jp.co.zenrario.mother.model.firestore.UserEnergyHistories
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each path starts with "/", so Retrofit resolves it from the host root and drops any path that is
 * part of the base URL.
 */
interface MotherAppApiService {

    // Friends
    @POST("/friends/search")
    suspend fun searchFriend(
        @Body request: SearchFriendRequest
    ): SearchFriendResponse

    /**
     * The response is parsed into the return type. A non-2xx response throws HttpException instead
     * of returning.
     */
    @GET("/friends/top")
    suspend fun getFriendsTop(): GetFriendsTopResponse

    /**
     * No return type, so the call only tells success from failure: it completes on 2xx and throws
     * otherwise.
     */
    @POST("/friends/request")
    suspend fun requestFriend(@Body request: RequestFriendRequest)

    /**
     * The outcome is given in the request body, not in the path.
     */
    @POST("/friends/approve_or_reject")
    suspend fun approveOrRejectRequest(
        @Body request: ReplyRequestFriendRequest
    )

    /**
     * Like requestFriend, this only completes or throws.
     */
    @POST("/friends/remove")
    suspend fun removeFriend(@Body request: RemoveFriendRequest)

    // Notifications
    @GET("/me/notifications?n=50&i=50")
    suspend fun getNotifications(): GetNotificationsResponse

    // DailyChallenges
    @GET("/daily_challenges")
    suspend fun getDailyChallenges(): GetDailyChallenges

    /**
     * Sends the body and discards any response content.
     */
    @POST("/daily_challenges/sync")
    suspend fun syncDailyChallenges(
        @Body request: SyncDailyChallengeRequest
    )

    /**
     * Completes with nothing on success.
     */
    @POST("/daily_challenges/receive")
    suspend fun receiveDailyChallenges(
        @Body request: ReceiveDailyChallengeRequest
    )

    // Gifts
    @GET("/gifts/top")
    suspend fun getGiftsTop(): GetGiftsTopResponse

    /**
     * Retrofit URL-encodes giftId and puts it into the {id} segment, then returns the parsed
     * purchase result.
     */
    @POST("/gifts/{id}")
    suspend fun purchaseGift(
        @Path("id") giftId: String,
        @Body request: PurchaseGiftRequest
    ): PurchaseGiftResponse

    /**
     * The parameter named giftId fills the donations path id. Nothing is returned.
     */
    @POST("/donations/{id}")
    suspend fun purchaseDonation(
        @Path("id") giftId: String,
        @Body request: PurchaseDonationRequest
    )

    /**
     * Unlike purchaseGift, this carries no path id, and everything is in the body.
     */
    @POST("/gifts")
    suspend fun sendGift(@Body request: SendGiftRequest)

    // Profile
    @POST("/users/update_name")
    suspend fun updateName(@Body body: UpdateNameRequest)

    // Token
    @POST("/users/register_token")
    suspend fun registerToken(@Body token: RegisterTokenRequest)

    /**
     * Sends no body and reads no result.
     */
    @POST("/users/activate")
    suspend fun activate()

    /**
     * Same shape as activate, with only success or an exception.
     */
    @POST("/users/deactivate")
    suspend fun deactivate()

    /**
     * The response body is not parsed, so callers only learn whether the status was 2xx.
     */
    @GET("/me/status")
    suspend fun status()

    /**
     * Completes with nothing on success.
     */
    @POST("/sup")
    suspend fun sup(@Body request: SupRequest)

    /**
     * The response JSON is parsed into UserEnergyHistories.
     */
    @GET("/energies/histories")
    suspend fun getEnergyHistories(): UserEnergyHistories
}
