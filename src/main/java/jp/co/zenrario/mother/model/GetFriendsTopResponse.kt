/*
 * Groups the friend list, friend requests and timeline entries, all sharing one Friend shape.
 */
package jp.co.zenrario.mother.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * フレンドリスト
 */
data class GetFriendsTopResponse(
    val friend_list: List<Friend>,
    val friend_requests: List<Friend>,
    val timeline: List<Friend>,
) {
    /**
     * Gson maps the user_id and user_name keys onto uid and name.
     */
    data class Friend(
        @SerializedName("user_id")
        val uid: String,
        @SerializedName("user_name")
        val name: String,
        val created_at: Date?,
        val amount: Int?,
    )
}
