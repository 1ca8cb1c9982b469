package app.codec

object AccountDetailsReader : (i5.o_2) -> LikeVideoMutation.Like {
    override fun invoke(reader: i5.o_2): LikeVideoMutation.Like {
        val fields = LikeVideoMutation.Like.FIELDS
        // Indices 1 to 4 must follow FIELDS order; only __typename is forced non-null with !!.
        return LikeVideoMutation.Like(
            __typename = reader.f(fields[0])!!,
            asLessonVideoLikeData = reader.e(fields[1], AsLessonVideoLikeDataReader),
            asNotAuthenticatedProblem = reader.e(fields[2], AsNotAuthenticatedProblemReader),
            asNotAuthorizedProblem = reader.e(fields[3], AsNotAuthorizedProblemReader),
            asNotFoundProblem = reader.e(fields[4], AsNotFoundProblemReader)
        )
    }
}
