/*
 * Builds LocaleOperation.AsNotAuthorizedProblem from three reads: a required __typename, an
 * optional error-code string mapped to AccountErrorCode, and a problem-interface object that
 * VerificationReader2 reads into NotAuthorizedProblemFragments.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.input.AccountErrorCode

internal object StringAndOptionalRecordDecoder :
        (ResponseReader) -> LocaleOperation.AsNotAuthorizedProblem {
    /**
     * A null error-code string skips fromRawValue and leaves errorCode null, while a non-null
     * string is passed on as rawValue. The problem object is not asserted, so it may stay null.
     */
    override fun invoke(reader: ResponseReader): LocaleOperation.AsNotAuthorizedProblem =
            LocaleOperation.AsNotAuthorizedProblem(__typename = reader.readString(LocaleOperation.AsNotAuthorizedProblem.fields[0])!!,
                    errorCode = reader.readString(LocaleOperation.AsNotAuthorizedProblem.fields[1])?.let { AccountErrorCode.fromRawValue(rawValue = it) },
                    notAuthorizedProblemFragments =
                    LocaleOperation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments(problemInterface = reader.readObject(
                            LocaleOperation.AsNotAuthorizedProblem.NotAuthorizedProblemFragments.fields[0],
                            VerificationReader2)))
}
