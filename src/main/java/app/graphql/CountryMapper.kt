/*
 * Builds one Level straight from the given ResponseReader, wrapped as a function.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object CountryMapper : Function1<ResponseReader, Level> {
    override fun invoke(responseReader: ResponseReader): Level {
        return Level(responseReader)
    }
}
