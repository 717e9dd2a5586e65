/*
 * Marker annotation with no members, kept at runtime for reflection.
 */
package jp.co.zenrario.mother.sdk.data

@Retention(AnnotationRetention.RUNTIME)
annotation class RequireAuth
