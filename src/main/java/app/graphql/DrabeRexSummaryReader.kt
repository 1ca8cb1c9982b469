package app.graphql

import com.apollographql.apollo.api.ResponseField

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Arguments after id are positional and must follow DrabeRexSummary's constructor order.
 * The last custom value is required but left uncast.
 */
object DrabeRexSummaryReader : (ResponseReader) -> DrabeRexSummary {
    override fun invoke(reader: ResponseReader): DrabeRexSummary = with(reader) {
        DrabeRexSummary(
            __typename = readString(DrabeRexSummary.FIELDS[0])!!,
            id = readCustomType<Any>(DrabeRexSummary.FIELDS[1] as ResponseField.CustomTypeField)!! as String,
            readBoolean(DrabeRexSummary.FIELDS[2]),
            readBoolean(DrabeRexSummary.FIELDS[3]),
            readCustomType<Any>(DrabeRexSummary.FIELDS[4] as ResponseField.CustomTypeField)!!
        )
    }
}
