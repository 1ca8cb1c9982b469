/*
 * Passes the reader straight to Money.fromReader, as GradeListReader2 also does.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ScoreListReader : (ResponseReader) -> Money {
  override fun invoke(reader: ResponseReader): Money = Money.fromReader(reader)
}
