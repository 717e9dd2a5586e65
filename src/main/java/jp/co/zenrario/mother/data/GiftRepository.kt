/*
 * Wraps each gift and donation call on the API service in a cold Flow of LoadState values. Every
 * flow emits Loading first, then Success carrying the response or Unit, or Error carrying the
 * caught exception after logging it to Crashlytics. Nothing runs until collection, and each new
 * collection repeats the request.
 */
package jp.co.zenrario.mother.data

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.model.GetGiftsTopResponse
import jp.co.zenrario.mother.model.PurchaseDonationRequest
import jp.co.zenrario.mother.model.PurchaseGiftRequest
import jp.co.zenrario.mother.model.PurchaseGiftResponse
import jp.co.zenrario.mother.model.SendGiftRequest
import jp.co.zenrario.mother.sdk.model.LoadState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class GiftRepository @Inject constructor(
        private val api: MotherAppApiService
) {

    /**
     * Though declared as a property, this is a cold flow definition, so each collector sends its
     * own getGiftsTop request.
     */
    val getGiftsTop: Flow<LoadState<GetGiftsTopResponse>> = flow {
        emit(LoadState.Loading())
        try {
            val res = api.getGiftsTop()
            emit(LoadState.Success(res))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure is recorded as a non-fatal report before being emitted, so the collector
            // still gets Error.
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }

    fun purchaseDonation(id: String, count: Int): Flow<LoadState<Unit>> = flow {
        emit(LoadState.Loading())
        try {
            api.purchaseDonation(id, PurchaseDonationRequest(count))
            emit(LoadState.Success(Unit))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }

    fun purchaseGift(id: String, name: String, message: String): Flow<LoadState<PurchaseGiftResponse>> = flow {
        emit(LoadState.Loading())
        try {
            val res = api.purchaseGift(id, PurchaseGiftRequest(name, message))
            emit(LoadState.Success(res))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }

    fun send(userId: String, giftPurchaseId: String): Flow<LoadState<Unit>> = flow {
        emit(LoadState.Loading())
        try {
            // The request takes the purchase id first and the recipient user id second, the
            // reverse of this method's parameter order.
            api.sendGift(SendGiftRequest(giftPurchaseId, userId))
            emit(LoadState.Success(Unit))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }
}
