/*
 * Builds a Comment.Avatar from two required strings at indices 0 and 1 of its FIELDS; a null in
 * either throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object StringPairReader : Function1<ResponseReader, Comment.Avatar> {
    override fun invoke(reader: ResponseReader): Comment.Avatar {
        val fieldArray = Comment.Avatar.FIELDS
        return Comment.Avatar(
            reader.readString(fieldArray[0])!!,
            reader.readString(fieldArray[1])!!
        )
    }
}
