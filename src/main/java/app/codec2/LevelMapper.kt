package app.codec2

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


object LevelMapper : Function1<ResponseReader, ContentByQrCodeQuery.VideoCourse> {
    override fun invoke(p1: ResponseReader): ContentByQrCodeQuery.VideoCourse {
        // The cast throws ClassCastException if FIELDS[1] is not a CustomTypeField. A null id
        // throws NullPointerException.
        return ContentByQrCodeQuery.VideoCourse(
            __typename=p1.readString(ContentByQrCodeQuery.VideoCourse.FIELDS[0])!!,
            id=p1.readCustom<String>(ContentByQrCodeQuery.VideoCourse.FIELDS[1] as ResponseField.CustomTypeField)!!)
    }
}
