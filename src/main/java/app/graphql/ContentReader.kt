package app.graphql

internal object ContentReader : Function1<i5.o_2, InboxNotification.Content> {
  override fun invoke(reader: i5.o_2): InboxNotification.Content {
    val fields = InboxNotification.Content.FIELDS
    // Indices 0 to 3 must match InboxNotification.Content.FIELDS order. Only __typename is forced,
    // and all three fragments may be null.
    val __typename = reader.f(fields[0])!!
    val firstFragment = reader.e(fields[1], ContentFirstFragmentReader)
    val secondFragment = reader.e(fields[2], ContentSecondFragmentReader)
    val thirdFragment = reader.e(fields[3], ContentThirdFragmentReader)
    return InboxNotification.Content(__typename, firstFragment, secondFragment, thirdFragment)
  }
}
