/*
 * Reads one Money2 value by delegating to Money2.read on the given reader.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object ActionReader :
    Function1<ResponseReader, Money2> {
    override fun invoke(reader: ResponseReader): Money2 {
        return Money2.read(reader)
    }
}
