/*
 * Decodes MarkNotificationAsReadMutation.Query from a required string and an optional nested
 * object handed to BooleanFieldReader; only the string is asserted non-null, so a missing object
 * becomes null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object NamedFieldReader : Function1<ResponseReader, MarkNotificationAsReadMutation.Query> {
    override fun invoke(fieldReader: ResponseReader): MarkNotificationAsReadMutation.Query =
        MarkNotificationAsReadMutation.Query(
      fieldReader.readString(MarkNotificationAsReadMutation.Query.FIELDS[0])!!,
      fieldReader.readObject(MarkNotificationAsReadMutation.Query.FIELDS[1])
        { reader ->
          BooleanFieldReader(reader)
      }
    )
}
