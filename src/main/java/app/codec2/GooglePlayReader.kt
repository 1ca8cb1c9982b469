/*
 * Builds PaymentDetails from a reader. It reads the required __typename first, throwing on null,
 * then passes the inline fragment at RESPONSE_FIELDS[1] to VideoPreviewFragment to fill
 * asCyraLioDetails.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object GooglePlayReader : (ResponseReader) -> PaymentOperation.PaymentDetails {
    override fun invoke(reader: ResponseReader): PaymentOperation.PaymentDetails {
        val typename = reader.readString(PaymentOperation.PaymentDetails.RESPONSE_FIELDS[0])!!
        return PaymentOperation.PaymentDetails(
            typename = typename,
            // Null when the inline fragment's type does not match
            asCyraLioDetails = reader.readFragment(
                PaymentOperation.PaymentDetails.RESPONSE_FIELDS[1], VideoPreviewFragment
            )
        )
    }
}
