/*
 * Reads a not-authorized problem object into QuizQuestionCommentsQuery.AsNotAuthorizedProblem. It
 * takes a required type name, an optional reason string converted to AccountErrorCode, and an
 * optional ProblemInterface fragment read by ProblemInterfaceReaderAdapter.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : Function1<ResponseReader, QuizQuestionCommentsQuery.AsNotAuthorizedProblem> {
    override fun invoke(reader: ResponseReader): QuizQuestionCommentsQuery.AsNotAuthorizedProblem {
        val _f0 = reader.readString(QuizQuestionCommentsQuery.AsNotAuthorizedProblem.fields[0])!!
        // The reason may be absent; then reason stays null and safeValueOf is never called, so
        // only the type name is mandatory here.
        val _f1 = reader.readString(QuizQuestionCommentsQuery.AsNotAuthorizedProblem.fields[1])
        return QuizQuestionCommentsQuery.AsNotAuthorizedProblem(
          __typename = _f0,
          reason = _f1?.let { AccountErrorCode.safeValueOf(it) },
          fragments = QuizQuestionCommentsQuery.AsNotAuthorizedProblem.Fragments(
            reader.readFragment<ProblemInterface>(QuizQuestionCommentsQuery.AsNotAuthorizedProblem.Fragments.fields[0], ProblemInterfaceReaderAdapter)
          )
        )
    }
}
