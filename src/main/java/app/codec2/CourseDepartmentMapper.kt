package app.codec2

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Typename is required; reason is optional and mapped to AccountErrorCode only when present.
 */
object CourseDepartmentMapper : Function1<ResponseReader, PaymentOrderQuery.AsNotAuthorizedProblem> {
  public override fun invoke(reader: ResponseReader): PaymentOrderQuery.AsNotAuthorizedProblem {
      // The fragment at NotAuthorizedProblemFragments.RESPONSE_FIELDS[0] is parsed by
      // PaymentOrderProblemReader.
      return PaymentOrderQuery.AsNotAuthorizedProblem(
      typename = reader.readString(PaymentOrderQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!, 
      reason = reader.readString(PaymentOrderQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let { raw -> AccountErrorCode.fromRawValue(raw)
        }, 
      notAuthorizedProblemFragments = PaymentOrderQuery.AsNotAuthorizedProblem.NotAuthorizedProblemFragments(reader.readFragment(PaymentOrderQuery.AsNotAuthorizedProblem.NotAuthorizedProblemFragments.RESPONSE_FIELDS[0]) { reader ->
          PaymentOrderProblemReader(reader)
        }
      )
    )
  }
}
