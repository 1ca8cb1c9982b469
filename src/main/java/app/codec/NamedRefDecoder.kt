/*
 * Builds AsLessonCommentUpdateData from a typename and a comment object that
 * StringAndWrappedRecordDecoder decodes.
 */
package app.codec

import app.codec.UpdateCommentMutation.AsLessonCommentUpdateData

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object NamedRefDecoder : Function1<ResponseReader, AsLessonCommentUpdateData?> {
    operator override fun invoke(reader: ResponseReader): AsLessonCommentUpdateData? {
        val __typename =
            reader.readString(AsLessonCommentUpdateData.RESPONSE_FIELDS[0])!!
        // The result is cast to CommentData, so a null or differently typed result throws at the
        // cast rather than later.
        val comment = reader.readObject(AsLessonCommentUpdateData.RESPONSE_FIELDS[1],
            StringAndWrappedRecordDecoder) as CommentData
        return AsLessonCommentUpdateData(
            __typename = __typename,
            comment = comment,
        )
    }
}
