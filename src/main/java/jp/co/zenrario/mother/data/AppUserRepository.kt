/*
 * Keeps the signed-in user's profile and energy balance in two state flows, fed by Firestore
 * snapshot listeners on the "users" and "user_energies" documents for the current uid. It also
 * offers one-shot flows for today's energy total, the energy history and name updates. Live
 * updates start only after listenUser is called, and removeListenerUser detaches both listeners.
 * The load methods report LoadState values: Loading, then Success or Error, and exceptions are
 * also recorded to Crashlytics.
 */
package jp.co.zenrario.mother.data

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenrario.mother.api.MotherAppApiService
import jp.co.zenrario.mother.model.UpdateNameRequest
import jp.co.zenrario.mother.model.firestore.User
import jp.co.zenrario.mother.model.firestore.UserDayEnergy
import jp.co.zenrario.mother.model.firestore.UserEnergy
import jp.co.zenrario.mother.model.firestore.UserEnergyHistories
import jp.co.zenrario.mother.sdk.model.LoadState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.runBlocking

/**
 * A single shared instance, so every collector sees the same flows and listenUser attaches at most
 * one listener of each kind.
 */
@Singleton
class AppUserRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth,
    private val appApiService: MotherAppApiService,
) {
    /**
     * Stays null until the first user snapshot arrives, and keeps its last value after the
     * listeners are removed.
     */
    private val _user = MutableStateFlow<User?>(null)
    val user = _user.asStateFlow()
    private val _userEnergy = MutableStateFlow<UserEnergy?>(null)
    val userEnergy = _userEnergy.asStateFlow()

    /**
     * A non-null value means a listener is attached, and listenUser checks it to avoid attaching a
     * second one.
     */
    private var userListenerRegistration: ListenerRegistration? = null
    private var userEnergyListenerRegistration: ListenerRegistration? = null

    fun listenUser() {
        // With no uid, the `return` leaves listenUser entirely, so the energy listener is skipped
        // as well.
        if (userListenerRegistration == null) {
            userListenerRegistration =
                firestore.collection("users").document(auth.uid ?: return)
                    .addSnapshotListener { snapshot, e ->
                        if (e != null) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            // Only the reference is cleared here, so a later listenUser call
                            // attaches a fresh listener.
                            userListenerRegistration = null
                            return@addSnapshotListener
                        }
                        // A missing document drops the registration so the next call listens again
                        if (snapshot == null || !snapshot.exists()) {
                            userListenerRegistration?.remove()
                            userListenerRegistration = null
                            return@addSnapshotListener
                        }
                        // Bridges the listener callback to the suspend emit. MutableStateFlow.emit
                        // never suspends, so this does not block the callback.
                        runBlocking {
                            _user.emit(
                                User(
                                    id = snapshot.id,
                                    name = snapshot.getString("name") ?: "",
                                    friendId = snapshot.getString("friend_id") ?: ""
                                )
                            )
                        }
                    }
        }
        // Works the same way as the user listener. A missing amount becomes 0 and a missing expiry
        // becomes null.
        if (userEnergyListenerRegistration == null) {
            userEnergyListenerRegistration =
                firestore.collection("user_energies").document(auth.uid ?: return)
                    .addSnapshotListener { snapshot, e ->
                        if (e != null) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            userEnergyListenerRegistration = null
                            return@addSnapshotListener
                        }
                        if (snapshot == null || !snapshot.exists()) {
                            userEnergyListenerRegistration?.remove()
                            userEnergyListenerRegistration = null
                            return@addSnapshotListener
                        }
                        runBlocking {
                            _userEnergy.emit(
                                UserEnergy(
                                    currentAvailableAmount = snapshot.getLong("current_available_amount")
                                        ?.toInt() ?: 0,
                                    expiringAmount = snapshot.getLong("expiring_amount")
                                        ?.toInt() ?: 0,
                                    expiringAt = snapshot.getTimestamp("expiring_at")?.toDate(),
                                )
                            )
                        }
                    }
        }
    }

    /**
     * Each collection makes one Firestore read. The channel stays open until the collector
     * cancels, because awaitClose never closes it.
     */
    fun getTodayEnergy(): Flow<LoadState<UserDayEnergy>> = callbackFlow {
        val uid = auth.uid
        if (uid == null) {
            trySend(LoadState.Error(IllegalStateException()))
            // callbackFlow requires awaitClose before the block ends. With no uid, the collector
            // gets only an Error, without a Loading first.
            awaitClose {}
            return@callbackFlow
        }
        trySend(LoadState.Loading())
        // The document ID is the local date as eight digits (year, month, day), using the device's
        // default time zone.
        val currentDate = SimpleDateFormat("yyyyMMdd").format(Date())
        firestore.collection("user_energies")
            .document(uid)
            .collection("year_month")
            .document(currentDate)
            .get()
            .addOnCompleteListener {
                it.exception?.let { exception ->
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    trySend(LoadState.Error(exception))
                } ?: run {
                    // A missing document or field yields a total of 0 instead of an error.
                    val totalAmount = it.result?.getLong("total_amount")?.toInt() ?: 0
                    trySend(LoadState.Success(UserDayEnergy(totalAmount)))
                }
            }
        awaitClose {}
    }

    /**
     * A cold flow, so every collection calls the API again.
     */
    fun getEnergyHistories(): Flow<LoadState<UserEnergyHistories>> = flow {
        if (auth.uid == null) {
            emit(LoadState.Error(IllegalStateException()))
            return@flow
        }
        emit(LoadState.Loading())
        try {
            val userEnergyHistory = appApiService.getEnergyHistories()
            emit(LoadState.Success(userEnergyHistory))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }

    /**
     * Unlike the other loads, this does not check for a uid before calling the API.
     */
    fun updateUserName(name: String): Flow<LoadState<Unit>> = flow {
        emit(LoadState.Loading())
        try {
            appApiService.updateName(UpdateNameRequest(name))
            emit(LoadState.Success(Unit))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emit(LoadState.Error(e))
        }
    }

    /**
     * Can be called repeatedly. The state flows keep their last values, and a later listenUser
     * call attaches new listeners.
     */
    fun removeListenerUser() {
        userListenerRegistration?.remove()
        userListenerRegistration = null
        userEnergyListenerRegistration?.remove()
        userEnergyListenerRegistration = null
    }
}
