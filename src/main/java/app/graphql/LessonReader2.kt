/*
 * Exposes MoneyWithSubunits construction from a ResponseReader as a function object.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

object LessonReader2 : Function1<ResponseReader, MoneyWithSubunits> {
  override fun invoke(reader: ResponseReader) = MoneyWithSubunits(reader)
}
