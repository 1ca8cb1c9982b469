package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.BooleanReader

/**
 * Only __typename is forced non-null here. newNotifications is read through BooleanReader.read on
 * the second field.
 */
object TextAnswerMapper : Function1<ResponseReader, HasNewNotificationsQuery.Inbox> {
    override fun invoke(reader: ResponseReader): HasNewNotificationsQuery.Inbox {
        return HasNewNotificationsQuery.Inbox(
            __typename = reader.readString(HasNewNotificationsQuery.Inbox.FIELDS[0])!!,
            newNotifications = BooleanReader.read(reader, HasNewNotificationsQuery.Inbox.FIELDS[1])
        )
    }
}
