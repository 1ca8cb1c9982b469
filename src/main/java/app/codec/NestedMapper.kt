/*
 * Builds RemoveUserReactionQuizMutation.AsNotFoundProblem from a response reader. It reads the
 * required typename first, then reads a fragment through ProblemInterfaceReader, using the field
 * list of NotFoundProblemFragments rather than the outer list, and wraps the result in that holder
 * without a null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NestedMapper : Function1<ResponseReader, RemoveUserReactionQuizMutation.AsNotFoundProblem> {

  override operator fun invoke(reader: ResponseReader): RemoveUserReactionQuizMutation.AsNotFoundProblem {
    val delegates = RemoveUserReactionQuizMutation.AsNotFoundProblem
    return RemoveUserReactionQuizMutation.AsNotFoundProblem(
      reader.readString(delegates.RESPONSE_FIELDS[0])!!,RemoveUserReactionQuizMutation.AsNotFoundProblem.NotFoundProblemFragments(
      reader.readFragment(RemoveUserReactionQuizMutation.AsNotFoundProblem.NotFoundProblemFragments.RESPONSE_FIELDS[0], ProblemInterfaceReader)
      )
    )
  }
}
