package app.graphql

import app.query.FieldReader

object ProductReader2 : Function1<FieldReader, LastOpenContent> {
  override fun invoke(reader: FieldReader): LastOpenContent {
    val __typename = reader.readString(LastOpenContent.FIELDS[0])!!
    // The content interface part is optional and stays null when the reader yields none.
    val asContentInterface = reader.readObject(LastOpenContent.FIELDS[1]) {
      ImageReader(it)
    } as AsContentInterface?
    return LastOpenContent(__typename, asContentInterface)
  }
}
