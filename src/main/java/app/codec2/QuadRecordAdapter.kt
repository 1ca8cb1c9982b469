/*
 * Parses a payment into a required type name and three optional views, payment, not authorized and
 * not found, each built by its own type's invoke.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader


object QuadRecordAdapter : (ResponseReader) -> PaymentQuery.Payment {
  override fun invoke(reader: ResponseReader): PaymentQuery.Payment {
    with(PaymentQuery.Payment) {
      // No view has !!, so a null read leaves that slot null.
      return PaymentQuery.Payment(
        __typename = reader.readString(FIELDS[0])!!,
        asPayment = reader.readFragment(FIELDS[1]) { reader ->
          PaymentQuery.AsPayment.invoke(reader)
        },
        asNotAuthorizedProblem = reader.readFragment(FIELDS[2]) { reader ->
          PaymentQuery.AsNotAuthorizedProblem.invoke(reader)
        },
        asNotFoundProblem = reader.readFragment(FIELDS[3]) { reader ->
          PaymentQuery.AsNotFoundProblem.invoke(reader)
        }
      )
    }
  }
}
