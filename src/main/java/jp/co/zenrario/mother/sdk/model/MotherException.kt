/*
 * A closed set of error kinds the SDK can raise, each a singleton object so callers can match them
 * in a when and compare them by identity. The sync failures form their own sealed subgroup. Only
 * those override message, with text naming the blocking device state; the top-level kinds keep
 * Exception's default null message.
 */
package jp.co.zenrario.mother.sdk.model

/**
 * Each subclass is an object, so one instance is reused on every throw, and its stack trace is the
 * one filled in when that object was first initialized.
 */
sealed class MotherException : Exception() {
    object UnknownException : MotherException()
    object PairException : MotherException()
    object TimeoutException : MotherException()
    object AlreadyConnectProcessingException : MotherException()
    object ConnectionStateException : MotherException()
    object NetworkException : MotherException()
    object InvalidAccessTokenException : MotherException()
    object InvalidRefreshTokenException : MotherException()
    object FirmwareUpdateException : MotherException()
    object NotFoundException : MotherException()

    /**
     * Grouping lets callers catch every sync refusal with one SyncException branch while still
     * telling the states apart; a new state needs its own object here with its own message.
     */
    sealed class SyncException : MotherException() {
        object Unknown : SyncException() {
            override val message: String = "同期エラー: 不明"
        }

        /**
         * 同期ロック中
         */
        object SyncLocked : SyncException() {
            override val message: String = "アクティビティが進行中のため同期を実行できませんでした(E423)"
        }

        /**
         * デバイスがレディ状態ではない
         */
        object WatchBusy : SyncException() {
            override val message: String = "デバイスが準備状態のため同期を実行できませんでした"
        }

        /**
         * マニュアルポーズ状態
         */
        object ActivityManualPaused : SyncException() {
            override val message: String = "アクティビティが手動ポーズ状態のため同期を実行できませんでした(E424)"
        }

        /**
         * オートポーズ状態
         */
        object ActivityAutoPaused : SyncException() {
            override val message: String = "アクティビティが自動停止状態のため同期を実行できませんでした(E425)"
        }

        /**
         * アクティビティGPS同期中
         */
        object ActivityGPSSearching : SyncException() {
            override val message: String = "アクティビティがGPS同期中のため同期を実行できませんでした(E427)"
        }

        /**
         * アクティビティ設置置き方不適切
         */
        object ActivityBadPlacement : SyncException() {
            override val message: String = "アクティビティに不適切な状態のため同期を実行できませんでした(E426)"
        }

        /**
         * コンパスキャリブレーション中
         */
        object CompassCalibration : SyncException() {
            override val message: String = "コンパスキャリブレーション中のため同期を実行できませんでした(E403)"
        }

        /**
         * HRV計測中
         */
        object HRVMeasure : SyncException() {
            override val message: String = "デバイスがHRV計測中のため同期を実行できませんでした(E401)"
        }
    }
}
