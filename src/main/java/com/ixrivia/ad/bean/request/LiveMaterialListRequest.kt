/*
 * Carries the optional filters for a live material list query and lets Android pass it between
 * components as a Parcelable. writeToParcel writes each field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The integer and RangeFilter fields are each guarded by a leading flag, while key_word
 * relies on the parcel's own null handling.
 */
package com.ixrivia.ad.bean.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every filter defaults to null, so a caller sets only the ones it needs; a null field is sent as
 * just its flag.
 */
data class LiveMaterialListRequest(
    val ad_type: Int? = null,
    val duration: Int? = null,
    val hot: Int? = null,
    val key_word: String? = null,
    val likes: RangeFilter? = null,
    val m_lv1: Int? = null,
    val material_type: Int? = null,
    val price: RangeFilter? = null,
    val pub_time: RangeFilter? = null,
    val search_type: Int? = null,
    val video_type: Int? = null,
    val video_type1: Int? = null,
    val video_type2: Int? = null,
):Parcelable{
    /**
     * Named CREATOR so Android finds the static CREATOR field it looks for when rebuilding this
     * type from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveMaterialListRequest> {
        // Every nullable field except key_word is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): LiveMaterialListRequest {
            // Kotlin evaluates these positional arguments left to right, so each read lands on the
            // parameter in the same slot; swapping two lines would shift every later value.
            return LiveMaterialListRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else RangeFilter.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else RangeFilter.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().let { if (it == 0) null else RangeFilter.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveMaterialListRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: ad_type null and duration 30 write 0, then 1 and 30; the reader sees 0 for ad_type,
     * then 1 and reads 30 for duration.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ad_type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(ad_type)
        }
        if (duration==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (hot==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(hot)
        }
        // writeString accepts null and readString returns it, so key_word needs no flag.
        parcel.writeString(key_word)
        // The nested RangeFilter writes its own fields inline and gets flags passed on; its reader
        // must consume exactly what it writes or later fields misalign.
        if (likes==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            likes.writeToParcel(parcel,flags)
        }
        if (m_lv1==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(m_lv1)
        }
        if (material_type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(material_type)
        }
        if (price==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            price.writeToParcel(parcel,flags)
        }

        if (pub_time==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            pub_time.writeToParcel(parcel,flags)
        }
        if (search_type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(search_type)
        }
        if (video_type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(video_type)
        }
        if (video_type1==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(video_type1)
        }
        if (video_type2==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(video_type2)
        }
    }
}
