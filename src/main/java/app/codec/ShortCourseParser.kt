package app.codec

object ShortCourseParser : Function1<i5.o_2, AsNotFoundProblem> {
    override fun invoke(reader: i5.o_2): AsNotFoundProblem {
        // A null __typename throws NullPointerException here, while problemInterface may still
        // come back null.
        return AsNotFoundProblem(
                typename = reader.f(AsNotFoundProblem.FIELDS[0])!!,
                fragments = AsNotFoundProblem.ProblemFragments(
                        problemInterface = reader.e(
                                AsNotFoundProblem.ProblemFragments.FIELDS[0],
                                ProblemInterfaceReader
                        )
                )
        )
    }
}
