package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : Function1<ResponseReader, QuizQuestionCommentsQuery.AsNotAuthorizedProblem> {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.AsNotAuthorizedProblem {
        // `!!` turns a missing __typename into a NullPointerException. The reason field at
        // FIELDS[1] is left nullable.
        val _f0 = reader.f(QuizQuestionCommentsQuery.AsNotAuthorizedProblem.FIELDS[0])!!
        val _f1 = reader.f(QuizQuestionCommentsQuery.AsNotAuthorizedProblem.FIELDS[1])
        // fromValue only runs when reason is present. A null reason becomes a null
        // AccountErrorCode, not an error.
        return QuizQuestionCommentsQuery.AsNotAuthorizedProblem(
          typename = _f0,
          reason = _f1?.let { AccountErrorCode.fromValue(it) },
          fragments = QuizQuestionCommentsQuery.AsNotAuthorizedProblem.NotAuthorizedProblemFragments(
            reader.e<ProblemInterface>(QuizQuestionCommentsQuery.AsNotAuthorizedProblem.NotAuthorizedProblemFragments.FIELDS[0], ProblemFragmentMapper)
          )
        )
    }
}
