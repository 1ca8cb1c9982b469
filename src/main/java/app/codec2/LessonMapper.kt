/*
 * Decodes the payment field of PaymentOrderQuery, which may resolve to a payment or to one of two
 * problem types. After the required __typename, each branch is read as a nullable fragment through
 * its own mapper.
 */
package app.codec2

import app.codec2.PaymentOrderQuery.Payment
import com.apollographql.apollo.api.internal.ResponseReader

object LessonMapper : Function1<ResponseReader, PaymentOrderQuery.Payment> {
  override fun invoke(reader: ResponseReader): Payment {
    val typename: String = reader.readString(Payment.RESPONSE_FIELDS[0])!!
    // Each of the three readFragment calls is independent, so a missing or non-matching branch
    // leaves only that property null.
    val asPayment: PaymentOrderQuery.AsPayment? = reader.readFragment(Payment.RESPONSE_FIELDS[1],
        PageResponseAdapter)
    val asNotAuthorizedProblem: PaymentOrderQuery.AsNotAuthorizedProblem? =
        reader.readFragment(Payment.RESPONSE_FIELDS[2], CourseDepartmentMapper)
    val asNotFoundProblem: PaymentOrderQuery.AsNotFoundProblem? = reader.readFragment(Payment.RESPONSE_FIELDS[3],
        ArrayMapper)
    return Payment(
      __typename = typename,
      asPayment = asPayment,
      asNotAuthorizedProblem = asNotAuthorizedProblem,
      asNotFoundProblem = asNotFoundProblem
    )
  }
}
