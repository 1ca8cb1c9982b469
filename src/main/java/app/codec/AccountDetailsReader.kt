package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object AccountDetailsReader : (ResponseReader) -> LikeVideoMutation.Like {
    override fun invoke(reader: ResponseReader): LikeVideoMutation.Like {
        val fields = LikeVideoMutation.Like.FIELDS
        // Indices 1 to 4 must follow FIELDS order; only __typename is forced non-null with !!.
        return LikeVideoMutation.Like(
            __typename = reader.readString(fields[0])!!,
            asLessonVideoLikeData = reader.readFragment(fields[1], AsLessonVideoLikeDataReader),
            asNotAuthenticatedProblem = reader.readFragment(fields[2], AsNotAuthenticatedProblemReader),
            asNotAuthorizedProblem = reader.readFragment(fields[3], AsNotAuthorizedProblemReader),
            asNotFoundProblem = reader.readFragment(fields[4], AsNotFoundProblemReader)
        )
    }
}
