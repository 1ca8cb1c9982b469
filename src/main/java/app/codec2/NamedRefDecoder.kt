package app.codec2

import app.graphql.PaymentOrder
import com.apollographql.apollo.api.internal.ResponseReader

class NamedRefDecoder : Function1<ResponseReader, PaymentOrderQuery.Order> {
    override fun invoke(reader: ResponseReader): PaymentOrderQuery.Order {
        val fields = PaymentOrderQuery.Order.RESPONSE_FIELDS
        val __typename = reader.readString(fields[0])!!
        // The paymentOrder fragment is mandatory; a null from readFragment throws rather than
        // producing an Order without it.
        val fragments = PaymentOrderQuery.Order.Fragments(
            paymentOrder = reader.readFragment<PaymentOrder>(PaymentOrderQuery.Order.Fragments.RESPONSE_FIELDS[0], ProblemReader)!!
        )

        return PaymentOrderQuery.Order(
            __typename = __typename,
            fragments = fragments
        )
    }
}
