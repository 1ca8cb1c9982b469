/*
 * Builds a Level by handing the whole response reader to its constructor.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object MoneyReader4 : Function1<ResponseReader, Any?> {
    public override operator fun invoke(reader: ResponseReader): Any? {
        return Level(reader)
    }
}
