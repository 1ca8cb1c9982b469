package app.codec

import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object NamedRefDecoder : Function1<FieldReader, AsLessonCommentUpdateData?> {
    operator override fun invoke(reader: FieldReader): AsLessonCommentUpdateData? {
        val __typename =
            reader.readString(AsLessonCommentUpdateData.RESPONSE_FIELDS[0])!!
        // The cast to non-null CommentData throws on a missing comment rather than building a
        // partial object.
        val comment = reader.readValue(AsLessonCommentUpdateData.RESPONSE_FIELDS[1],
            StringAndWrappedRecordDecoder) as CommentData
        return AsLessonCommentUpdateData(
            __typename = __typename,
            comment = comment,
        )
    }
}
