package app.codec

import app.codec.ExchangeTokensMutation.AsNotAuthorizedProblem
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object EnumFieldMapper : (ResponseReader) -> AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
    // reason is null when the field is null; otherwise the string goes through
    // AccountErrorCode.safeValueOf. The problemInterface fragment is read from the same reader.
    return AsNotAuthorizedProblem(
        `__typename` = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
        reason = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let { value ->
          AccountErrorCode.safeValueOf(value)
        },
        fragments = AsNotAuthorizedProblem.Fragments(
            problemInterface = reader.readFragment(
                AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0],
                ProblemInterfaceReader)
        )
    )
  }
}
