/*
 * Decodes AsLessonCommentCreateData from a typename, a comment object and a query object, read in
 * fields-list order 0, 1, 2.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused")
object TripleRefDecoder : Function1<ResponseReader, AsLessonCommentCreateData?> {
    operator override fun invoke(reader: ResponseReader): AsLessonCommentCreateData? {
        val __typename = reader.readString(AsLessonCommentCreateData.fields[0])!!
        // Both nested results are cast to their field types, so a null from either mapper throws
        // at its cast.
        val comment = reader.readObject(AsLessonCommentCreateData.fields[1],
            UpdatePasswordPayloadParser) as CommentField
        val query = reader.readObject(AsLessonCommentCreateData.fields[2],
            ResultMapper3) as QueryField
        return AsLessonCommentCreateData(
            __typename = __typename,
            comment = comment,
            query = query,
        )
    }
}
