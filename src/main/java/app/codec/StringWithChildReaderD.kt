/*
 * Decodes DeleteCommentAndGetVideoCommentsCountMutation.Query: the required typename is read from
 * Query.RESPONSE_FIELDS[0], then the object at Query.Lesson.RESPONSE_FIELDS[0] is parsed into the
 * lesson wrapper.
 */
package app.codec

import app.codec.DeleteCommentAndGetVideoCommentsCountMutation.Lesson

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

internal object StringWithChildReaderD : (ResponseReader) -> DeleteCommentAndGetVideoCommentsCountMutation.Query {
    override fun invoke(fieldReader: ResponseReader): DeleteCommentAndGetVideoCommentsCountMutation.Query =
        DeleteCommentAndGetVideoCommentsCountMutation.Query(
            __typename = fieldReader.readString(DeleteCommentAndGetVideoCommentsCountMutation.Query.RESPONSE_FIELDS[0])!!,
            lesson = DeleteCommentAndGetVideoCommentsCountMutation.Query.Lesson(
                problemInterface = fieldReader.readObject(DeleteCommentAndGetVideoCommentsCountMutation.Query.Lesson.RESPONSE_FIELDS[0], {
                    // ProblemInterface.parse turns the nested reader into the lesson's content;
                    // the typename read uses !! and throws when absent, but this object read does
                    // not, so an absent lesson object becomes a null problemInterface inside a
                    // non-null Lesson.
                    ProblemInterface.parse(it) }
                )
            )
        )
}
