/*
 * Reads a User.Intercom from the first two FIELDS entries, __typename and androidUserHash, and a
 * null in either makes the !! throw.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object NameAndValueReader : (ResponseReader) -> User.Intercom {
  override fun invoke(reader: ResponseReader): User.Intercom {
    return User.Intercom(
        __typename = reader.readString(User.Intercom.FIELDS[0])!!,
        androidUserHash = reader.readString(User.Intercom.FIELDS[1])!!

    )
  }
}
