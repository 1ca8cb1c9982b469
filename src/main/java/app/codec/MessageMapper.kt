package app.codec

/**
 * A null type name throws before the fragment field is read at all.
 */
object MessageMapper: (i5.o_2) -> LikeVideoMutation.AsNotFoundProblem {
	override fun invoke(reader: i5.o_2): LikeVideoMutation.AsNotFoundProblem = reader.f(LikeVideoMutation.AsNotFoundProblem.fields[0])!!.let {
		LikeVideoMutation.AsNotFoundProblem(it, LikeVideoMutation.AsNotFoundProblem.NotFoundFragments(
			reader.e(LikeVideoMutation.AsNotFoundProblem.NotFoundFragments.fields[0], CustomScalarValueReader)
		))
	}
}
