/*
 * Exposes PaymentOrder.fromResponse as a Function1 decoder, handing the reader straight to it with
 * no extra reading.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.PaymentOrder

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection", "unused", "PropertyName")
object ObjectDecoder : Function1<ResponseReader, PaymentOrder?> {
    operator override fun invoke(r: ResponseReader): PaymentOrder? = PaymentOrder.fromResponse(r)
}
