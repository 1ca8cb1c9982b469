/*
 * Builds TypenameOnlyOperation.Data from the reader's __typename alone. A null __typename throws
 * NullPointerException at the !! assertion.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object SingleStringDecoder :
        (ResponseReader) -> TypenameOnlyOperation.Data {
    override fun invoke(reader: ResponseReader): TypenameOnlyOperation.Data =
            TypenameOnlyOperation.Data(__typename = reader.readString(TypenameOnlyOperation.Data.fields[0])!!)
}
