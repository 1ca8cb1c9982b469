/*
 * Builds an InboxNotification.LessonSummary from a ResponseReader by reading FIELDS[0] as the type
 * name and FIELDS[1] as a custom-scalar id; if either is null, `!!` throws.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

object AuthorReader : Function1<ResponseReader, InboxNotification.LessonSummary> {
  override fun invoke(reader: ResponseReader): InboxNotification.LessonSummary =
      InboxNotification.LessonSummary(
    __typename = reader.readString(InboxNotification.LessonSummary.FIELDS[0])!!,
    id = reader.readCustomType<kotlin.String>(InboxNotification.LessonSummary.FIELDS[1] as
        ResponseField.CustomTypeField)!!
  )
}
