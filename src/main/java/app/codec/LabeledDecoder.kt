package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object LabeledDecoder : Function1<FieldReader, Lesson?> {
    operator override fun invoke(reader: FieldReader): Lesson? {
        val __typename = reader.readString(Lesson.RESPONSE_FIELDS[0])!!
        // No cast is applied, so videoField reaches Lesson as returned.
        val videoField = reader.readValue(Lesson.RESPONSE_FIELDS[1], TypenameObjectReader)
        return Lesson(
            __typename = __typename,
            videoField = videoField,
        )
    }
}
