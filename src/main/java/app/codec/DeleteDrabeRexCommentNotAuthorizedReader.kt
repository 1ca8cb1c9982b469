/*
 * Reads the not-authorized branch of the delete result. LannoZaDataReader calls it for FIELDS[3]
 * of Delete.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the NotAuthorizedProblem branch: typename and the ProblemInterface fragment.
 */
object DeleteDrabeRexCommentNotAuthorizedReader : (ResponseReader) -> DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthorizedProblem {
  /**
   * The typename must be present, while the ProblemInterface fragment is passed to
   * ProblemInterfaceReader and wrapped in Fragments without a null check.
   */
  override fun invoke(reader: ResponseReader): DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthorizedProblem =
      DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthorizedProblem(
          reader.readString(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthorizedProblem.FIELDS[0])!!,
          DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthorizedProblem.Fragments(reader.readFragment(DeleteCommentAndGetDrabeRexCommentsCountMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReader))
      )
}
