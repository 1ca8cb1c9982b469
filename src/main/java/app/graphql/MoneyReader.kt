/*
 * Hands the reader to ShortQuiz.fromResponse so it can serve as a reader function.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object  MoneyReader : Function1<ResponseReader, ShortQuiz> {

  override fun invoke(reader: ResponseReader): ShortQuiz {
    return ShortQuiz.fromResponse(reader)
  }
}
