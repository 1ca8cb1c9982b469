/*
 * Builds UserOrdersQuery.Orders from the typename and two fragment reads, one for each listed
 * concrete type. Either fragment may come back null, and both are passed to Orders unchanged. Only
 * the typename is forced non-null.
 */
package app.codec2

import com.apollographql.apollo.api.internal.ResponseReader

object ItemReader : Function1<ResponseReader, UserOrdersQuery.Orders> {
    override fun invoke(reader: ResponseReader): UserOrdersQuery.Orders {
        val fields = UserOrdersQuery.Orders.FIELDS
        val typename = reader.readString(fields[0])!!

        val asUserOrders = reader.readFragment<UserOrdersQuery.AsUserOrders>(fields[1], CountryListResponseAdapter)
        val asNotAuthorizedProblem = reader.readFragment<UserOrdersQuery.AsNotAuthorizedProblem>(fields[2], QuizPassingAnswerMapper)
        return UserOrdersQuery.Orders(typename, asUserOrders, asNotAuthorizedProblem)
    }
}
