/*
 * Lets Video serve as a mapper function by delegating reading to Video.read.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object SubunitMoneyMapper : Function1<ResponseReader, Video?> {
    override fun invoke(reader: ResponseReader): Video {
        return Video.read(reader)
    }
}
