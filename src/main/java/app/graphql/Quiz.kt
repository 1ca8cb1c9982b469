/*
 * Models a quiz as returned in a GraphQL response, with nested Passing and Progress wrappers that
 * each carry one fragment. The companion's fromReader reads the nine top-level FIELDS entries in
 * order. It asserts the first six non-null, leaves userReaction, passing and progress nullable,
 * and delegates the nested objects to PassingReader and TotalReader. marshaller walks the same
 * FIELDS indexes to write a Quiz back, calling the nested marshallers so that each wrapper writes
 * its typename and then its fragment.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class Quiz(
    val __typename: String,
    val id: String,
    val name: String,
    val questionsCount: Int,
    val commentsCount: Int,
    val timeLimit: Int,
    val userReaction: ReactionType?,
    val passing: Passing?,
    val progress: Progress?
) {

    /**
     * Pairs a quizPassing fragment with the __typename of the enclosing object. Its marshaller
     * writes the typename first and then lets Fragments write the fragment into the same writer.
     */
    data class Passing(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val quizPassing: QuizPassing
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }

            /**
             * Delegates to the QuizPassing marshaller via writeFragment, so the fragment's fields
             * are written into the current object rather than under a separate key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(quizPassing.marshaller())
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // marshal runs on the same writer, so the fragment output joins the Passing object
            // after its __typename instead of nesting under another field.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Has the same shape as Passing, but wraps a QuizProgress fragment; fromReader fills it
     * through TotalReader, and the outer marshaller writes it at FIELDS[8].
     */
    data class Progress(
        val __typename: String,
        val fragments: Fragments
    ) {

        data class Fragments(
            val quizProgress: QuizProgress
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(quizProgress.marshaller())
            }
        }

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * fromReader and marshaller both rely on this index order: 0 typename, 1 id, 2 name, 3 to
         * 5 the three counts, 6 userReaction, 7 passing, 8 progress. Only the last three are
         * declared optional (true), matching the nullable properties.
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
            ResponseField.forString(
                "name",
                "name",
                null,
                false,
                null
            ),
            ResponseField.forInt(
                "questionsCount",
                "questionsCount",
                null,
                false,
                null
            ),
            ResponseField.forInt(
                "commentsCount",
                "commentsCount",
                null,
                false,
                null
            ),
            ResponseField.forInt(
                "timeLimit",
                "timeLimit",
                null,
                false,
                null
            ),
            ResponseField.forEnum(
                "userReaction",
                "userReaction",
                null,
                true,
                null
            ),
            ResponseField.forObject(
                "passing",
                "passing",
                null,
                true,
                null
            ),
            ResponseField.forObject(
                "progress",
                "progress",
                null,
                true,
                null
            )
        )

        /**
         * Arguments are positional and must follow the constructor order. userReaction is read as
         * its raw string and converted with ReactionType.fromRawValue only when present, so a
         * missing value stays null.
         */
        fun fromReader(reader: ResponseReader): Quiz = Quiz(
            reader.readString(FIELDS[0])!!,
            reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!,
            reader.readString(FIELDS[2])!!,
            reader.readInt(FIELDS[3])!!,
            reader.readInt(FIELDS[4])!!,
            reader.readInt(FIELDS[5])!!,
            reader.readString(FIELDS[6])?.let { ReactionType.fromRawValue(it) },
            reader.readObject(FIELDS[7], PassingReader),
            reader.readObject(FIELDS[8], TotalReader)
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeInt(FIELDS[3], questionsCount)
        writer.writeInt(FIELDS[4], commentsCount)
        writer.writeInt(FIELDS[5], timeLimit)
        // Safe calls mean that a null userReaction, passing or progress is handed to the writer as
        // null instead of calling rawValue or marshaller() on it.
        writer.writeString(FIELDS[6], userReaction?.rawValue)
        writer.writeObject(FIELDS[7], passing?.marshaller())
        writer.writeObject(FIELDS[8], progress?.marshaller())
    }
}
