package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The type name is required, so !! throws on null. The fragment read with SharedValueReaderE is
 * passed on unchecked.
 */
object LinkMapper2: (ResponseReader) -> ReportCommentMutation.AsNotAuthenticatedProblem {
	override fun invoke(reader: ResponseReader) = ReportCommentMutation.AsNotAuthenticatedProblem(
		reader.readString(ReportCommentMutation.AsNotAuthenticatedProblem.FIELDS[0])!!, ReportCommentMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments(
			reader.readFragment(ReportCommentMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments.FIELDS[0], SharedValueReaderE)
		)
	)
}
