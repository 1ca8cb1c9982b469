/*
 * Reads one list item as a PaymentOrderGlobal.Item by passing the item's object to AnswerReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object EducationFilterReader : (ResponseReader.ListItemReader) -> PaymentOrderGlobal.Item {
  override fun invoke(reader: ResponseReader.ListItemReader): PaymentOrderGlobal.Item =
      reader.readObject(AnswerReader)
}
