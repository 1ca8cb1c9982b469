/*
 * Builds a FieldErrorResponse.FieldError by reading FIELDS[0] as a string and FIELDS[1] as an
 * object via a new ProblemDataReader. It throws NullPointerException if either read returns null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

class FieldErrorResponseReader : (ResponseReader) -> FieldErrorResponse.FieldError {

    override fun invoke(valueReader: ResponseReader): FieldErrorResponse.FieldError {
        return FieldErrorResponse.FieldError(
            valueReader.readString(
                FieldErrorResponse.FieldError.FIELDS[0]
            )!!,
            valueReader.readObject(
                FieldErrorResponse.FieldError.FIELDS[1],
                ProblemDataReader()
            )!!
        )
    }
}
