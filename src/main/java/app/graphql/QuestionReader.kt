/*
 * Wraps Month.fromReader as a Function1 so parsing can be passed as a reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object QuestionReader : Function1<ResponseReader, Month> {
  override fun invoke(reader: ResponseReader): Month {
    return Month.fromReader(reader)
  }
}
