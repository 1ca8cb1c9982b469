package app.codec

/**
 * Both fields are required; !! throws if either is missing.
 */
public object ReadAccountV2 : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = AccountV2.RESPONSE_FIELDS
    return AccountV2(
        reader.f(d[0])!!,
        reader.a(d[1], StringWithChildReader)!! as Data
    )
  }
}
