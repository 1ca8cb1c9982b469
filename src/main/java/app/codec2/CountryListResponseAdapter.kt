/*
 * Reads the UserOrders branch of UserOrdersQuery: its typename and a list read through a new
 * MessageDecoder per item.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object CountryListResponseAdapter : Function1<ResponseReader, UserOrdersQuery.AsUserOrders> {
    override fun invoke(reader: ResponseReader): UserOrdersQuery.AsUserOrders {
        val fields = UserOrdersQuery.AsUserOrders.FIELDS
        val typename = reader.readString(fields[0])!!
        // A null list or item throws.
        val list = reader.readList(fields[1]) { item -> item.readObject(MessageDecoder()) }!!.map { it!! }
        return UserOrdersQuery.AsUserOrders(typename, list)
    }
}
