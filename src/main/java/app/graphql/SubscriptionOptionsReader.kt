package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each field by its RESPONSE_FIELDS index. Every !! throws if that field is null, and so
 * does a null element in the list.
 */
internal object SubscriptionOptionsReader : Function1<ResponseReader, SubscriptionOptions> {
  override operator fun invoke(reader: ResponseReader): SubscriptionOptions {
    return SubscriptionOptions(
      reader.readString(SubscriptionOptions.RESPONSE_FIELDS[0])!!,
      reader.readCustomType<String>(SubscriptionOptions.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      reader.readString(SubscriptionOptions.RESPONSE_FIELDS[2])!!,
      reader.readList(SubscriptionOptions.RESPONSE_FIELDS[3], SubscriptionOptionsLessonReader)!!.map { it!! }
    )
  }
}
