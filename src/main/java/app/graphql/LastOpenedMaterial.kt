/*
 * Models the last opened material as a __typename plus one optional branch per concrete type
 * (Video, Quiz or DrabeRex), each carrying a shared SchoolNode fragment. Serialization runs top
 * down: the outer marshaller writes __typename and then each branch. Each branch writes its own
 * __typename and hands the same writer to its Fragments, which writes the SchoolNode marshaller
 * when one is present. Every FIELDS array is read by index, so reordering an array changes which
 * field each write targets.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The as* properties are nullable because a response object has one concrete __typename, so at
 * most one Video, Quiz or DrabeRex branch applies.
 */
data class LastOpenedMaterial(
    val typename: String,
    val asVideo: AsVideo?,
    val asQuiz: AsQuiz?,
    val asDrabeRex: AsDrabeRex?
) {
    companion object {
        /**
         * Order is positional: index 0 is the plain __typename, and indices 1 to 3 are the
         * type-conditioned fragments for asVideo, asQuiz and asDrabeRex.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))),
            ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Quiz")))),
            ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex"))))
        )
    }

    /**
     * Corresponds to the Video type condition in the parent FIELDS. AsQuiz and AsDrabeRex
     * follow the same shape.
     */
    data class AsVideo(
        val typename: String,
        val fragments: Fragments
    ) {
        /**
         * The array holds two identical __typename entries, and the marshaller below reads only
         * index 0.
         */
        companion object {
            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,
            null),
            ResponseField.forString("__typename", "__typename", null, false,
            null)
            )
        }

        /**
         * Wraps the SchoolNode fragment; its FIELDS condition lists all three types, so the same
         * fragment applies whichever branch holds it.
         */
        data class Fragments(
            val shortContent: SchoolNode?
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex",
                            "Quiz", "Video"))))
                )
            }

            /**
             * When shortContent is null, writeFragment receives null instead of a marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortContent?.marshaller())
            }
        }

        /**
         * Writes this branch's __typename, then runs the fragment content against the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // The fragments property is non-null, so this call always runs, unlike the nullable
            // writeFragment calls in the outer marshaller.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Same shape as AsVideo for the Quiz type condition; its FIELDS and Fragments mirror AsVideo's
     * entry for entry.
     */
    data class AsQuiz(
        val typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,
            null),
            ResponseField.forString("__typename", "__typename", null, false,
            null)
            )
        }

        data class Fragments(
            val shortContent: SchoolNode?
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex",
                            "Quiz", "Video"))))
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortContent?.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Same shape again for the DrabeRex type condition.
     */
    data class AsDrabeRex(
        val typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false,
            null),
            ResponseField.forString("__typename", "__typename", null, false,
            null)
            )
        }

        data class Fragments(
            val shortContent: SchoolNode?
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                            listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex",
                            "Quiz", "Video"))))
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortContent?.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // FIELDS here resolves to AsDrabeRex's own companion array, not the outer
            // LastOpenedMaterial one.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Writes __typename first, then offers each branch in Video, Quiz, DrabeRex order, and a null
     * branch passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], typename)
        // The constructor does not check that only one branch is set, so if several are non-null,
        // each one's __typename and fragment are written in turn.
        writer.writeFragment(asVideo?.marshaller())
        writer.writeFragment(asQuiz?.marshaller())
        writer.writeFragment(asDrabeRex?.marshaller())
    }
}
