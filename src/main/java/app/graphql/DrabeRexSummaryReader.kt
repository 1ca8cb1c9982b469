package app.graphql

import app.query.FieldReader

/**
 * Arguments after id are positional and must follow DrabeRexSummary's constructor order.
 * The last custom value is required but left uncast.
 */
object DrabeRexSummaryReader : (FieldReader) -> DrabeRexSummary {
    override fun invoke(reader: FieldReader): DrabeRexSummary = with(reader) {
        DrabeRexSummary(
            __typename = readString(DrabeRexSummary.FIELDS[0])!!,
            id = readCustom(DrabeRexSummary.FIELDS[1] as CustomTypeField)!! as String,
            readBoolean(DrabeRexSummary.FIELDS[2]),
            readBoolean(DrabeRexSummary.FIELDS[3]),
            readCustom(DrabeRexSummary.FIELDS[4] as CustomTypeField)!!
        )
    }
}
