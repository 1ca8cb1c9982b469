/*
 * Builds AccountHandleOperation.Account from __typename and a handle object read by
 * ReadFourPartRecord. Only __typename is asserted non-null, so handle stays null when the reader
 * yields none.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


internal object StringAndHandleDecoder :
        (ResponseReader) -> AccountHandleOperation.Account {
    override fun invoke(reader: ResponseReader): AccountHandleOperation.Account =
            AccountHandleOperation.Account(__typename = reader.readString(AccountHandleOperation.Account.fields[0])!!,
                    handle = reader.readObject(AccountHandleOperation.Account.fields[1], ReadFourPartRecord))
}
