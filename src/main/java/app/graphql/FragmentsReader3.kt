/*
 * Builds a UserOrder.Total by reading the __typename string first and then the discountedMoney
 * fragment parsed by DiscountedMoneyParser, with both required through `!!` assertions.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

object FragmentsReader3 : Lambda<UserOrder.Total>(1), (ResponseReader) -> UserOrder.Total {
    override fun invoke(responseFieldReader: ResponseReader) = UserOrder.Total(
        typename = responseFieldReader.readString(UserOrder.Total.responseFields[0])!!,
        fragments = UserOrder.Total.Fragments(
            discountedMoney = responseFieldReader.readFragment(UserOrder.Total.Fragments.responseFields[0], DiscountedMoneyParser)!!
        )
    )
}
