package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object FlagMapper : (ResponseReader) -> CanCreateCommentQuery.CanCreateComment {
    /**
     * The flag goes through readBoolean, so its handling of a missing value is that reader's,
     * not this mapper's.
     */
    override operator fun invoke(reader: ResponseReader): CanCreateCommentQuery.CanCreateComment {
        val f = CanCreateCommentQuery.CanCreateComment.FIELDS
        return CanCreateCommentQuery.CanCreateComment(
            reader.readString(f[0])!!,
            reader.readBoolean(f[1]),
        )
    }
}
