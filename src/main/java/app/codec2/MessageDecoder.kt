package app.codec2

import app.codec2.UserOrdersQuery.ListItem
import app.graphql.UserOrder
import com.apollographql.apollo.api.internal.ResponseReader

public class MessageDecoder : Function1<ResponseReader, ListItem> {
    override fun invoke(reader: ResponseReader): ListItem {
        val data = reader.run {
            val __typename = readString(ListItem.FIELDS[0])!!
            // The userOrder fragment must be present; a null from readFragment throws instead of
            // building a ListItem without it.
            val fragments = ListItem.ListItemFragments(
                userOrder = readFragment<UserOrder>(ListItem.ListItemFragments.FIELDS[0], CourseDetailsMapper())!!,
            )

            ListItem(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
