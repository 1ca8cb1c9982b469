/*
 * Maps one page of notifications into NotificationsV2Query.List. The page comes from the type
 * name, a required page-info object read by FlagsRecordAdapter and an optional list of nodes.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsMapper : Function1<ResponseReader, NotificationsV2Query.List> {
    override fun invoke(reader: ResponseReader): NotificationsV2Query.List {
        val typename_ = reader.readString(NotificationsV2Query.List.FIELDS[0])!!
        val pageInfo_ = reader.readObject<NotificationsV2Query.PageInfo>(NotificationsV2Query.List.FIELDS[1], FlagsRecordAdapter.instance)!!
        // A missing list stays null. A present list that contains a null element throws
        // NullPointerException.
        val list_ = reader.readList<NotificationsV2Query.Node>(NotificationsV2Query.List.FIELDS[2], ResponseObjectReader)?.map { it!! }
        return NotificationsV2Query.List(
          __typename = typename_,
          pageInfo = pageInfo_,
          nodes = list_
        )
    }
}
