/*
 * Holds an optional max and min bound that can pass through an Android Parcel; writeToParcel and
 * Creator must handle the fields in the same order.
 */
package com.ixrivia.ad.bean.request

import android.os.Parcel
import android.os.Parcelable

data class RangeFilter(var max:Int? = null,var min:Int? = null):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Each bound is written as a 1/0 presence flag, followed by its value only when the
            // bound is non-null, so a null max writes just 0.
            max?.run {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }?:run {
                parcel.writeInt(0)
            }
            min?.run {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }?:run {
                parcel.writeInt(0)
            }
        }
    }

    class Creator:Parcelable.Creator<RangeFilter>{
        /**
         * Reads max before min; each value is read only after a nonzero flag.
         */
        override fun createFromParcel(parcel: Parcel):RangeFilter = RangeFilter(
            if (parcel.readInt()==0) null else parcel.readInt(),
            if (parcel.readInt()==0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<out RangeFilter?> {
            return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR = Creator()
    }
}
