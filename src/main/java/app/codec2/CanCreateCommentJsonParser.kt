package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object CanCreateCommentJsonParser: (ResponseReader) -> DrabeRexCommentChildrenQuery.CanCreateComment {
    override fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.CanCreateComment {
        // Both the FIELDS[0] string and the FIELDS[1] boolean are required; a null throws.
        return DrabeRexCommentChildrenQuery.CanCreateComment(
            reader.readString(DrabeRexCommentChildrenQuery.CanCreateComment.FIELDS[0])!!,
            reader.readBoolean(DrabeRexCommentChildrenQuery.CanCreateComment.FIELDS[1]
            )!!
        )
    }
}
