package app.codec

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

import app.codec.UpdatePasswordMutation.User

object NameValueDecoder: Function1<ResponseReader, User> {
    override fun invoke(p1: ResponseReader): User {
							val f = UpdatePasswordMutation.User
							// Email is required; the field-1 cast throws ClassCastException on
							// another field type.
							return User(
								__typename = p1.readString(UpdatePasswordMutation.User.FIELDS[0])!!,
								id = p1.readCustomType<String>(UpdatePasswordMutation.User.FIELDS[1] as ResponseField.CustomTypeField)!!
							)
						}
}
