/*
 * Maps each InputColorCode to its rawValue as a CharSequence.
 */
package jp.co.zenrario.mother.sdk

internal object PairingCodeTransform : (InputColorCode) -> CharSequence {
    override fun invoke(it: InputColorCode): CharSequence = it.rawValue
}
