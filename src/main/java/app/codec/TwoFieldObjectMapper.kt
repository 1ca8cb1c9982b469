package app.codec

import app.codec.AcceptInviteOperation.AcceptInviteResult
import com.apollographql.apollo.api.internal.ResponseReader

object TwoFieldObjectMapper : (ResponseReader) -> AcceptInviteResult {
  override fun invoke(reader: ResponseReader): AcceptInviteResult {
    // drabeRex and offlineBooklet are both read as fragments, so either may be null. Only
    // __typename is required.
    return AcceptInviteResult(
        `__typename` = reader.readString(AcceptInviteResult.fields[0])!!,
        drabeRex = reader.readFragment(AcceptInviteResult.fields[1], AcceptInviteDrabeRexMapper),
        offlineBooklet = reader.readFragment(AcceptInviteResult.fields[2], AcceptInviteOfflineBookletMapper)
    )
  }
}
