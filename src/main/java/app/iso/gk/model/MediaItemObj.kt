/*
 * Describes one picture or video from the media store and also serves as a Room row of the
 * favorite table, keyed by its media store id. Display date strings are worked out from dateAdded
 * on every read. The object is written to and read from a Parcel by hand, so it can travel in
 * intent extras; the edit screens read it under MediaKey.
 */
package app.iso.gk.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One picture or video of the media store. Also the row of the favorites table, keyed by the
 * media store id.
 */
@Entity(tableName = "favorite")
data class MediaItemObj(
    @PrimaryKey val id: Long,
    val uri: Uri?,
    val name: String,
    val folderName: String?,
    val size: Long,
    val mediaType: Int,
    val mimeType: String?,
    val duration: Long,
    val dateAdded: Long,
) : Parcelable {

    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode or copy. It is
     * carried across parcels explicitly.
     */
    var timestampFavorite: Long = 0

    fun isVideo(): Boolean = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO

    // dateAdded is in seconds, as the media store keeps it.
    val dayMonthYear: String get() = format("dd MMMM yyyy")
    val monthYear: String get() = format("MMMM yyyy")
    val year: String get() = format("yyyy")

    /**
     * Seconds are multiplied by 1000 for Date, so 60 becomes 60000 ms. A new formatter is made on
     * each call, and month names follow the device locale.
     */
    private fun format(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(dateAdded * 1000))

    /**
     * The write order here must match the read order in createFromParcel exactly, with
     * timestampFavorite last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(name)
        parcel.writeString(folderName)
        parcel.writeLong(size)
        parcel.writeInt(mediaType)
        parcel.writeString(mimeType)
        parcel.writeLong(duration)
        parcel.writeLong(dateAdded)
        parcel.writeLong(timestampFavorite)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaItemObj> {
        /**
         * name is read with !! because the constructor takes it as non-null. timestampFavorite is
         * read last and set after construction, since it is not a constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): MediaItemObj = MediaItemObj(
            parcel.readLong(),
            parcel.readParcelable(Uri::class.java.classLoader),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
        ).apply { timestampFavorite = parcel.readLong() }

        override fun newArray(size: Int): Array<MediaItemObj?> = arrayOfNulls(size)
    }
}
