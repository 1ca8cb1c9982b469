package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object TripleRefDecoder : Function1<FieldReader, AsLessonCommentCreateData?> {
    operator override fun invoke(reader: FieldReader): AsLessonCommentCreateData? {
        val __typename = reader.readString(AsLessonCommentCreateData.fields[0])!!
        // Both nested values are cast to non-null types, so either one missing aborts the whole
        // decode.
        val comment = reader.readValue(AsLessonCommentCreateData.fields[1],
            UpdatePasswordPayloadParser) as CommentField
        val query = reader.readValue(AsLessonCommentCreateData.fields[2],
            ResultMapper3) as QueryField
        return AsLessonCommentCreateData(
            __typename = __typename,
            comment = comment,
            query = query,
        )
    }
}
