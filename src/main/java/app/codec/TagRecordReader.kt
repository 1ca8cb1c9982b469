package app.codec

import app.query.FieldReader

object TagRecordReader : (FieldReader) -> UpdateLocaleMutation.Account {
  override fun invoke(reader: FieldReader): UpdateLocaleMutation.Account {
    val typename: String = reader.readString(
      UpdateLocaleMutation.Account.Companion.__fields[0])!!
    // updateLocale is optional because it has no !!, so a missing value is passed on as null.
    val updateLocale: UpdateLocaleMutation.UpdateLocale? = reader.readValue(
      UpdateLocaleMutation.Account.Companion.__fields[1],
      FourFieldRecordReader
    )
    return UpdateLocaleMutation.Account(
      __typename = typename,
      updateLocale = updateLocale
    )
  }
}
