/*
 * Builds PaymentOrderGlobalQuery.Details from its typename and a fragment read by
 * ShopDepartmentMapper2. The typename throws on null. The fragment has no !!, so a null result
 * leaves asCyraLioDetails null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object HandleReader : (ResponseReader) -> PaymentOrderGlobalQuery.Details {
    override fun invoke(reader: ResponseReader): PaymentOrderGlobalQuery.Details {
        val companion = PaymentOrderGlobalQuery.Details.Companion
        return PaymentOrderGlobalQuery.Details(
            __typename = reader.readString(PaymentOrderGlobalQuery.Details.RESPONSE_FIELDS[0])!!,
            asCyraLioDetails = reader.readFragment(
                PaymentOrderGlobalQuery.Details.RESPONSE_FIELDS[1],
                ShopDepartmentMapper2
            )
        )
    }
}
