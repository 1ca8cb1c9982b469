package app.codec

/**
 * Only __typename is forced non-null; the second field may be null.
 */
public object ReadSubmitPhone : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = SubmitPhone.RESPONSE_FIELDS
    return SubmitPhone(
        reader.f(d[0])!!,
        reader.e(d[1], ReadSubmitPhoneFragment)
    )
  }
}
