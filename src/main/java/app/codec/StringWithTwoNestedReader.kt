/*
 * Decodes MarkNotificationAsReadMutation.MarkAsRead into a required typename and two
 * fragment-based variants read from FIELDS[1] and FIELDS[2]. The first variant is built by
 * AddCourseSubscriptionMapper. The second is assembled inline from its own reader, taking a
 * required string, an optional error code from AccountErrorCode.safeValueOf and a ProblemInterface
 * parsed from its Fragments.FIELDS[0].
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode


internal object StringWithTwoNestedReader : (ResponseReader) -> MarkNotificationAsReadMutation.MarkAsRead {
    /**
     * Neither fragment read has !!, so either variant may be null. Inside the inline variant,
     * constructor arguments are positional and must match AsNotAuthorizedProblem's parameter
     * order; the ?.let skips safeValueOf when the code string is null.
     */
    override fun invoke(fieldReader: ResponseReader): MarkNotificationAsReadMutation.MarkAsRead =
        MarkNotificationAsReadMutation.MarkAsRead(
            typename = fieldReader.readString(MarkNotificationAsReadMutation.MarkAsRead.FIELDS[0])!!,
            asInboxMarkAsReadData = fieldReader.readFragment(MarkNotificationAsReadMutation.MarkAsRead.FIELDS[1],
                { AddCourseSubscriptionMapper(it) }
            ),
            asNotAuthorizedProblem = fieldReader.readFragment(MarkNotificationAsReadMutation.MarkAsRead.FIELDS[2],
                { r ->
                    MarkNotificationAsReadMutation.AsNotAuthorizedProblem(
                        r.readString(MarkNotificationAsReadMutation.AsNotAuthorizedProblem.FIELDS[0])!!,
                        r.readString(MarkNotificationAsReadMutation.AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
                        MarkNotificationAsReadMutation.AsNotAuthorizedProblem.Fragments(
                            r.readFragment(MarkNotificationAsReadMutation.AsNotAuthorizedProblem.Fragments.FIELDS[0]) { ProblemInterface.parse(it) }
                        )
                    )
                }
            )
        )
}
