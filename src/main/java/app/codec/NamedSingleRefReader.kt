/*
 * Builds EnterByPhoneMutation.AccountV2 from a typename and an enter object. Both are forced with
 * !!, so either one missing throws NullPointerException.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

val NamedSingleRefReader = { reader: ResponseReader ->
  val companion = EnterByPhoneMutation.AccountV2
  val fields = EnterByPhoneMutation.AccountV2.FIELDS
  val typename = reader.readString(fields[0])!!
  val enter = reader.readObject<EnterByPhoneMutation.Enter>(
      fields[1], StringWithListReader
  )!!
  EnterByPhoneMutation.AccountV2(typename, enter)
}
