/*
 * Decodes DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment1 from three required values:
 * two plain strings with a custom scalar between them.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import com.apollographql.apollo.api.ResponseField.CustomTypeField

object ReadStringTriple : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment1 {
    override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment1 {
        val companion = DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment1.Companion
        val fields = DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment1.FIELDS
        return DeleteCommentAndGetDrabeRexCommentsCountMutation.Comment1(
            reader.readString(fields[0])!!,
            (reader.readCustomType(fields[1] as CustomTypeField) as String?)!!,
            reader.readString(fields[2])!!
        )
    }
}
