/*
 * Holds three integer goal values and carries them through a Parcel. writeToParcel and
 * createFromParcel must use the same order: calories, then steps, then sleep.
 */
package jp.co.zenrario.mother.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class UserGoal(val calories: Int,
                    val steps: Int,
                    val sleep: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(calories)
        out.writeInt(steps)
        out.writeInt(sleep)
    }

    companion object CREATOR : Parcelable.Creator<UserGoal> {
        override fun createFromParcel(parcel: Parcel): UserGoal {
            // Each readInt takes the next int in the parcel, so the arguments match the write
            // order in writeToParcel.
            return UserGoal(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserGoal?> {
            return arrayOfNulls(size)
        }
    }
}
