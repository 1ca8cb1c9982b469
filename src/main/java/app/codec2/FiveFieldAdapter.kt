/*
 * Parses the unlinked-content problem of a QR-code lookup by reading five required fields in
 * order, with the nested item built by ByQrCodeQuery.Item.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object FiveFieldAdapter : (ResponseReader) -> ByQrCodeQuery.AsUnlinkedContentProblem {
  override fun invoke(reader: ResponseReader): ByQrCodeQuery.AsUnlinkedContentProblem {
    with(ByQrCodeQuery.AsUnlinkedContentProblem) {
      // Any null among the five throws a NullPointerException at its !!, which fails the whole
      // read.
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
