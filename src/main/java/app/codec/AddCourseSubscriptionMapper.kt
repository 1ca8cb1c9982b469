/*
 * Maps a response reader to MarkNotificationAsReadMutation.AsInboxMarkAsReadData, reading a string
 * and a nested object in FIELDS order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

internal object AddCourseSubscriptionMapper : (ResponseReader) -> MarkNotificationAsReadMutation.AsInboxMarkAsReadData {
    override fun invoke(reader: ResponseReader): MarkNotificationAsReadMutation.AsInboxMarkAsReadData = reader.run {
        // Both reads end in !!, so a null in either field throws instead of building the object.
        MarkNotificationAsReadMutation.AsInboxMarkAsReadData(readString(MarkNotificationAsReadMutation.AsInboxMarkAsReadData.FIELDS[0])!!, readObject<MarkNotificationAsReadMutation.Query>(MarkNotificationAsReadMutation.AsInboxMarkAsReadData.FIELDS[1], NamedFieldReader)!!)
    }
}
