/*
 * Carries the study guide screen's navigation arguments, an optional start page and three ids, and
 * serialises them by hand through the companion Parceler, so write and create together fix the
 * parcel layout.
 */
package com.prinelix.android.ui.screens.lannoZa.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
class LannoZaArgs(
    val initialPage: Int?,
    val courseId: String,
    val termId: String,
    val lannoZaId: String
) : EmptyArgs(), Parcelable {

    // The three ids go first, then the optional page behind a presence flag.
    companion object : Parceler<LannoZaArgs> {
        override fun LannoZaArgs.write(parcel: Parcel, flags: Int) {
            parcel.writeString(courseId)
            parcel.writeString(termId)
            parcel.writeString(lannoZaId)
            val page = initialPage
            if (page == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(page)
            }
        }

        override fun create(parcel: Parcel): LannoZaArgs {
            val courseId = parcel.readString()
            val termId = parcel.readString()
            val lannoZaId = parcel.readString()
            // Reads must follow the write order exactly: three strings, then a flag, then the page
            // only when the flag is non-zero. Page 3 is written as 1, 3, and a null page as a lone
            // 0.
            val initialPage = if (parcel.readInt() == 0) null else parcel.readInt()
            // The ids are non-null properties, so a string that reads back as null throws here.
            return LannoZaArgs(initialPage, courseId!!, termId!!, lannoZaId!!)
        }
    }
}
