/*
 * Exposes Money.fromReader as a function value for nested reads.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object GradeListReader2 : (ResponseReader) -> Money {
  override fun invoke(reader: ResponseReader): Money = Money.fromReader(reader)
}
