package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * d[1] to d[5] must follow RESPONSE_FIELDS order; each fragment slot is read without !!, so it may
 * be null.
 */
public object ReadPhoneVerification : (ResponseReader) -> Any {
  override fun invoke(reader: ResponseReader): Any {
    val d = DrabeRexDetails.RESPONSE_FIELDS
    return DrabeRexDetails(
        reader.readString(d[0])!!,
        reader.readFragment(d[1], ReadDrabeRexDetailsFirstFragment),
        reader.readFragment(d[2], ReadDrabeRexDetailsSecondFragment),
        reader.readFragment(d[3], ReadDrabeRexDetailsThirdFragment),
        reader.readFragment(d[4], ReadDrabeRexDetailsFourthFragment),
        reader.readFragment(d[5], ReadDrabeRexDetailsFifthFragment)
    )
  }
}
