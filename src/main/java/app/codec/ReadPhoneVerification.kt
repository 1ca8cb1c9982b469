package app.codec

/**
 * d[1] to d[5] must follow RESPONSE_FIELDS order; each fragment slot is read without !!, so it may
 * be null.
 */
public object ReadPhoneVerification : (i5.o_2) -> Any {
  override fun invoke(reader: i5.o_2): Any {
    val d = DrabeRexDetails.RESPONSE_FIELDS
    return DrabeRexDetails(
        reader.f(d[0])!!,
        reader.e(d[1], ReadDrabeRexDetailsFirstFragment),
        reader.e(d[2], ReadDrabeRexDetailsSecondFragment),
        reader.e(d[3], ReadDrabeRexDetailsThirdFragment),
        reader.e(d[4], ReadDrabeRexDetailsFourthFragment),
        reader.e(d[5], ReadDrabeRexDetailsFifthFragment)
    )
  }
}
