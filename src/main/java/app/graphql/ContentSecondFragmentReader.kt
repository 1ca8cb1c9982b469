/*
 * Builds InboxNotification.AsQuestionPreview by index from its FIELDS table: a string, a custom
 * scalar read as String, and a nested object parsed by SubscriptionPlanReader.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads InboxNotification.Content's QuestionPreview part; the quiz goes through SubscriptionPlanReader.
 */
internal object ContentSecondFragmentReader : Function1<ResponseReader, InboxNotification.AsQuestionPreview> {
  /**
   * A missing value at any of the three indexes throws through !!, failing the read.
   */
  override fun invoke(reader: ResponseReader): InboxNotification.AsQuestionPreview {
    val fields = InboxNotification.AsQuestionPreview.FIELDS
    return InboxNotification.AsQuestionPreview(
      reader.readString(fields[0])!!,
      reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
      reader.readObject(fields[2], SubscriptionPlanReader)!!
    )
  }
}
