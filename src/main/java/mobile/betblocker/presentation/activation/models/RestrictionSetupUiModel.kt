/*
 * Holds the mutable state of the restriction setup form and implements Parcelable by hand so it
 * can travel in a Bundle or Intent. Fields are written and read in one fixed order, with booleans
 * stored as the ints 1 or 0.
 */
package mobile.betblocker.presentation.activation.models

import android.os.Parcel
import android.os.Parcelable

data class RestrictionSetupUiModel(
    var password: String = "",
    var repassword: String = "",
    var period: String = "",
    var isGamblingSitesChecked: Boolean = false,
    var isInfoSitesChecked: Boolean = false,
    var isPornoSitesChecked: Boolean = false,
    var isFinalChecked: Boolean = false
) : Parcelable {

    /**
     * This write order must match createFromParcel exactly; a new field has to go at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(repassword)
        parcel.writeString(period)
        parcel.writeInt(if (isGamblingSitesChecked) 1 else 0)
        parcel.writeInt(if (isInfoSitesChecked) 1 else 0)
        parcel.writeInt(if (isPornoSitesChecked) 1 else 0)
        parcel.writeInt(if (isFinalChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestrictionSetupUiModel> {
        override fun createFromParcel(parcel: Parcel): RestrictionSetupUiModel {
            // Any non-zero int reads back as true; the !! calls rely on the strings having been
            // written from non-null fields.
            return RestrictionSetupUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RestrictionSetupUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
