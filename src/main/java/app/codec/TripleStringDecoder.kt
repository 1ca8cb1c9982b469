package app.codec

import app.query.o_2

/**
 * All three fields are required; a null token or error throws NullPointerException.
 */
object TripleStringDecoder : Function1<o_2, EnterByPasswordMutation.Field2> {
    override fun invoke(p1: o_2): EnterByPasswordMutation.Field2 {
        val f = EnterByPasswordMutation.Field2
        return EnterByPasswordMutation.Field2(
            __typename = p1.f(app.compat.RESPONSE_FIELDS[0])!!,
            token = p1.f(app.compat.RESPONSE_FIELDS[1])!!,
            error = p1.f(app.compat.RESPONSE_FIELDS[2])!!
        )
    }
}
