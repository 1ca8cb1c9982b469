package app.codec2

import app.query.FieldReader

object FiveFieldAdapter : (FieldReader) -> ByQrCodeQuery.AsUnlinkedContentProblem {
  override fun invoke(reader: FieldReader): ByQrCodeQuery.AsUnlinkedContentProblem {
    with(ByQrCodeQuery.AsUnlinkedContentProblem) {
      // Every field is required. item is read as an object between __typename and slug, matching
      // FIELDS order.
      return ByQrCodeQuery.AsUnlinkedContentProblem(
        __typename = reader.readString(FIELDS[0])!!,
        item = reader.readObject(FIELDS[1]) { reader ->
          ByQrCodeQuery.Item.invoke(reader)
        }!!,
        slug = reader.readString(FIELDS[2])!!,
        itemVersionIdentifier = reader.readString(FIELDS[3])!!,
        itemKindName = reader.readString(FIELDS[4])!!
      )
    }
  }
}
