package app.codec

import app.query.FieldReader

/** Named-response-wrapper reader with `ProblemInterface` fragment subtype. */
object ReadNamedWrapperB : (FieldReader) -> CreateCommentMutation.AsNotFoundProblem {
    override fun invoke(reader: FieldReader): CreateCommentMutation.AsNotFoundProblem {
        val companion = CreateCommentMutation.AsNotFoundProblem.Companion
        // Only the type name is forced non-null. The problem fragment, read from the fragments'
        // own field list, is wrapped without a null check.
        return CreateCommentMutation.AsNotFoundProblem(
            reader.readString(CreateCommentMutation.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
            CreateCommentMutation.AsNotFoundProblem.NotFoundProblemFragments(
                reader.readObject(
                    CreateCommentMutation.AsNotFoundProblem.NotFoundProblemFragments.RESPONSE_FIELDS[0],
                    ProblemInterfaceReaderC
                )
            )
        )
    }
}
