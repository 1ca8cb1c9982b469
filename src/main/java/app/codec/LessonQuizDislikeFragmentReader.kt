package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotAuthorizedProblem branch of the dislike result: typename and the ProblemInterface fragment.
 */
object LessonQuizDislikeFragmentReader : (ResponseReader) -> DislikeQuizMutation.AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): DislikeQuizMutation.AsNotAuthorizedProblem =
      DislikeQuizMutation.AsNotAuthorizedProblem(
          reader.readString(DislikeQuizMutation.AsNotAuthorizedProblem.FIELDS[0])!!,
          DislikeQuizMutation.AsNotAuthorizedProblem.Fragments(reader.readFragment(DislikeQuizMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReader))
      )
}
