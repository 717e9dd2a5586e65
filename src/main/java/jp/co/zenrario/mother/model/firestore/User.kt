/*
 * Plain immutable user record holding id, name and friendId strings.
 */
package jp.co.zenrario.mother.model.firestore

data class User(
    val id: String,
    val name: String,
    val friendId: String
)
