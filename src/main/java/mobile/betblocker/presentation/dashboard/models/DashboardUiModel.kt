/*
 * Holds the dashboard's blocking settings (a password, a period text, an end time in milliseconds
 * and five on/off flags) and lets Android carry them in a Parcel. The secondary constructor reads
 * the fields back in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package mobile.betblocker.presentation.dashboard.models

import android.os.Parcel
import android.os.Parcelable

data class DashboardUiModel(
    var password:String ="",
    var period: String ="",
   var  endPeriodInMills: Long = 0L,
    var isGamblingSitesChecked: Boolean = false,
    var isInfoSitesChecked: Boolean = false,
    var isPornoSitesChecked: Boolean = false,
    var isFixedPeriod: Boolean = false,
    var isParentalRestriction: Boolean = false

): Parcelable {
    /**
     * Reads must follow the write order field by field, or values land in the wrong properties;
     * any non-zero int becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(period)
        parcel.writeLong(endPeriodInMills)
        // Each flag is stored as 1 or 0, so a true isFixedPeriod writes 1 and reads back as true.
        parcel.writeInt(if (isGamblingSitesChecked) 1 else 0)
        parcel.writeInt(if (isInfoSitesChecked) 1 else 0)
        parcel.writeInt(if (isPornoSitesChecked) 1 else 0)
        parcel.writeInt(if (isFixedPeriod) 1 else 0)
        parcel.writeInt(if (isParentalRestriction) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardUiModel> {
        override fun createFromParcel(parcel: Parcel): DashboardUiModel {
            return DashboardUiModel(parcel)
        }

        override fun newArray(size: Int): Array<DashboardUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
