/*
 * Lets GooglePlayInformation serve as a mapper function by passing the reader straight to
 * fromReader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MoneyMapper : Function1<ResponseReader, GooglePlayInformation?> {
    override fun invoke(reader: ResponseReader): GooglePlayInformation {
        return GooglePlayInformation.fromReader(reader)
    }
}
