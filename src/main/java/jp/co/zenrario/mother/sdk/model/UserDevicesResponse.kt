/*
 * Lists a user's devices, each linking a device id and a user id with an activation status.
 */
package jp.co.zenrario.mother.sdk.model

data class UserDevicesResponse(
    val devices: List<UserDevice>
) {
    data class UserDevice(
        val deviceId: String,
        val userId: String,
        val activationStatus: ActivateStatus
    ) {
        enum class ActivateStatus {
            activate,
            deactivate
        }
    }
}
