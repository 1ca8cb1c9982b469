package app.codec2

import app.core.ResponseField
import app.query.FieldReader

object LevelMapper : Function1<FieldReader, ContentByQrCodeQuery.VideoCourse> {
    override fun invoke(p1: FieldReader): ContentByQrCodeQuery.VideoCourse {
        // The cast throws ClassCastException if FIELDS[1] is not a CustomTypeField. A null id
        // throws NullPointerException.
        return ContentByQrCodeQuery.VideoCourse(
            __typename=p1.readString(ContentByQrCodeQuery.VideoCourse.FIELDS[0])!!,
            id=p1.readCustom<String>(ContentByQrCodeQuery.VideoCourse.FIELDS[1] as ResponseField.CustomTypeField)!!)
    }
}
