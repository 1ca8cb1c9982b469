package app.graphql

import app.query.FieldReader
import app.query.ResponseField

object TopicReader : Function1<FieldReader, CurrentLocale> {
  /**
   * All three fields are required, so a null from the reader throws NullPointerException.
   */
  override fun invoke(`$responseReader`: FieldReader): CurrentLocale =
      CurrentLocale(
    __typename = `$responseReader`.readString(CurrentLocale.FIELDS[0])!!,
    id = `$responseReader`.readCustom<kotlin.String>(CurrentLocale.FIELDS[1] as
        ResponseField.CustomTypeField)!!,
    name = `$responseReader`.readString(CurrentLocale.FIELDS[2])!!
  )
}
