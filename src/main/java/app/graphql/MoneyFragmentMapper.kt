/*
 * Lets Apollo read a Money fragment by passing the reader to Money.fromReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object MoneyFragmentMapper : Function1<ResponseReader, Money> {
  override fun invoke(reader: ResponseReader): Money = Money.fromReader(reader)
}
