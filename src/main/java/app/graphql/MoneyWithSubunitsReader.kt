package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object MoneyWithSubunitsReader : (ResponseReader) -> MaterialCounts {
  /**
   * The counts at indexes 1 to 3 go through IntResponseFieldReader without !!. Only the typename
   * is forced non-null here.
   */
  override fun invoke(fieldReader: ResponseReader): MaterialCounts =
      MaterialCounts(
          typename = fieldReader.readString(MaterialCounts.FIELDS[0])!!,
          offlineMaterials = IntResponseFieldReader.read(fieldReader, MaterialCounts.FIELDS[1]),
          quizzes = IntResponseFieldReader.read(fieldReader, MaterialCounts.FIELDS[2]),
          videos = IntResponseFieldReader.read(fieldReader, MaterialCounts.FIELDS[3])
      )
}
