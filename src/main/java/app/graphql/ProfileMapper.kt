/*
 * Exposes Avatar.parse as a function, so a ResponseReader-based mapper can build an Avatar.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ProfileMapper : Function1<ResponseReader, Avatar> {
    override fun invoke(responseReader: ResponseReader): Avatar {
        return Avatar.parse(responseReader)
    }
}
