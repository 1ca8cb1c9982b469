package app.codec

/**
 * The fragment uses NotFoundProblemFragments' field list instead of d and may be null.
 */
public object ReadFragmentWrapper : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = AsNotFoundProblem.RESPONSE_FIELDS
    return AsNotFoundProblem(
        reader.f(d[0])!!,
        AsNotFoundProblem.NotFoundProblemFragments(
            reader.e(
                AsNotFoundProblem.NotFoundProblemFragments.RESPONSE_FIELDS[0],
                ReadNotFoundProblemInterface
            )
        )
    )
  }
}
