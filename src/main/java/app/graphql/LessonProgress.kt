/*
 * Holds one lesson progress record and converts it both ways between a GraphQL response and
 * Kotlin: the companion's invoke operator reads the four fields, and marshaller writes them back.
 * Both directions index the shared FIELDS array, so its order (typename, id, status, score) fixes
 * which reader and writer call handles each value. All four fields are declared non-null, and
 * every read is asserted with `!!`.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.LessonProgressStatus
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

data class LessonProgress(
    val __typename: String,
    val id: String,
    val status: LessonProgressStatus,
    val score: Int
) {

    companion object {
        /**
         * invoke and marshaller refer to indexes 0 to 3 directly, so adding or reordering entries
         * must be mirrored in both.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forCustomType(
                "id",
                "id",
                null,
                false,
                CustomScalarType.ID,
                null
            ),
            ResponseField.forEnum(
                "status",
                "status",
                null,
                false,
                null
            ),
            ResponseField.forInt(
                "score",
                "score",
                null,
                false,
                null
            )
        )

        operator fun invoke(reader: ResponseReader): LessonProgress = LessonProgress(
            __typename = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            // Raw values without a matching constant fall back to UNKNOWN__
            status = reader.readString(FIELDS[2])!!.let { raw ->
                LessonProgressStatus.values().find { it.rawValue == raw } ?: LessonProgressStatus.UNKNOWN__
            },
            score = reader.readInt(FIELDS[3])!!
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        // status goes out as its rawValue string, the same form that invoke matches against when
        // reading it back.
        writer.writeString(FIELDS[2], status.rawValue)
        writer.writeInt(FIELDS[3], score)
    }
}
