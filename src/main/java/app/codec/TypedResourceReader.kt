/*
 * Builds the not-authorized problem branch of the mark-notification-as-unread mutation from three
 * reads in this order. It reads the typename, then an optional error code, then an optional
 * problem fragment that RawValueAltReader reads.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode

object TypedResourceReader : (ResponseReader) -> MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem {
  override fun invoke(reader: ResponseReader): MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem {
    val typename: String = reader.readString(
      MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem.FIELDS[0])!!
    // The code string at FIELDS[1] may be absent. Only a non-null string is passed to
    // AccountErrorCode.safeValueOf, so otherwise code stays null.
    val code: AccountErrorCode? =
      reader.readString(MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) }
    // This reads from ProblemFragments.FIELDS[0], and a null problem is passed through without
    // error.
    val problem: ProblemInterface? =
      reader.readFragment(MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem.ProblemFragments.FIELDS[0], RawValueAltReader)
    return MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem(
      typename,
      code,
      MarkNotificationAsUnreadMutation.AsNotAuthorizedProblem.ProblemFragments(problem = problem)
    )
  }
}
