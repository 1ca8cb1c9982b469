package app.codec

/**
 * Builds AsInboxMarkAsReadData from FIELDS[0] and FIELDS[1]. If either value is null, the !!
 * throws NullPointerException.
 */
internal object AddCourseSubscriptionMapper : (i5.o_2) -> MarkNotificationAsReadMutation.AsInboxMarkAsReadData {
    override fun invoke(reader: i5.o_2): MarkNotificationAsReadMutation.AsInboxMarkAsReadData = reader.run {
        MarkNotificationAsReadMutation.AsInboxMarkAsReadData(f(MarkNotificationAsReadMutation.AsInboxMarkAsReadData.FIELDS[0])!!, a<MarkNotificationAsReadMutation.Query>(MarkNotificationAsReadMutation.AsInboxMarkAsReadData.FIELDS[1], QueryMapper)!!)
    }
}
