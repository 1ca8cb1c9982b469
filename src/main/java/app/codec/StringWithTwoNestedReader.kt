package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


/**
 * Only __typename is asserted. onInboxMarkAsReadData and onNotAuthorizedProblem may be null, so
 * callers must handle either or both being null.
 */
internal object StringWithTwoNestedReader : (ResponseReader) -> MarkNotificationAsReadMutation.MarkAsRead {
    override fun invoke(fieldReader: ResponseReader): MarkNotificationAsReadMutation.MarkAsRead =
        MarkNotificationAsReadMutation.MarkAsRead(
            typename = fieldReader.readString(MarkNotificationAsReadMutation.MarkAsRead.FIELDS[0])!!,
            onInboxMarkAsReadData = fieldReader.readObject(MarkNotificationAsReadMutation.MarkAsRead.FIELDS[1],
                { AddCourseSubscriptionMapper(it) }
            ),
            onNotAuthorizedProblem = fieldReader.readObject(MarkNotificationAsReadMutation.MarkAsRead.FIELDS[2],
                { AsNotAuthorizedProblemReader(it) }
            )
        )
}
