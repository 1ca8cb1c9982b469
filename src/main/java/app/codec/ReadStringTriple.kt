package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.query.CustomTypeField

object ReadStringTriple : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields {
    override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields {
        val companion = DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields.Companion
        val fields = DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields.FIELDS
        return DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields(
            reader.readString(fields[0])!!,
            (reader.readCustomType(fields[1] as CustomTypeField) as String?)!!,
            reader.readString(fields[2])!!
        )
    }
}
