/*
 * Reads a User.Country from seven positional fields: three required strings, two required nested
 * locale objects whose fragment is read through SubscriptionReader, and two custom-scalar values
 * that are not asserted.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object MaterialReader : (ResponseReader) -> User.Country {
  override fun invoke(reader: ResponseReader): User.Country {
    val fields = User.Country.FIELDS
    return User.Country(
        reader.readString(fields[0])!!,
        reader.readString(fields[1])!!,
        reader.readString(fields[2])!!,
        reader.readObject(fields[3]) { User.Locale1(it.readString(User.Locale1.FIELDS[0])!!, User.Locale1.Fragments(it.readFragment(User.Locale1.Fragments.FIELDS[0], SubscriptionReader)!!)) }!!,
        reader.readObject(fields[4]) { User.FallbackLocale(it.readString(User.FallbackLocale.FIELDS[0])!!, User.FallbackLocale.Fragments(it.readFragment(User.FallbackLocale.Fragments.FIELDS[0], SubscriptionReader)!!)) }!!,
        reader.readCustomType(fields[5] as ResponseField.CustomTypeField),
        reader.readCustomType(fields[6] as ResponseField.CustomTypeField)
    )
  }
}
