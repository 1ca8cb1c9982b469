package app.codec2

import app.graphql.UserOrder
import com.apollographql.apollo.api.internal.ResponseReader

public class MessageDecoder : Function1<ResponseReader, UserOrdersQuery.List> {
    override fun invoke(reader: ResponseReader): UserOrdersQuery.List {
        val data = reader.run {
            val __typename = readString(UserOrdersQuery.List.FIELDS[0])!!
            // The userOrder fragment must be present; a null from readFragment throws instead of
            // building a List without it.
            val fragments = UserOrdersQuery.List.Fragments(
                userOrder = readFragment<UserOrder>(UserOrdersQuery.List.Fragments.FIELDS[0], CourseDetailsMapper)!!,
            )

            UserOrdersQuery.List(
                __typename = __typename,
                fragments = fragments,
            )
        }

        return data
    }
}
