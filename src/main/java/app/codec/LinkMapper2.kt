package app.codec

/**
 * The type name is required, so !! throws on null. The fragment read with SharedValueReaderE is
 * passed on unchecked.
 */
object LinkMapper2: (i5.o_2) -> ReportCommentMutation.AsNotAuthenticatedProblem {
	override fun invoke(reader: i5.o_2) = ReportCommentMutation.AsNotAuthenticatedProblem(
		reader.f(ReportCommentMutation.AsNotAuthenticatedProblem.FIELDS[0])!!, ReportCommentMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments(
			reader.e(ReportCommentMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments.FIELDS[0], SharedValueReaderE)
		)
	)
}
