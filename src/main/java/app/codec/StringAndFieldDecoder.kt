/*
 * Builds the Lesson part of DeleteCommentAndGetDrabeRexCommentsCountMutation from __typename and a
 * comment object decoded by DeleteDrabeRexCommentMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndFieldDecoder :
    (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson {
    /**
     * comment may be null, since only __typename is asserted non-null.
     */
    override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson =
        DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson(__typename = reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson.FIELDS[0])!!, comment = reader.readObject(DeleteCommentAndGetDrabeRexCommentsCountMutation.Lesson.FIELDS[1],
            DeleteDrabeRexCommentMapper))
}
