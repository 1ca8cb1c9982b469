/*
 * Reads the UpdatePasswordMutation user: a typename from FIELDS[0] and an id custom scalar from
 * FIELDS[1], read as a String.
 */
package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.UpdatePasswordMutation.User

object NameValueDecoder: Function1<ResponseReader, User> {
    override fun invoke(reader: ResponseReader): User {
							val f = UpdatePasswordMutation.User
							// FIELDS[1] is cast to ResponseField.CustomTypeField, so any other
							// field kind there throws ClassCastException. A null typename or id
							// throws NullPointerException.
							return User(
								__typename = reader.readString(UpdatePasswordMutation.User.FIELDS[0])!!,
								id = reader.readCustomType<String>(UpdatePasswordMutation.User.FIELDS[1] as ResponseField.CustomTypeField)!!
							)
						}
}
