/*
 * Builds a QuestionExplanation.AsPictureExplanation from the two required strings at FIELDS[0] and
 * FIELDS[1]. A null in either throws NullPointerException.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrencyReader : Function1<ResponseReader, QuestionExplanation.AsPictureExplanation> {

  override fun invoke(r: ResponseReader): QuestionExplanation.AsPictureExplanation {
    return with (r) {
      QuestionExplanation.AsPictureExplanation(
        readString(QuestionExplanation.AsPictureExplanation.FIELDS[0])!!,
        readString(QuestionExplanation.AsPictureExplanation.FIELDS[1])!!
      )
    }
  }
}
