package app.codec

import app.codec.NotAuthorizedProblemOperation.AsNotAuthorizedProblem
import com.apollographql.apollo.api.internal.ResponseReader

object RecordWithRefMapper : (ResponseReader) -> AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
    // Same shape as the not-found mapper, but reads FIELDS and ProblemInterfaceFragments.
    // problemInterface is passed without !!, so null is accepted.
    return AsNotAuthorizedProblem(
        `__typename` = reader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
        fragments = AsNotAuthorizedProblem.ProblemInterfaceFragments(
            problemInterface = reader.readFragment(
                AsNotAuthorizedProblem.ProblemInterfaceFragments.RESPONSE_FIELDS[0],
                NotAuthorizedProblemInterfaceReader)
        )
    )
  }
}
