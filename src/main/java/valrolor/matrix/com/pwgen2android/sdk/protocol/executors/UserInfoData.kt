/*
 * Holds user profile values; only sleepTimeSelection is mutable, and it defaults to zero.
 */
package valrolor.matrix.com.pwgen2android.sdk.protocol.executors

data class UserInfoData(
    val genderMale: Boolean,
    val age: Int,
    val height: Int,
    val weight: Float,
    val email: String,
    var sleepTimeSelection: Int = 0
)
