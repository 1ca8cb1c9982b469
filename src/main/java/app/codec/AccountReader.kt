package app.codec

object AccountReader : (i5.o_2) -> LikeDrabeRexMutation.AsNotAuthorizedProblem {
    override fun invoke(reader: i5.o_2): LikeDrabeRexMutation.AsNotAuthorizedProblem {
        val fields = LikeDrabeRexMutation.AsNotAuthorizedProblem.RESPONSE_FIELDS
        return LikeDrabeRexMutation.AsNotAuthorizedProblem(
            __typename = reader.f(fields[0])!!,
            fragments = LikeDrabeRexMutation.AsNotAuthorizedProblem.Fragments(
                problemInterface = reader.e(
                    LikeDrabeRexMutation.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
                    DelegatingDecoderG
                )
            )
        )
    }
}
