/*
 * Reads the not-authorized problem branch of PaymentOrderQuery into AsNotAuthorizedProblem: a
 * required __typename, an optional reason mapped to AccountErrorCode, and the problem fragment.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object CourseDepartmentMapper : Function1<ResponseReader, PaymentOrderQuery.AsNotAuthorizedProblem> {
  /**
   * A null __typename throws a NullPointerException, while a null reason skips safeValueOf and
   * stays null.
   */
  public override fun invoke(reader: ResponseReader): PaymentOrderQuery.AsNotAuthorizedProblem {
      // The fragment at NotAuthorizedProblemFragments.RESPONSE_FIELDS[0] is parsed by
      // ProblemInterface.parse.
      return PaymentOrderQuery.AsNotAuthorizedProblem(
      __typename = reader.readString(PaymentOrderQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!, 
      reason = reader.readString(PaymentOrderQuery.AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let { raw -> AccountErrorCode.safeValueOf(raw)
        }, 
      fragments = PaymentOrderQuery.AsNotAuthorizedProblem.Fragments(reader.readFragment(PaymentOrderQuery.AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
          ProblemInterface.parse(reader)
        }
      )
    )
  }
}
