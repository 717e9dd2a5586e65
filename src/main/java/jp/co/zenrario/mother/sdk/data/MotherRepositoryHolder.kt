/*
 * Holds one shared, mutable MotherRepository reference, null until something assigns it.
 */
package jp.co.zenrario.mother.sdk.data

internal object MotherRepositoryHolder {
    var repository: MotherRepository? = null
}
