/*
 * Builds LikeDrabeRexMutation.AsNotAuthenticatedProblem from a required string in
 * RESPONSE_FIELDS[0] and a fragment from ProblemInterfaceReader, wrapped in Fragments without a
 * null check.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object LikeDrabeRexNotAuthenticatedProblemMapper: (ResponseReader) -> LikeDrabeRexMutation.AsNotAuthenticatedProblem {
	override fun invoke(reader: ResponseReader) = LikeDrabeRexMutation.AsNotAuthenticatedProblem(
		reader.readString(LikeDrabeRexMutation.AsNotAuthenticatedProblem.RESPONSE_FIELDS[0])!!, LikeDrabeRexMutation.AsNotAuthenticatedProblem.Fragments(
			reader.readFragment(LikeDrabeRexMutation.AsNotAuthenticatedProblem.Fragments.RESPONSE_FIELDS[0], ProblemInterfaceReader)
		)
	)
}
