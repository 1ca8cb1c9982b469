package app.codec2

import app.codec2.UserOrdersQuery.ListItem
import app.query.FieldReader
import app.graphql.UserOrder

public class MessageDecoder : Function1<FieldReader, ListItem> {
    override fun invoke(reader: FieldReader): ListItem {
        val data = reader.run {
            val __typename = readString(ListItem.FIELDS[0])!!
            // The userOrder fragment must be present; a null from readObject throws instead of
            // building a ListItem without it.
            val fragments = ListItem.ListItemFragments(
                userOrder = readObject<UserOrder>(ListItem.ListItemFragments.FIELDS[0], CourseDetailsMapper())!!,
            )

            ListItem(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
