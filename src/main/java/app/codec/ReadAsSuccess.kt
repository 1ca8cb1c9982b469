package app.codec

/**
 * Both fields are required; !! throws if either is missing.
 */
public object ReadAsSuccess : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = AsAccountResendVerificationCodeSuccess.RESPONSE_FIELDS
    return AsAccountResendVerificationCodeSuccess(
        reader.f(d[0])!!,
        reader.a(d[1], ReadResentVerification)!! as ResentVerification
    )
  }
}
