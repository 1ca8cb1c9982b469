/*
 * Builds ProblemFragments.ProblemFields from FIELDS[0], a required string asserted with !!, and
 * FIELDS[1], an object read by a new LoginProblemReader and left nullable.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

class ProblemResponseReader : (ResponseReader) -> ProblemFragments.ProblemFields {

    override fun invoke(valueReader: ResponseReader): ProblemFragments.ProblemFields {
        return ProblemFragments.ProblemFields(
            valueReader.readString(
                ProblemFragments.ProblemFields.FIELDS[0]
            )!!,
            valueReader.readObject(
                ProblemFragments.ProblemFields.FIELDS[1],
                LoginProblemReader()
            )
        )
    }
}
