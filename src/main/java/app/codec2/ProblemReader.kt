/*
 * Exposes PaymentOrder.fromResponse as a function value, passing the response reader straight
 * through.
 */
package app.codec2

import app.graphql.PaymentOrder
import com.apollographql.apollo.api.internal.ResponseReader

object ProblemReader : Function1<ResponseReader, PaymentOrder> {
  override fun invoke(responseReader: ResponseReader): PaymentOrder {

    return PaymentOrder.fromResponse(responseReader)
  }
}
