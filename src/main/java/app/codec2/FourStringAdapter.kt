/*
 * Reads the QR-code-not-found problem as four required strings: details, title, image URL and type
 * name, taken from FIELDS in that order; any null throws at its !!.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object FourStringAdapter : (ResponseReader) -> ByQrCodeQuery.AsMaterialQrCodeNotFoundProblem {
  override fun invoke(reader: ResponseReader): ByQrCodeQuery.AsMaterialQrCodeNotFoundProblem {
    with(ByQrCodeQuery.AsMaterialQrCodeNotFoundProblem) {
      return ByQrCodeQuery.AsMaterialQrCodeNotFoundProblem(
        details = reader.readString(FIELDS[0])!!,
        title = reader.readString(FIELDS[1])!!,
        imageUrl = reader.readString(FIELDS[2])!!,
        __typename = reader.readString(FIELDS[3])!!
      )
    }
  }
}
