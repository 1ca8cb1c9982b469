package app.codec

import app.query.FieldReader

object ItemMapper : Function1<FieldReader, PurchaseMutation.Purchases> {

  /**
   * Typename comes first and is required (a null throws); the purchases object may come back null.
   */
  override operator fun invoke(reader: FieldReader): PurchaseMutation.Purchases {
    val delegates = PurchaseMutation.Purchases
    return PurchaseMutation.Purchases(
      reader.readString(delegates.FIELDS[0])!!,reader.readObject(delegates.FIELDS[1], PurchasesFieldMapper)
    )
  }
}
