package valrolor.matrix.com.pwgen2android.ota

/**
 * Events of one firmware update, in the order AmOtaService reports them.
 */
interface AmotaCallback {
    fun connectingToDevice()
    fun otaProcessStarted()
    fun otaStarted()
    fun progressUpdate(progress: Int)
    fun sendFwDataState(state: Boolean)
    fun sendVerifyState(state: Boolean)
    fun otaSuccess()
    fun otaFailed(detail: String)
}
