/*
 * Delegates to ProblemInterface.parse, giving reader calls a function object with the same result
 * as VerificationDataReader.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class VerificationReader2 : (ResponseReader) -> ProblemInterface {

    override fun invoke(valueReader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(valueReader)
    }
}
