package app.codec

import app.graphql.PaymentOrder
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object ObjectDecoder : Function1<FieldReader, PaymentOrder?> {
    /**
     * Nothing is read here; every field is left to PaymentOrder.fromResponse.
     */
    operator override fun invoke(r: FieldReader): PaymentOrder? = PaymentOrder.fromResponse(r)
}
