/*
 * Carries optional user profile values through a Parcel. Before each nullable field, writeToParcel
 * writes an int flag: 0 means null and 1 means a value follows. createFromParcel reads the flags
 * and values back in the same field order: birthday, weight, height, gender.
 */
package jp.co.zenrario.mother.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(val birthday: Long?,
                    val weight: Float?,
                    val height: Float?,
                    val gender: Gender?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel primitives cannot hold null, so the flag is needed. A null weight writes just 0,
        // while a weight of 60.5 writes 1 and then 60.5.
        if (birthday == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(birthday)
        }

        if (weight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(weight)
        }

        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(height)
        }

        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Gender is stored by its constant name and restored with Gender.valueOf.
            out.writeString(gender.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // The gender test checks for nonzero instead of zero, but it gives the same result as
            // the other fields: a flag of 1 means a value follows.
            return UserInfo(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() != 0) Gender.valueOf(parcel.readString()!!) else null)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
