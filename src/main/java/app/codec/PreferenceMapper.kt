/*
 * Reads a LessonField. The typename is required, and !! throws on null, while the comment object
 * is read by KeyedStatusAdapter and may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object PreferenceMapper : Function1<ResponseReader, LessonField> {
    override fun invoke(reader: ResponseReader) = LessonField(
            typename = reader.readString(LessonField.FIELDS[0])!!,
            comment = reader.readObject(LessonField.FIELDS[1], KeyedStatusAdapter::invoke)
    )
}
