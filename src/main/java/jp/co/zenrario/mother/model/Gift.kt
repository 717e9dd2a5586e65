/*
 * Describes a gift and makes it Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must use the same field order and encodings, so
 * changing one needs the same change in the other.
 */
package jp.co.zenrario.mother.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Gift(
        val id: String,
        val isDonation: Boolean,
        val title: String,
        val companyName: String,
        val description: String,
        val howto: String?,
        val warning: String,
        val requiredEnergy: Int,
        val yen: Int?,
        val imageUrl: String,
        val issue_end_at: Date?
) : Parcelable {
    /**
     * Reads fields in write order. The !! calls throw if a required string was written as null.
     * For yen, a flag of 0 gives null, while 1 followed by 500 gives 500.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isDonation) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(companyName)
        parcel.writeString(description)
        parcel.writeString(howto)
        parcel.writeString(warning)
        parcel.writeInt(requiredEnergy)
        val yen = yen
        // A presence flag precedes the value; a null value writes only the flag
        if (yen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(yen)
        }
        parcel.writeString(imageUrl)
        parcel.writeSerializable(issue_end_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel): Gift {
            return Gift(parcel)
        }

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }
}
