/*
 * Request body looking up a user by their friend search id.
 */
package jp.co.zenrario.mother.model

data class SearchFriendRequest(val friend_search_id: String)
