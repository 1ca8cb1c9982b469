/*
 * Lets Money.fromReader be passed where a reader function is expected.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ValueReader : Function1<ResponseReader, Money> {
    override fun invoke(reader: ResponseReader) = Money.fromReader(reader)

}
