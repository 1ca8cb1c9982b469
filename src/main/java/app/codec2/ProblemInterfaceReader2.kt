/*
 * Builds QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem from the reader. The required
 * __typename comes first, and `!!` throws if it is absent. The reason is mapped through
 * AccountErrorCode.safeValueOf only when present, otherwise it stays null. The ProblemInterface
 * fragment is read with a new ValueReaderAlt on each call.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode

object ProblemInterfaceReader2 : Function1<ResponseReader,
    QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem> {
  public override fun invoke(reader: ResponseReader):
      QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem =
      QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem(
      reader.readString(QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
      reader.readString(QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
      QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem.Fragments(
          reader.readFragment<ProblemInterface>(QuizQuestionCommentChildrenQuery.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
          ValueReaderAlt())
      )
  )
}
