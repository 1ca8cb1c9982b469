/*
 * Wraps one grade id in a callable that runs ShopCoursesQuery through the view model's repository
 * and callback.
 */
package app.grade

import com.apollographql.apollo.ApolloCall

import app.codec2.ShopCoursesQuery

class GradeRequestInvoker(
    val viewModel: GradeViewModel,
    val gradeId: String
) : () -> ApolloCall<ShopCoursesQuery.Data>
{
    override fun invoke(): ApolloCall<ShopCoursesQuery.Data> =
        viewModel.repository.query(ShopCoursesQuery(gradeId), viewModel.callback)
}
