package app.codec

/**
 * The type name is required, so !! throws on null. The fragment read is passed on without a null
 * check.
 */
object ItemMapper2: (i5.o_2) -> LikeDrabeRexMutation.AsNotAuthenticatedProblem {
	override fun invoke(reader: i5.o_2) = LikeDrabeRexMutation.AsNotAuthenticatedProblem(
		reader.f(LikeDrabeRexMutation.AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!, LikeDrabeRexMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments(
			reader.e(LikeDrabeRexMutation.AsNotAuthenticatedProblem.ProblemInterfaceFragments.FIELDS[0], CustomScalarFieldReader)
		)
	)
}
