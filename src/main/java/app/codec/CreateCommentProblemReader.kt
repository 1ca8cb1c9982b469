/*
 * Builds the create-problem branch by reading the typename and passing the ProblemInterface
 * fragment to ProblemInterfaceReader, the same reader several other problem readers in this
 * package use.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the LessonCommentCreateProblem branch: typename and the ProblemInterface fragment.
 */
object CreateCommentProblemReader : (ResponseReader) -> CreateCommentMutation.AsLessonCommentCreateProblem {
  /**
   * Only the typename is forced; a null fragment read is wrapped as it is in
   * ProblemInterfaceFragments.
   */
  override fun invoke(reader: ResponseReader): CreateCommentMutation.AsLessonCommentCreateProblem =
      CreateCommentMutation.AsLessonCommentCreateProblem(
          reader.readString(CreateCommentMutation.AsLessonCommentCreateProblem.RESPONSE_FIELDS[0])!!,
          CreateCommentMutation.AsLessonCommentCreateProblem.ProblemInterfaceFragments(reader.readFragment(CreateCommentMutation.AsLessonCommentCreateProblem.ProblemInterfaceFragments.RESPONSE_FIELDS[0], ProblemInterfaceReader))
      )
}
