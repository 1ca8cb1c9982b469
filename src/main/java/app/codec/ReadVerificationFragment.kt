package app.codec

/**
 * The fragment is read with Fragments' own field list, not d.
 */
public object ReadVerificationFragment : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = Verification2.RESPONSE_FIELDS
    return Verification2(
        reader.f(d[0])!!,
        Verification2.Fragments(
            reader.e(Verification2.Fragments.RESPONSE_FIELDS[0], ReadVerificationProblemInterface)
        )
    )
  }
}
