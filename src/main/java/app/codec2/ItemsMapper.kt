package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ItemsMapper : Function1<ResponseReader, NotificationsV2Query.NodeList> {
    override fun invoke(reader: ResponseReader): NotificationsV2Query.NodeList {
        val typename_ = reader.readString(NotificationsV2Query.NodeList.fields[0])!!
        // pageInfo is asserted, but list is not. A missing pageInfo throws, while a missing list
        // maps to a null list.
        val pageInfo_ = reader.readObject<NotificationsV2Query.PageInfo>(NotificationsV2Query.NodeList.fields[1], FlagsRecordAdapter)!!
        val list_ = reader.readList<NotificationsV2Query.List_>(NotificationsV2Query.NodeList.fields[2], ResponseObjectReader)
        return NotificationsV2Query.NodeList(
          __typename = typename_,
          pageInfo = pageInfo_,
          list = list_
        )
    }
}
