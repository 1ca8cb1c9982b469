package app.codec2

import app.graphql.PaymentOrder
import app.query.FieldReader

/**
 * Wraps PaymentOrder.fromResponse as a Function1 reader and adds no parsing of its own.
 */
object ProblemReader : Function1<FieldReader, PaymentOrder> {
  override fun invoke(responseReader: FieldReader): PaymentOrder {

    return PaymentOrder.fromResponse(responseReader)
  }
}
