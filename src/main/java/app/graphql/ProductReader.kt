/*
 * Wraps ProductFragment.invoke as a function value, so it can be passed wherever a reader lambda
 * producing ProductFragment is expected.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProductReader : Function1<ResponseReader, ProductFragment>{
    override operator fun invoke(reader: ResponseReader): ProductFragment {
        return ProductFragment.invoke(reader)
    }
}
