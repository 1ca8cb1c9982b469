package app.codec

import app.query.FieldReader

object MarkAsReadCreator : Function1<FieldReader, EnterByPasswordMutation.AccountV2> {

    override fun invoke(reader: FieldReader): EnterByPasswordMutation.AccountV2 {
        // Both values are required: a null enter throws on !!, and a value of another type fails
        // the cast.
        return EnterByPasswordMutation.AccountV2(
            typename = reader.readString(EnterByPasswordMutation.AccountV2.RESPONSE_FIELDS[0])!!,
            enter = reader.readValue(
                field = EnterByPasswordMutation.AccountV2.RESPONSE_FIELDS[1],
                mapper = ObjectScalarMapper
            )!! as EnterByPasswordMutation.Enter
        )
    }
}
