/*
 * Models a load's state as success with data, nothing yet, loading with optional progress, or
 * failure with its cause.
 */
package jp.co.zenrario.mother.sdk.model

sealed class LoadState<out T> {
    /**
     * Gives the data only for Success; None, Loading and Error all yield null.
     */
    val dateOrNull: T? get() = (this as? Success<T>)?.data

    data class Success<T>(val data: T) : LoadState<T>()
    object None : LoadState<Nothing>()
    data class Loading(val progress: Int? = null) : LoadState<Nothing>()
    data class Error(val e: Throwable) : LoadState<Nothing>()
}
