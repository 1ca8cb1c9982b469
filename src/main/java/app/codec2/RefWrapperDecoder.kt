package app.codec2

import app.query.FieldReader
import app.graphql.ProblemInterface

class RefWrapperDecoder : Function1<FieldReader, QuizQuestionCommentsQuery.AsNotFoundProblem> {
    override fun invoke(reader: FieldReader): QuizQuestionCommentsQuery.AsNotFoundProblem {
        val fields = QuizQuestionCommentsQuery.AsNotFoundProblem.fields
        val __typename = reader.readString(fields[0])!!
        // The fragment is optional, so a missing problemInterface stays null; only a missing
        // __typename throws.
        val fragments = QuizQuestionCommentsQuery.AsNotFoundProblem.NotFoundProblemFragments(
            problemInterface = reader.readObject<ProblemInterface>(QuizQuestionCommentsQuery.AsNotFoundProblem.NotFoundProblemFragments.fields[0], ContentInterfaceMapper())
        )

        return QuizQuestionCommentsQuery.AsNotFoundProblem(
            __typename = __typename,
            fragments = fragments
        )
    }
}
