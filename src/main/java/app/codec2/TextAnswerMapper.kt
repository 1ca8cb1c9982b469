package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both fields are forced non-null; hasNewNotifications is read through readBoolean on the
 * second field.
 */
object TextAnswerMapper : Function1<ResponseReader, HasNewNotificationsQuery.Inbox> {
    override fun invoke(reader: ResponseReader): HasNewNotificationsQuery.Inbox {
        return HasNewNotificationsQuery.Inbox(
            __typename = reader.readString(HasNewNotificationsQuery.Inbox.fields[0])!!,
            hasNewNotifications = reader.readBoolean(HasNewNotificationsQuery.Inbox.fields[1])!!
        )
    }
}
