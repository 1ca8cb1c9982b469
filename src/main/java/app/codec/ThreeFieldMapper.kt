package app.codec

import app.codec.PayStripeClickOperation.PayStripeClick
import com.apollographql.apollo.api.internal.ResponseReader

object ThreeFieldMapper : (ResponseReader) -> PayStripeClick {
  override fun invoke(reader: ResponseReader): PayStripeClick {
    // asPayment and asCyraLioSystem are optional fragments and stay null when absent. A null
    // __typename throws instead.
    return PayStripeClick(
        `__typename` = reader.readString(PayStripeClick.fields[0])!!,
        asPayment = reader.readFragment(PayStripeClick.fields[1], PayStripeClickPaymentMapper),
        asCyraLioSystem = reader.readFragment(PayStripeClick.fields[2], PayStripeClickCyraLioSystemMapper)
    )
  }
}
