/*
 * Builds a Lesson from its typename and a videoField object that TypenameObjectReader decodes.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object LabeledDecoder : Function1<ResponseReader, Lesson?> {
    operator override fun invoke(reader: ResponseReader): Lesson? {
        val __typename = reader.readString(Lesson.RESPONSE_FIELDS[0])!!
        // videoField is passed on as read, so a null object gives a Lesson with a null videoField.
        val videoField = reader.readObject(Lesson.RESPONSE_FIELDS[1], TypenameObjectReader)
        return Lesson(
            __typename = __typename,
            videoField = videoField,
        )
    }
}
