package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The type name is required, so !! throws on null. The fragment read with ProblemInterfaceReader is
 * passed on unchecked.
 */
object ReportCommentNotAuthenticatedProblemMapper: (ResponseReader) -> ReportCommentMutation.AsNotAuthenticatedProblem {
	override fun invoke(reader: ResponseReader) = ReportCommentMutation.AsNotAuthenticatedProblem(
		reader.readString(ReportCommentMutation.AsNotAuthenticatedProblem.FIELDS[0])!!, ReportCommentMutation.AsNotAuthenticatedProblem.Fragments(
			reader.readFragment(ReportCommentMutation.AsNotAuthenticatedProblem.Fragments.FIELDS[0], ProblemInterfaceReader)
		)
	)
}
