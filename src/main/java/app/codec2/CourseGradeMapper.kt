/*
 * Reads DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem from FIELDS in index order:
 * __typename, an optional reason, and the problem fragment read by ProblemInterfaceReaderAdapter.
 */
package app.codec2

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object CourseGradeMapper : Function1<ResponseReader, DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem> {
  /**
   * Only __typename is forced with !!, so a missing reason stays null instead of reaching
   * safeValueOf.
   */
  public override fun invoke(reader: ResponseReader): DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem {
      return DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem(
      __typename = reader.readString(DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem.FIELDS[0])!!, 
      reason = reader.readString(DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem.FIELDS[1])?.let { raw -> AccountErrorCode.safeValueOf(raw)
        }, 
      fragments = DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem.Fragments(reader.readFragment(DrabeRexCommentChildrenQuery.AsNotAuthorizedProblem.Fragments.FIELDS[0]) { reader ->
          ProblemInterfaceReaderAdapter(reader)
        }
      )
    )
  }
}
