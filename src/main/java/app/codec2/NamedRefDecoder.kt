package app.codec2

import app.query.FieldReader
import app.graphql.PaymentOrder

class NamedRefDecoder : Function1<FieldReader, PaymentOrderQuery.Order> {
    override fun invoke(reader: FieldReader): PaymentOrderQuery.Order {
        val fields = PaymentOrderQuery.Order.RESPONSE_FIELDS
        val __typename = reader.readString(fields[0])!!
        // The paymentOrder fragment is mandatory; a null from readObject throws rather than
        // producing an Order without it.
        val fragments = PaymentOrderQuery.Order.OrderFragments(
            paymentOrder = reader.readObject<PaymentOrder>(PaymentOrderQuery.Order.OrderFragments.RESPONSE_FIELDS[0], ProblemReader())!!
        )

        return PaymentOrderQuery.Order(
            __typename = __typename,
            fragments = fragments
        )
    }
}
