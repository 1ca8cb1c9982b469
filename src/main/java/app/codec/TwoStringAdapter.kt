/*
 * Reads SetGradeMutation's Problem from a ResponseReader as two strings, the type name and then
 * the title.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object TwoStringAdapter : Function1<ResponseReader, SetGradeMutation.Problem> {
    public override operator fun invoke(reader: ResponseReader): SetGradeMutation.Problem {
        val type = reader.readString(SetGradeMutation.Problem.FIELDS[0])!!
        // Title has no `!!`, so a missing value gives a Problem with a null title.
        val title = reader.readString(SetGradeMutation.Problem.FIELDS[1])
        return SetGradeMutation.Problem(type, title)
    }
}
