package jp.co.zenrario.mother.sdk.model

/**
 * Error body of the health server. A status this enum does not name reads as null.
 */
data class APIError(val status: Status?) {
    enum class Status {
        INVALID_REFRESH_TOKEN,
        INVALID_ACCESS_TOKEN,
        FW_UPDATE_REQUIRED,
        INVALID_REQUEST,
    }
}
