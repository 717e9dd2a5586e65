/*
 * Keeps the user's profile, icon bitmap and goal in state flows that start as null. Fetches read
 * from the Mother SDK or Firebase Storage and push the results into those flows. Updates write
 * first and then re-fetch, so the flows show the stored values. Upload resizes and encodes an
 * image, stores it and then reloads the icon. Failures go to Crashlytics: fetches swallow them and
 * keep the previous value, while updates rethrow.
 */
package jp.co.zenrario.mother.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.ktx.storage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenrario.mother.sdk.Mother
import jp.co.zenrario.mother.sdk.model.LoadState
import jp.co.zenrario.mother.sdk.model.MotherException
import jp.co.zenrario.mother.sdk.model.UserGoal
import jp.co.zenrario.mother.sdk.model.UserInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class UserInfoRepository @Inject constructor(
    private val mother: Mother,
    private val firebaseStorage: FirebaseStorage
) {

    private val _userInfo = MutableStateFlow<UserInfo?>(null)

    val userInfo: StateFlow<UserInfo?> get() = _userInfo.asStateFlow()

    private val _userIconImage = MutableStateFlow<Bitmap?>(null)

    val userIconImage = _userIconImage.asStateFlow()

    private val _userGoal = MutableStateFlow<UserGoal?>(null)

    val userGoal: StateFlow<UserGoal?> get() = _userGoal

    /**
     * On failure the flow keeps what it held before, so callers cannot tell a failed fetch from an
     * unchanged value.
     */
    suspend fun fetchUserInfo() {
        try {
            _userInfo.emit(mother.getUserInfo())
        } catch (e: Throwable) {
            // TODO: エラーハンドリング考慮
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun updateUserInfo(userInfo: UserInfo) {
        try {
            mother.updateUserInfo(userInfo)
            // The re-fetch catches its own errors, so only a failed write reaches the rethrow
            // below.
            fetchUserInfo()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e // TODO: エラーハンドリング
        }
    }

    suspend fun fetchUserIcon(uid: String) {
        // uploadImage writes to the same users/<uid>.jpg path name, which is how its final
        // fetchUserIcon call picks up the new picture.
        val userIconRef = firebaseStorage.reference.child("users/${uid}.jpg")
        try {
            // Turns the callback-based Storage task into a suspend call. A download over 1,250,000
            // bytes fails and lands in the catch, which leaves the old icon in place.
            // decodeByteArray returns null for bytes it cannot decode, and that null is emitted as
            // is.
            val bitmap = suspendCoroutine {continuation ->
                userIconRef.getBytes(1250 * 1000).addOnSuccessListener { bytes ->
                    continuation.resume(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                }.addOnFailureListener { e ->
                    continuation.resumeWithException(e)
                }
            }
            _userIconImage.emit(bitmap)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun uploadImage(uid: String, bitmap: Bitmap): Flow<LoadState<Unit>> = flow {
        emit(LoadState.Loading())
        // 短辺が500pxになるように縮小する
        val originSize = 500.0
        // Scales by the shorter side: 2000x1000 gives 500/1000 = 0.5 and a 1000x500 result, while
        // 250x400 gives 2.0 and is enlarged to 500x800.
        val scaleRatio = originSize / if (bitmap.width >= bitmap.height) {
            bitmap.height
        } else {
            bitmap.width
        }
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scaleRatio).toInt(),
            (bitmap.height * scaleRatio).toInt(),
            true
        )

        val outputStream = ByteArrayOutputStream()
        // The whole JPEG, at quality 100, is held in memory before the upload starts.
        scaled.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        val data = outputStream.toByteArray()
        val inputStream = ByteArrayInputStream(data)

        val userIconRef = Firebase.storage.reference.child("users/${uid}.jpg")
        try {
            suspendCoroutine<Unit> {continuation ->
                userIconRef.putStream(inputStream)
                    .addOnSuccessListener {
                        continuation.resume(Unit)
                    }
                    .addOnFailureListener {
                        continuation.resumeWithException(it)
                    }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            // Error is emitted and the flow ends here, so Success and the icon reload happen only
            // after a completed upload.
            emit(LoadState.Error(e))
            return@flow
        }

        // Success is emitted before the icon reload, so collectors may see it while userIconImage
        // still holds the old bitmap.
        emit(LoadState.Success(Unit))
        // TODO: 直接バイト列で読み込む形に変更してもいいかも
        fetchUserIcon(uid)
    }

    suspend fun fetchUserGoal() {
        try {
            _userGoal.emit(mother.getUserGoal())
        } catch (e: Throwable) {
            // Errors other than not-found leave the previous goal in place.
            FirebaseCrashlytics.getInstance().recordException(e)
            // TODO: エラーハンドリング
            if (e is MotherException.NotFoundException) {
                // 未設定として0を入れる
                _userGoal.emit(UserGoal(0, 0, 0))
            }
        }
    }

    suspend fun updateUserGoal(userGoal: UserGoal) {
        try {
            mother.updateUserGoal(userGoal)
            fetchUserGoal()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e // TODO: エラーハンドリング
        }
    }
    /**
     * Setting all three flows to null gives collectors the same empty state they saw before the
     * first fetch.
     */
    suspend fun clearCache() {
        _userInfo.emit(null)
        _userIconImage.emit(null)
        _userGoal.emit(null)
    }
}
