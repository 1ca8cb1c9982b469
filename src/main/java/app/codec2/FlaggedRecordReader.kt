package app.codec2

import app.graphql.BooleanReader

object FlaggedRecordReader : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reader = p1 as i5.o_2
        // Reads fields 0 to 3 in FIELDS index order.
        val fields = NotificationsV2Query.AsInboxNotifications.FIELDS

        val typename = reader.f(fields[0])!!
        val hasUpdates = BooleanReader.read(reader, fields[1])
        // filters and nodes are required: null throws NullPointerException, and the wrong type
        // throws ClassCastException.
        val filters = reader.a(fields[2], CourseFilterReader)!! as NotificationsV2Query.Filters
        val nodeList = reader.a(fields[3], NodeListReader)!! as NotificationsV2Query.NodeList

        return NotificationsV2Query.AsInboxNotifications(
            __typename = typename,
            hasUpdates = hasUpdates,
            filters = filters,
            nodes = nodeList
        )
    }
}
