/*
 * Reads a QR-code lookup result as a required type name and three optional views: success,
 * code-not-found and unlinked content. FourStringAdapter and FiveFieldAdapter parse the last two.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object QuadComponentAdapter : (ResponseReader) -> ByQrCodeQuery.ByQrCode {
  override fun invoke(reader: ResponseReader): ByQrCodeQuery.ByQrCode {
    with(ByQrCodeQuery.ByQrCode) {
      return ByQrCodeQuery.ByQrCode(
        __typename = reader.readString(FIELDS[0])!!,
        asByQrCodeSuccess = reader.readFragment(FIELDS[1]) { reader ->
          ByQrCodeQuery.AsByQrCodeSuccess.invoke(reader)
        },
        asMaterialQrCodeNotFoundProblem = reader.readFragment(FIELDS[2], FourStringAdapter),
        asUnlinkedContentProblem = reader.readFragment(FIELDS[3], FiveFieldAdapter)
      )
    }
  }
}
