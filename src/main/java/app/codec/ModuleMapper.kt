package app.codec

import com.apollographql.apollo.api.internal.ResponseReader
import app.codec.MarkNotificationAsUnreadMutation.InboxQuery
import app.codec.MarkNotificationAsUnreadMutation.InboxStatus

object ModuleMapper : Function1<ResponseReader, InboxQuery> {
    /**
     * Typename is required; inbox may be null and is built by InboxStatusMapper.
     */
    override fun invoke(reader: ResponseReader) = InboxQuery(
            typename = reader.readString(InboxQuery.FIELDS[0])!!,
            inbox = reader.readObject<InboxStatus>(InboxQuery.FIELDS[1], InboxStatusMapper)
    )
}
