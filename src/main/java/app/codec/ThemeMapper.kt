/*
 * Builds a Data from a response. The typename must be present, while the account fragment is read
 * by ReadAccountV2 and may be null.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object ThemeMapper : Function1<ResponseReader, Data> {
    override fun invoke(reader: ResponseReader) = Data(
            typename = reader.readString(Data.FIELDS[0])!!,
            account = reader.readFragment<Account>(Data.FIELDS[1], ReadAccountV2::invoke)
    )
}
