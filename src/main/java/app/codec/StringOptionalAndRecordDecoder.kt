/*
 * Builds StartVideoMutation.AsNotAuthorizedProblem from a required __typename, an optional error
 * code mapped to AccountErrorCode, and a problem-interface object that ValueReader reads into
 * Fragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode

internal object StringOptionalAndRecordDecoder :
        (ResponseReader) -> StartVideoMutation.AsNotAuthorizedProblem {
    /**
     * The error code is converted only when its string is non-null. The problem object is read
     * with the Fragments field list and may stay null.
     */
    override fun invoke(reader: ResponseReader): StartVideoMutation.AsNotAuthorizedProblem =
            StartVideoMutation.AsNotAuthorizedProblem(__typename = reader.readString(StartVideoMutation.AsNotAuthorizedProblem.fields[0])!!,
                    errorCode = reader.readString(StartVideoMutation.AsNotAuthorizedProblem.fields[1])?.let { AccountErrorCode.fromRawValue(rawValue = it) },
                    fragments = StartVideoMutation.AsNotAuthorizedProblem.Fragments(problemInterface = reader.readObject(
                            StartVideoMutation.AsNotAuthorizedProblem.Fragments.fields[0],
                            ValueReader)))
}
