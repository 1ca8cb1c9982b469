/*
 * Builds an EnterByPasswordMutation.AccountV2 from a response reader by reading the type name and
 * passing the nested enter object to ObjectScalarMapper for decoding.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object MarkAsReadCreator : Function1<ResponseReader, EnterByPasswordMutation.AccountV2> {

    override fun invoke(reader: ResponseReader): EnterByPasswordMutation.AccountV2 {
        // Both values are required: a null enter throws on !!.
        return EnterByPasswordMutation.AccountV2(
            typename = reader.readString(EnterByPasswordMutation.AccountV2.RESPONSE_FIELDS[0])!!,
            enter = reader.readObject(
                EnterByPasswordMutation.AccountV2.RESPONSE_FIELDS[1],
                ObjectScalarMapper
            )!!
        )
    }
}
