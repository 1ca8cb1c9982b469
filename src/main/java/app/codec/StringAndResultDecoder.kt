/*
 * Builds PaymentOrderOperation.Order from __typename and an order object that ObjectDecoder reads
 * and OrderFragments wraps.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.PaymentOrder

internal object StringAndResultDecoder :
    (ResponseReader) -> PaymentOrderOperation.Order {
    /**
     * order is required. A null throws NullPointerException, and any type other than PaymentOrder
     * throws ClassCastException.
     */
    override fun invoke(reader: ResponseReader): PaymentOrderOperation.Order =
        PaymentOrderOperation.Order(__typename = reader.readString(PaymentOrderOperation.Order.FIELDS[0])!!, orderFragments = PaymentOrderOperation.Order.OrderFragments(order = reader.readObject(PaymentOrderOperation.Order.OrderFragments.FIELDS[0],
            ObjectDecoder)!! as PaymentOrder))
}
