package app.graphql

import app.query.FieldReader

/**
 * Reads one nested LannoZa through DiscountFragmentReader. The cast throws if the result is
 * null.
 */
object DiscountReader : Function1<FieldReader.ScopeReader, LannoZa> {
  override fun invoke(reader: FieldReader.ScopeReader): LannoZa {
    return reader.read(DiscountFragmentReader) as LannoZa
  }
}
