package app.codec

import app.graphql.DrabeRex
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps DrabeRex.fromReader as a function object for readObject calls.
 */
class ProblemReader : (ResponseReader) -> DrabeRex {

    override  fun invoke(valueReader: ResponseReader): DrabeRex {
        return DrabeRex.invoke(valueReader)
    }
}
