/*
 * Flattens a parking lot record into a Parcel and rebuilds it through CREATOR, so it can travel
 * nested inside an order. writeToParcel and createFromParcel must use one sequence: five strings,
 * a presence flag and count for the image list with each image written by its own writeToParcel,
 * and finally the location code.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OrderLot(
    val name: String?,
    val address: String?,
    val lat: String?,
    val lng: String?,
    val id: String?,
    val images: List<Image>?,
    val locationCode: String
) : Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(address)
        dest.writeString(lat)
        dest.writeString(lng)
        dest.writeString(id)
        // A null list writes only a 0 flag, while an empty list writes 1 and size 0, so null and
        // empty stay distinct after reading.
        if(images==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(images.size)
            images.forEach { it.writeToParcel(dest,flags) }
        }
        dest.writeString(locationCode)
    }

    override fun describeContents()=0;
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderLot> = object : Parcelable.Creator<OrderLot> {
            override fun createFromParcel(source: Parcel): OrderLot {
                val name = source.readString()
                val address = source.readString()
                val lat = source.readString()
                val lng = source.readString()
                val id = source.readString()
                var images: MutableList<Image>? = null
                if(source.readInt() != 0){
                    val imagesSize = source.readInt()
                    // Capacity comes from the written count, and images are added in the order
                    // they were written.
                    images = ArrayList(imagesSize)
                    for(i in 0 until imagesSize){
                        val image = Image.CREATOR.createFromParcel(source)
                        images.add(i,image)
                    }
                }
                // locationCode is non-null in the constructor, so a null string read here throws
                // NullPointerException through !!.
                val locationCode = source.readString()!!
                return OrderLot(name, address, lat, lng, id, images,locationCode)
            }

            override fun newArray(size: Int): Array<OrderLot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
