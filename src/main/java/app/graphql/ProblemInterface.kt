/*
 * Reads and writes a problem object with three required fields: __typename, an integer status and
 * a message. parse reads them by FIELDS index and marshaller writes them back at the same indexes,
 * so the array positions link the two.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class ProblemInterface(
    val __typename: String,
    val status: Int,
    val message: String
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("status", "status", null, false, null),
            ResponseField.forString("message", "message", null, false, null)
        )

        /**
         * If any of the three values is missing, !! throws NullPointerException instead of
         * returning a partial object.
         */
        fun parse(reader: ResponseReader): ProblemInterface {
            val fields = ProblemInterface.FIELDS
            val __typename = reader.readString(fields[0])!!
            val status = reader.readInt(fields[1])!!
            val message = reader.readString(fields[2])!!
            return ProblemInterface(
                __typename = __typename,
                status = status,
                message = message
            )
        }
    }

    /**
     * Writes in FIELDS order, and status goes through writeInt so it keeps its integer type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeInt(FIELDS[1], status)
        writer.writeString(FIELDS[2], message)
    }
}
