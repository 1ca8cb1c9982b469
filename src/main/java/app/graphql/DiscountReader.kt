/*
 * Adapts DiscountFragmentReader to list elements, so each item's null checks and fragment reading
 * happen there.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one nested Term.LannoZa through DiscountFragmentReader.
 */
object DiscountReader : Function1<ResponseReader.ListItemReader, Term.LannoZa> {
  override fun invoke(reader: ResponseReader.ListItemReader): Term.LannoZa {
    return reader.readObject(DiscountFragmentReader)
  }
}
