package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both typename and enter are required. A null in either throws NullPointerException.
 */
val NamedSingleRefReader = { reader: ResponseReader ->
  val companion = EnterByOtpMutation.AccountV2
  val fields = EnterByOtpMutation.AccountV2.FIELDS
  val typename = reader.readString(fields[0])!!
  val enter = reader.readObject<EnterByOtpMutation.Enter>(
      fields[1], StringWithListReader
  )!!
  EnterByOtpMutation.AccountV2(typename, enter)
}
