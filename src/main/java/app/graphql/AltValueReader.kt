/*
 * Exposes Money.fromReader as a function object for reader callbacks.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AltValueReader : Function1<ResponseReader, Money> {
    override fun invoke(reader: ResponseReader): Money = Money.fromReader(reader)

}
