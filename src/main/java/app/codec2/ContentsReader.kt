/*
 * Builds the notification Filters from a reader in field order: the required __typename, a courses
 * list whose entries are each read through PassingMapper, then the hasNotAnsweredComments flag. A
 * null list, list entry or flag throws.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ContentsReader : (ResponseReader) -> NotificationsV2Query.Filters {
    override fun invoke(reader: ResponseReader): NotificationsV2Query.Filters {
        val typename = reader.readString(NotificationsV2Query.Filters.FIELDS[0])!!
        return NotificationsV2Query.Filters(
            __typename = typename,
            courses = reader.readList(NotificationsV2Query.Filters.FIELDS[1]) { it.readObject(PassingMapper) }!!
                .map { it!! },
            hasNotAnsweredComments = reader.readBoolean(NotificationsV2Query.Filters.FIELDS[2])!!
        )
    }
}
