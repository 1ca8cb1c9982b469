package app.codec2

import app.graphql.BooleanReader
import com.apollographql.apollo.api.internal.ResponseReader

object FlagMapper : (ResponseReader) -> CanCreateCommentQuery.CanCreateComment {
    /**
     * The flag goes through BooleanReader, so its handling of a missing value is that reader's,
     * not this mapper's.
     */
    override operator fun invoke(reader: ResponseReader): CanCreateCommentQuery.CanCreateComment {
        val f = CanCreateCommentQuery.CanCreateComment.FIELDS
        return CanCreateCommentQuery.CanCreateComment(
            reader.readString(f[0])!!,
            BooleanReader.read(reader, f[1]),
        )
    }
}
