/*
 * Holds material list filters plus a uid and makes them Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree on field order: three flagged nullable numbers first, then
 * uid as a plain string.
 */
package com.ixrivia.ad.bean.request

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class MonitorMaterialListRequest(
    val material_type: Int? = null,
    val monitor_id: Long? = null,
    val monitor_type: Int? = 1,
    val uid: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitorMaterialListRequest> {
            override fun createFromParcel(parcel: Parcel): MonitorMaterialListRequest {
                // Mirrors the write order; each number is read only when its preceding flag is
                // nonzero.
                return MonitorMaterialListRequest(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readLong(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MonitorMaterialListRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (material_type != null) {
            parcel.writeInt(1)
            parcel.writeInt(material_type)
        } else {
            parcel.writeInt(0)
        }
        if (monitor_id != null) {
            parcel.writeInt(1)
            parcel.writeLong(monitor_id)
        } else {
            parcel.writeInt(0)
        }
        // A null monitor_type is written as flag 0 and read back as an explicit null, so the
        // default of 1 is not restored after a round trip.
        if (monitor_type != null) {
            parcel.writeInt(1)
            parcel.writeInt(monitor_type)
        } else {
            parcel.writeInt(0)
        }
        // uid goes last because createFromParcel reads it after the three flagged numbers.
        parcel.writeString(uid)
    }
}
