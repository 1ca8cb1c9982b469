/*
 * Builds an InboxNotification.Content from a ResponseReader. The __typename string is required and
 * throws if missing. The three fragment slots are read in FIELDS order and passed on without a
 * null check.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContentReader : Function1<ResponseReader, InboxNotification.Content> {
  override fun invoke(reader: ResponseReader): InboxNotification.Content {
    val fields = InboxNotification.Content.FIELDS
    val __typename = reader.readString(fields[0])!!
    val firstFragment = reader.readFragment(fields[1], ContentFirstFragmentReader)
    val secondFragment = reader.readFragment(fields[2], ContentSecondFragmentReader)
    val thirdFragment = reader.readFragment(fields[3], ChoiceReader)
    return InboxNotification.Content(__typename, firstFragment, secondFragment, thirdFragment)
  }
}
