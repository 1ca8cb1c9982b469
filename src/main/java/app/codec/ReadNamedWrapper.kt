package app.codec

import app.query.FieldReader

internal object ReadNamedWrapper : (FieldReader) -> LikeQuizMutation.AsNotFoundProblem {
    override fun invoke(reader: FieldReader): LikeQuizMutation.AsNotFoundProblem {
        val companion = LikeQuizMutation.AsNotFoundProblem.Companion
        // A missing type name throws here, so the whole read fails.
        val __typename = reader.readString(LikeQuizMutation.AsNotFoundProblem.responseFields[0])!!
        val noFragments = LikeQuizMutation.AsNotFoundProblem.NotFoundFragments.absent
        // The problem fragment is read from the fragments' own field list and is wrapped without a
        // null check.
        val problemInterface = reader.readObject(LikeQuizMutation.AsNotFoundProblem.NotFoundFragments.responseFields[0], ProblemInterfaceReader)
        return LikeQuizMutation.AsNotFoundProblem(
            __typename,
            LikeQuizMutation.AsNotFoundProblem.NotFoundFragments(problemInterface)
        )
    }
}
