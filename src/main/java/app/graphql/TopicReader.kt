/*
 * Builds a CurrentLocale by reading its type name, custom-scalar value and name by index into
 * CurrentLocale.FIELDS; a null in any of them throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object TopicReader : Function1<ResponseReader, CurrentLocale> {
  override fun invoke(reader: ResponseReader): CurrentLocale =
      CurrentLocale(
    typename = reader.readString(CurrentLocale.FIELDS[0])!!,
    value = reader.readCustomType<kotlin.String>(CurrentLocale.FIELDS[1] as
        ResponseField.CustomTypeField)!!,
    name = reader.readString(CurrentLocale.FIELDS[2])!!
  )
}
