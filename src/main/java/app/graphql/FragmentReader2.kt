/*
 * Exposes DiscountedMoneyWithSubunits.invoke as a Function1 object to hand to ResponseReader
 * calls.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object FragmentReader2 : Function1<ResponseReader, DiscountedMoneyWithSubunits> {
  override fun invoke(reader: ResponseReader): DiscountedMoneyWithSubunits = DiscountedMoneyWithSubunits.invoke(reader)
}
