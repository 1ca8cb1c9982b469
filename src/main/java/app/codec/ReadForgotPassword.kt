package app.codec

/**
 * The nullable cast passes null through but throws on any other type.
 */
public object ReadForgotPassword : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = ForgotPassword.RESPONSE_FIELDS
    return ForgotPassword(
        reader.f(d[0])!!,
        reader.a(d[1], ReadForgotPasswordSubmit) as ForgotPasswordSubmit?
    )
  }
}
