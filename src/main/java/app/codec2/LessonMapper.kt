package app.codec2

import app.codec2.PaymentOrderQuery.Payment
import app.query.FieldReader

object LessonMapper : Function1<FieldReader, PaymentOrderQuery.Payment> {
  /**
   * __typename is always read first. It is followed by one nullable branch per possible type:
   * Payment, NotAuthorizedProblem and NotFoundProblem.
   */
  override fun invoke(reader: FieldReader): Payment {
    val typename: String = reader.readString(Payment.RESPONSE_FIELDS[0])
    val asPayment: PaymentOrderQuery.AsPayment? = reader.readObject(Payment.RESPONSE_FIELDS[1],
        PageResponseAdapter)
    val asNotAuthorizedProblem: PaymentOrderQuery.AsNotAuthorizedProblem? =
        reader.readObject(Payment.RESPONSE_FIELDS[2], CourseDepartmentMapper)
    val asNotFoundProblem: PaymentOrderQuery.AsNotFoundProblem? = reader.readObject(Payment.RESPONSE_FIELDS[3],
        ArrayMapper)
    return Payment(
      typename = typename,
      asPayment = asPayment,
      asNotAuthorizedProblem = asNotAuthorizedProblem,
      asNotFoundProblem = asNotFoundProblem
    )
  }
}
