package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotFoundProblem branch of the unlike result: typename and the ProblemInterface fragment.
 */
object UnlikeCommentNotFoundReader : (ResponseReader) -> UnlikeCommentMutation.AsNotFoundProblem {
  override fun invoke(reader: ResponseReader): UnlikeCommentMutation.AsNotFoundProblem =
      UnlikeCommentMutation.AsNotFoundProblem(
          reader.readString(UnlikeCommentMutation.AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
          UnlikeCommentMutation.AsNotFoundProblem.Fragments(reader.readFragment(UnlikeCommentMutation.AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0], ProblemInterfaceReader))
      )
}
