/*
 * Holds the result of buying a gift and flattens it into an Android Parcel so it can move between
 * components. Each class writes its fields in a fixed order in writeToParcel and reads them back
 * in that same order in its Parcel constructor, which its CREATOR companion calls. The outer class
 * hands each friend to Friend's own writer and reader, so both sides must agree on Friend's field
 * order.
 */
package jp.co.zenrario.mother.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PurchaseGiftResponse(
    val created_gift_id: String,
    val url: String,
    val issue_end_at: Date,
    val list: List<Friend>
) : Parcelable {
    data class Friend(
        val user_id: String,
        val user_name: String
    ) : Parcelable {
        /**
         * Reads user_id then user_name, matching the order writeToParcel uses; a null string read
         * here throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(user_id)
            parcel.writeString(user_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Friend> {
            override fun createFromParcel(parcel: Parcel): Friend {
                return Friend(parcel)
            }

            override fun newArray(size: Int): Array<Friend?> {
                return arrayOfNulls(size)
            }
        }
    }

    // The friend list is stored as its size followed by each friend's own parcel data.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        List(parcel.readInt()) { Friend.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created_gift_id)
        parcel.writeString(url)
        // Stored as a Serializable, which the Parcel constructor casts back to Date.
        parcel.writeSerializable(issue_end_at)
        parcel.writeInt(list.size)
        for (friend in list) {
            friend.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseGiftResponse> {
        override fun createFromParcel(parcel: Parcel): PurchaseGiftResponse {
            return PurchaseGiftResponse(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseGiftResponse?> {
            return arrayOfNulls(size)
        }
    }
}
