/*
 * Builds a Cart from a response reader: it reads the required __typename first, which throws a
 * NullPointerException through !! if it is absent, then an optional problem fragment through
 * CartProblemFragmentMapper, and wraps that fragment in Cart.Fragments.
 */
package app.codec

import app.codec.AddCourseSubscriptionFromCartMutation.Cart

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object CartMapper : Function1<ResponseReader, Cart> {
    override fun invoke(reader: ResponseReader): Cart {
        val __typename: String = reader.readString(Cart.FIELDS[0])!!
        val problem: ProblemInterface? = reader.readFragment(Cart.Fragments.FIELDS[0], CartProblemFragmentMapper)
        return Cart(__typename, Cart.Fragments(problem))
    }
}
