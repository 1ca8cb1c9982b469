/*
 * Adapts ProblemInterface.parse into a function object that reader calls expecting a callback can
 * accept.
 */
package app.codec

import app.graphql.ProblemInterface
import com.apollographql.apollo.api.internal.ResponseReader

class VerificationDataReader : (ResponseReader) -> ProblemInterface {

    override fun invoke(valueReader: ResponseReader): ProblemInterface {
        return ProblemInterface.parse(valueReader)
    }
}
