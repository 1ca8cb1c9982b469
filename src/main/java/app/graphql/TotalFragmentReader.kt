/*
 * Builds an Order.Total from __typename and one fragment read by TotalMoneyReader, wrapped in
 * Order.Total.Fragments. Both reads must be non-null or they throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object TotalFragmentReader : Function1<ResponseReader, Order.Total> {
    override fun invoke(reader: ResponseReader): Order.Total {
        val typename = reader.readString(Order.Total.responseFields[0])!!
        val totalMoney = reader.readFragment(Order.Total.Fragments.responseFields[0],
            TotalMoneyReader)!!
        val fragments = Order.Total.Fragments(totalMoney)
        return Order.Total(typename, fragments)
    }
}
