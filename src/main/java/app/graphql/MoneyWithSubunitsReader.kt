/*
 * Reads a MaterialCounts object field by field in responseFields order: __typename, then the
 * offlineMaterials, quizzes and videos counts.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object MoneyWithSubunitsReader : (ResponseReader) -> MaterialCounts {
  /**
   * Each value is forced with !!, so a missing count throws NullPointerException instead of
   * defaulting to zero.
   */
  override fun invoke(fieldReader: ResponseReader): MaterialCounts =
      MaterialCounts(
          typename = fieldReader.readString(MaterialCounts.responseFields[0])!!,
          offlineMaterials = fieldReader.readInt(MaterialCounts.responseFields[1])!!,
          quizzes = fieldReader.readInt(MaterialCounts.responseFields[2])!!,
          videos = fieldReader.readInt(MaterialCounts.responseFields[3])!!
      )
}
