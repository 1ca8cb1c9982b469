/*
 * Builds a Video.CanCreateComment from its FIELDS array, the typename at index 0 and value at
 * index 1; a null in either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CanCreateCommentReader :
    Function1<ResponseReader, Video.CanCreateComment> {
    override fun invoke(reader: ResponseReader): Video.CanCreateComment {
        val fieldArray = Video.CanCreateComment.FIELDS
        return Video.CanCreateComment(
            reader.readString(fieldArray[0])!!,
            reader.readBoolean(fieldArray[1])!!
        )
    }
}
