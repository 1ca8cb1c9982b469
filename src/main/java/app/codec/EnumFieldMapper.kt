package app.codec

import app.codec.AccountProblemOperation.AsNotAuthorizedProblem2
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.internal.ResponseReader

object EnumFieldMapper : (ResponseReader) -> AsNotAuthorizedProblem2 {
  override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem2 {
    // code is null when the field is null; otherwise the string goes through
    // AccountErrorCode.safeValueOf. The problemInterface fragment is read from the same reader.
    return AsNotAuthorizedProblem2(
        `__typename` = reader.readString(AsNotAuthorizedProblem2.RESPONSE_FIELDS[0])!!,
        code = reader.readString(AsNotAuthorizedProblem2.RESPONSE_FIELDS[1])?.let { value ->
          AccountErrorCode.safeValueOf(value)
        },
        fragments = AsNotAuthorizedProblem2.Fragments(
            problemInterface = reader.readFragment(
                AsNotAuthorizedProblem2.Fragments.RESPONSE_FIELDS[0],
                AccountProblemInterfaceReader)
        )
    )
  }
}
