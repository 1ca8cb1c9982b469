/*
 * Reads the NotAuthorized problem variant of ExitQuizMutation from a required typename, an
 * optional reason code and a Fragments holder with a parsed ProblemInterface.
 */
package app.codec

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object StringTypedOptionReader : (ResponseReader) -> ExitQuizMutation.AsNotAuthorizedProblem {
  /**
   * The reason string goes through AccountErrorCode.safeValueOf only when present, so a missing
   * reason leaves the field null.
   */
  override fun invoke(reader: ResponseReader): ExitQuizMutation.AsNotAuthorizedProblem = ExitQuizMutation.AsNotAuthorizedProblem(
      __typename = reader.readString(ExitQuizMutation.AsNotAuthorizedProblem.FIELDS[0])!!,
      reason = reader.readString(ExitQuizMutation.AsNotAuthorizedProblem.FIELDS[1])?.let(AccountErrorCode.Companion::safeValueOf),
      fragments = reader.run {
        ExitQuizMutation.AsNotAuthorizedProblem.Fragments(
            problemInterface = readFragment(ExitQuizMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0]) { reader ->
              ProblemInterface.parse(reader)
            }
        )
      }
  )
}
