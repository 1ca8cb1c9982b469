/*
 * Reads EnterByPasswordMutation.Field2 as three required strings (typename, name and message) from
 * RESPONSE_FIELDS positions 0, 1 and 2.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object TripleStringDecoder : Function1<ResponseReader, EnterByPasswordMutation.Field2> {
    override fun invoke(reader: ResponseReader): EnterByPasswordMutation.Field2 {
        val f = EnterByPasswordMutation.Field2
        // Each string is forced with !!, so any one missing string throws NullPointerException and
        // no Field2 is built.
        return EnterByPasswordMutation.Field2(
            typename = reader.readString(EnterByPasswordMutation.Field2.RESPONSE_FIELDS[0])!!,
            name = reader.readString(EnterByPasswordMutation.Field2.RESPONSE_FIELDS[1])!!,
            message = reader.readString(EnterByPasswordMutation.Field2.RESPONSE_FIELDS[2])!!
        )
    }
}
