package app.codec

import app.query.FieldReader

/**
 * Both the string and the Enter value are required, and each throws when null.
 */
object NamedEnterReader : Function1<FieldReader, SubmitPhoneMutation.AccountV2> {
  override fun invoke(fieldReader: FieldReader): SubmitPhoneMutation.AccountV2 =
      SubmitPhoneMutation.AccountV2(fieldReader.readString(SubmitPhoneMutation.AccountV2.FIELDS[0])!!, fieldReader.readValue(SubmitPhoneMutation.AccountV2.FIELDS[1]) { reader ->
      SubmitPhoneMutation.Enter.invoke(reader)
      }!!)
}
