package app.codec

import app.codec.StoreVideoWatchedSecondsV2Mutation.AsNotAuthorizedProblem
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode

public object ComposedEventAdapter : (ResponseReader) -> AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
    val fields = AsNotAuthorizedProblem.RESPONSE_FIELDS
    // A null reason skips AccountErrorCode.safeValueOf and stays null. Fragments reads its field from
    // its own RESPONSE_FIELDS array, not from this one.
    return AsNotAuthorizedProblem(
        __typename = reader.readString(fields[0])!!,
        reason = reader.readString(fields[1])?.let { AccountErrorCode.safeValueOf(it) },
        fragments = AsNotAuthorizedProblem.Fragments(
            problemInterface = reader.readFragment(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0], ProblemInterfaceReader),
        ),
    )
  }
}
