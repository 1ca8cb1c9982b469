/*
 * Builds a LikeVideoMutation.Like from a response reader, taking each field descriptor by index
 * from Like.fields.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object AccountDetailsReader : (ResponseReader) -> LikeVideoMutation.Like {
    override fun invoke(reader: ResponseReader): LikeVideoMutation.Like {
        val fields = LikeVideoMutation.Like.fields
        // __typename is forced with !! and fails if it is absent; each of the four fragments is
        // read by its own decoder and may be null.
        return LikeVideoMutation.Like(
            __typename = reader.readString(fields[0])!!,
            asLessonVideoLikeData = reader.readFragment(fields[1], AsLessonVideoLikeDataReader),
            asNotAuthenticatedProblem = reader.readFragment(fields[2], ValueWrapperAdapter),
            asNotAuthorizedProblem = reader.readFragment(fields[3], ScopedRefDecoder),
            asNotFoundProblem = reader.readFragment(fields[4], MessageMapper)
        )
    }
}
