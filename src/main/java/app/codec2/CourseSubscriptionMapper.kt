/*
 * Reads DrabeRexQuery.AsNotAuthorizedProblem1 in field order: __typename, an optional reason
 * converted with AccountErrorCode.safeValueOf, and the problem fragment read by
 * ProblemInterfaceReader.
 */
package app.codec2

import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object CourseSubscriptionMapper : Function1<ResponseReader, DrabeRexQuery.AsNotAuthorizedProblem1> {
  /**
   * Throws a NullPointerException if __typename is missing; a null reason is kept as null.
   */
  public override fun invoke(reader: ResponseReader): DrabeRexQuery.AsNotAuthorizedProblem1 {
      return DrabeRexQuery.AsNotAuthorizedProblem1(
      __typename = reader.readString(DrabeRexQuery.AsNotAuthorizedProblem1.RESPONSE_FIELDS[0])!!, 
      reason = reader.readString(DrabeRexQuery.AsNotAuthorizedProblem1.RESPONSE_FIELDS[1])?.let { raw -> AccountErrorCode.safeValueOf(raw)
        }, 
      fragments = DrabeRexQuery.AsNotAuthorizedProblem1.Fragments(reader.readFragment(DrabeRexQuery.AsNotAuthorizedProblem1.Fragments.RESPONSE_FIELDS[0]) { reader ->
          ProblemInterfaceReader(reader)
        }
      )
    )
  }
}
