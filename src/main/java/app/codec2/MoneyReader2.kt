/*
 * Wraps ProblemInterface.parse in a Function1 object so it can be handed to readers as a mapping
 * function.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object MoneyReader2 : Function1<ResponseReader, ProblemInterface> {
    override fun invoke(reader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(reader)
    }
}
