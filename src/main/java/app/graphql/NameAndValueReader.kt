package app.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/* ktlint-disable */
internal object NameAndValueReader : (ResponseReader) -> User.Intercom2 {
  override fun invoke(reader: ResponseReader): User.Intercom2 {
    return User.Intercom2(
        typename = reader.readString(User.Intercom2.FIELDS[0])!!,
        androidUserHash = reader.readString(User.Intercom2.FIELDS[1])!!

    )
  }
}
