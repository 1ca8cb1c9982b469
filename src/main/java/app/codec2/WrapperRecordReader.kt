/*
 * Builds a PaymentOrderGlobalQuery.Order from a response reader: the __typename string first, then
 * the paymentOrderGlobal fragment parsed by CourseMapper2. If either comes back null, !! throws a
 * NullPointerException.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object WrapperRecordReader : (ResponseReader) -> PaymentOrderGlobalQuery.Order {
    override fun invoke(reader: ResponseReader): PaymentOrderGlobalQuery.Order {
        return PaymentOrderGlobalQuery.Order(
            __typename = reader.readString(PaymentOrderGlobalQuery.Order.RESPONSE_FIELDS[0])!!,
            fragments = PaymentOrderGlobalQuery.Order.Fragments(
                paymentOrderGlobal = reader.readFragment(
                    PaymentOrderGlobalQuery.Order.Fragments.RESPONSE_FIELDS[0], CourseMapper2)!!
            )
        )
    }
}
