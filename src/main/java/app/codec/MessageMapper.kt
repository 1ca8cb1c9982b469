/*
 * Builds LikeVideoMutation.AsNotFoundProblem. The string in fields[0] must be non-null, and let
 * passes it on while ProblemInterfaceReader reads the fragment.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object MessageMapper: (ResponseReader) -> LikeVideoMutation.AsNotFoundProblem {
	override fun invoke(reader: ResponseReader): LikeVideoMutation.AsNotFoundProblem = reader.readString(LikeVideoMutation.AsNotFoundProblem.fields[0])!!.let {
		LikeVideoMutation.AsNotFoundProblem(it, LikeVideoMutation.AsNotFoundProblem.Fragments(
			reader.readFragment(LikeVideoMutation.AsNotFoundProblem.Fragments.fields[0], ProblemInterfaceReader)
		))
	}
}
