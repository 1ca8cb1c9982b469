/*
 * Adapts ProblemInterface.parse to the (ResponseReader) -> ProblemInterface function type and adds
 * no logic.
 */
package app.codec2

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

object OptionMapper : (ResponseReader) -> ProblemInterface {
    override operator fun invoke(reader: ResponseReader): ProblemInterface = ProblemInterface.parse(reader)
}
