package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductReader2 : Function1<ResponseReader, LastOpenContent> {
  override fun invoke(reader: ResponseReader): LastOpenContent {
    val __typename = reader.readString(LastOpenContent.FIELDS[0])!!
    // The content interface part is optional and stays null when the reader yields none.
    val asContentInterface = reader.readFragment(LastOpenContent.FIELDS[1]) {
      ImageReader(it)
    } as AsContentInterface?
    return LastOpenContent(__typename, asContentInterface)
  }
}
