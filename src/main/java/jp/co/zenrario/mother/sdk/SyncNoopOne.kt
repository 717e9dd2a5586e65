/*
 * A file-private no-argument callback that does nothing when it is invoked.
 */
package jp.co.zenrario.mother.sdk

private object SyncNoopOne : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
