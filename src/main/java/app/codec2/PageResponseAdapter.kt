/*
 * Builds PaymentOrderQuery.AsPayment from a required type name, a required order read by a
 * NamedRefDecoder created on each call, and optional details decoded inline.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object PageResponseAdapter : (ResponseReader) -> PaymentOrderQuery.AsPayment {
  override fun invoke(reader: ResponseReader): PaymentOrderQuery.AsPayment {
    val fields = PaymentOrderQuery.AsPayment.RESPONSE_FIELDS
    // Details holds a type name and an optional AsCyraLioDetails fragment. In that fragment the
    // strings at 0 and 2 are required and the string at 1 may be null.
    return PaymentOrderQuery.AsPayment(
      __typename = reader.readString(fields[0])!!,
      order = reader.readObject(fields[1], NamedRefDecoder())!!,
      details = reader.readObject(fields[2]) { d ->
        PaymentOrderQuery.Details(
          d.readString(PaymentOrderQuery.Details.RESPONSE_FIELDS[0])!!,
          d.readFragment(PaymentOrderQuery.Details.RESPONSE_FIELDS[1]) { c ->
            PaymentOrderQuery.AsCyraLioDetails(
              c.readString(PaymentOrderQuery.AsCyraLioDetails.RESPONSE_FIELDS[0])!!,
              c.readString(PaymentOrderQuery.AsCyraLioDetails.RESPONSE_FIELDS[1]),
              c.readString(PaymentOrderQuery.AsCyraLioDetails.RESPONSE_FIELDS[2])!!
            )
          }
        )
      }
    )
  }
}
