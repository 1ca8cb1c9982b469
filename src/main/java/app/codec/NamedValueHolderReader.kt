/*
 * Decodes RemoveUserReactionQuizMutation.AsNotAuthorizedProblem from a required string and a
 * ProblemInterface fragment held in NotAuthorizedProblemFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

object NamedValueHolderReader : Function1<ResponseReader, RemoveUserReactionQuizMutation.AsNotAuthorizedProblem> {
    /**
     * The fragment is read with readFragment and no !!, so a response without it yields a holder
     * containing null, while a missing string throws.
     */
    override fun invoke(fieldReader: ResponseReader): RemoveUserReactionQuizMutation.AsNotAuthorizedProblem =
      RemoveUserReactionQuizMutation.AsNotAuthorizedProblem(
      fieldReader.readString(RemoveUserReactionQuizMutation.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
      RemoveUserReactionQuizMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments(
        fieldReader.readFragment(RemoveUserReactionQuizMutation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments.RESPONSE_FIELDS[0])
      { reader ->
          ProblemInterface.parse(reader)
      }
      )
    )
}
