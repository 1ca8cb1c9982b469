/*
 * Builds PurchaseMutation.Purchases from a response reader, with a required typename string and a
 * nullable nested object read by PurchasesFieldMapper.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ItemMapper : Function1<ResponseReader, PurchaseMutation.Purchases> {

  override operator fun invoke(reader: ResponseReader): PurchaseMutation.Purchases {
    val delegates = PurchaseMutation.Purchases
    return PurchaseMutation.Purchases(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], PurchasesFieldMapper)
    )
  }
}
