/*
 * Turns a response reader into a CurrentUserQuery.Account. The typename is required, and !! throws
 * when it is null, while fullName is left nullable.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

object CurrentUserMapper : (ResponseReader) -> CurrentUserQuery.Account {
    override operator fun invoke(reader: ResponseReader): CurrentUserQuery.Account {
        return CurrentUserQuery.Account(
            typename = reader.readString(CurrentUserQuery.Account.RESPONSE_FIELDS[0])!!,
            fullName = reader.readString(CurrentUserQuery.Account.RESPONSE_FIELDS[1]))
    }
}
