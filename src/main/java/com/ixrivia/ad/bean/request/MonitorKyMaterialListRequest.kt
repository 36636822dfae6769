/*
 * Holds optional filters for a material list query and makes them Parcelable so an instance can be
 * written to and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree on field order: keyword first, then material_type, monitor_id and monitor_type.
 */
package com.ixrivia.ad.bean.request

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class MonitorKyMaterialListRequest(
    val keyword: String? = null,
    val material_type: Int? = null,
    val monitor_id: Long? = null,
    val monitor_type: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitorKyMaterialListRequest> {
            override fun createFromParcel(parcel: Parcel): MonitorKyMaterialListRequest {
                // Reads fields in the order writeToParcel wrote them; for each number a leading
                // flag of 0 means null, otherwise the value follows, so flag 1 then 5 yields
                // material_type 5.
                return MonitorKyMaterialListRequest(
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readLong(),
                    if(parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MonitorKyMaterialListRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 reports that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The keyword string is written without a flag because it can carry null itself.
        parcel.writeString(keyword)
        // A flag of 1 before the value lets the reader tell a stored number from a null, since a
        // bare int cannot signal absence.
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
        if (monitor_type != null) {
            parcel.writeInt(1)
            parcel.writeInt(monitor_type)
        } else {
            parcel.writeInt(0)
        }
    }
}
