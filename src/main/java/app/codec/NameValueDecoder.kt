package app.codec

import app.query.o_2
import app.codec.UpdatePasswordMutation.User

object NameValueDecoder: Function1<o_2, User> {
    override fun invoke(p1: o_2): User {
							val f = UpdatePasswordMutation.User
							// Email is required; the field-1 cast throws ClassCastException on
							// another field type.
							return User(
								__typename = p1.f(app.compat.FIELDS[0])!!,
								email = p1.c<String>(app.compat.FIELDS[1] as g5.p_2.c_2)!!
							)
						}
}
