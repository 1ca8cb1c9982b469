package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one nested LannoZa through DiscountFragmentReader. The cast throws if the result is
 * null.
 */
object DiscountReader : Function1<ResponseReader.ListItemReader, LannoZa> {
  override fun invoke(reader: ResponseReader.ListItemReader): LannoZa {
    return reader.readObject(DiscountFragmentReader) as LannoZa
  }
}
