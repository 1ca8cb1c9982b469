package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the required typename, then the fragment through ProblemInterfaceReader, and builds the problem from
 * both.
 */
object FieldMapper : (ResponseReader) -> ReportCommentMutation.AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): ReportCommentMutation.AsNotAuthorizedProblem {
    val typename = reader.readString(ReportCommentMutation.AsNotAuthorizedProblem.FIELDS[0])!!
    val fragment = reader.readFragment(
        ReportCommentMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReader
    )
    return ReportCommentMutation.AsNotAuthorizedProblem(typename, ReportCommentMutation.AsNotAuthorizedProblem.Fragments(fragment))
  }
}
