package app.codec

import app.query.FieldReader

/**
 * The Inbox1 result stays nullable, so a missing inbox gives a Query holding null rather than
 * throwing.
 */
object NamedFieldReader : Function1<FieldReader, MarkNotificationAsReadMutation.Query> {
    override fun invoke(fieldReader: FieldReader): MarkNotificationAsReadMutation.Query =
        MarkNotificationAsReadMutation.Query(
      fieldReader.readString(MarkNotificationAsReadMutation.Query.FIELDS[0])!!,
      fieldReader.readValue(MarkNotificationAsReadMutation.Query.FIELDS[1])
        { reader ->
          MarkNotificationAsReadMutation.Inbox1.invoke(reader)
      }
    )
}
