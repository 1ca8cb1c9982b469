package app.codec

import app.query.CustomTypeField
import app.query.FieldReader

object ReadStringTriple : (FieldReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields {
    override fun invoke(reader: FieldReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields {
        val companion = DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields.Companion
        val fields = DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields.FIELDS
        return DeleteCommentAndGetDrabeRexCommentsCountMutation.CommentFields(
            reader.readString(fields[0])!!,
            (reader.readCustom(fields[1] as CustomTypeField) as String?)!!,
            reader.readString(fields[2])!!
        )
    }
}
