package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a Quiz in FIELDS order. All four fields are required, and the nested object at
 * index 3 is handed to AuthorReader.
 */
internal object SubscriptionPlanReader : Function1<ResponseReader, InboxNotification.Quiz> {
  override operator fun invoke(reader: ResponseReader): InboxNotification.Quiz {
    return reader.run {
      InboxNotification.Quiz(
        readString(InboxNotification.Quiz.FIELDS[0])!!,
        readCustomType<String>(InboxNotification.Quiz.FIELDS[1] as ResponseField.CustomTypeField)!!,
        readString(InboxNotification.Quiz.FIELDS[2])!!,
        readObject<InboxNotification.LessonSummary>(InboxNotification.Quiz.FIELDS[3]) { reader ->
          AuthorReader(reader)
        }!!
      )
    }
  }
}
