/*
 * Builds InboxNotification.AsVideoPreview by index from its own FIELDS table: a string, a custom
 * scalar read as String, another string, and a nested object parsed by TypedValueMapper.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads InboxNotification.Content's VideoPreview part; all four fields are required.
 */
internal object ContentFirstFragmentReader : Function1<ResponseReader, InboxNotification.AsVideoPreview> {
  /**
   * A null at any index throws through !!, failing the whole read.
   */
  override fun invoke(reader: ResponseReader): InboxNotification.AsVideoPreview {
    val fields = InboxNotification.AsVideoPreview.FIELDS
    return InboxNotification.AsVideoPreview(
      reader.readString(fields[0])!!,
      reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField)!!,
      reader.readString(fields[2])!!,
      reader.readObject(fields[3], TypedValueMapper)!!
    )
  }
}
