/*
 * Maps one GraphQL response object to DrabeRex and back. The companion invoke reads each field
 * with a ResponseReader, indexing FIELDS by position, and builds the nested CanCreateComment,
 * Progress and Thumbnail values from their own FIELDS. marshaller walks the same positions to
 * write the object out through ResponseFieldMarshaller. The nested Progress and Thumbnail types
 * hold their content as a fragment, so their marshallers write the fragment fields into the parent
 * writer. commentsCount, userReaction and progress are var, so a held instance can be updated in
 * place and marshalled again.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

import app.graphql.input.CustomScalarType
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Property order matches the FIELDS array, which both invoke and marshaller address by index.
 */
data class DrabeRex(
    val __typename: String,
    val id: String,
    val name: String,
    val kind: String,
    val fileSize: String,
    var commentsCount: Int,
    val canCreateComment: CanCreateComment,
    val pages: Int,
    var userReaction: ReactionType?,
    val url: String,
    var progress: Progress?,
    val thumbnail: Thumbnail
) {
    /**
     * Wrapper object whose only payload is the required Boolean value; invoke reads it with !!, so
     * a null value throws.
     */
    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean("value", "value", emptyMap(), false, emptyList())
            )
        }

        /**
         * Writes __typename then value, in the same order as FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    data class Thumbnail(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
            val thumbnail: app.graphql.Thumbnail
        ) {
            companion object {
                /**
                 * Single fragment entry; DrabeRex.invoke reads it with readFragment and requires a
                 * result.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(thumbnail.marshaller())
            }
        }

        /**
         * The fragment marshaller is called with this same writer instead of being nested with
         * writeObject, so the thumbnail fragment's fields sit beside __typename in one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    data class Progress(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the shared DrabeRexProgress fragment, read through the single FRAGMENT
         * entry below.
         */
        data class Fragments(
            val drabeRexProgress: DrabeRexProgress
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(drabeRexProgress.marshaller())
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Same inline write as in Thumbnail: the DrabeRexProgress fields join this object
            // rather than a nested one.
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * Only userReaction and progress are marked nullable; every other entry is read with !! in
         * invoke. Reordering entries shifts the indices used by both invoke and marshaller.
         */
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forString("kind", "kind", null, false, null),
            ResponseField.forString("fileSize", "fileSize", null, false, null),
            ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
            ResponseField.forObject("canCreateComment", "canCreateComment", null, false, null),
            ResponseField.forInt("pages", "pages", null, false, null),
            ResponseField.forEnum("userReaction", "userReaction", null, true, null),
            ResponseField.forString("url", "url", null, false, null),
            ResponseField.forObject("progress", "progress", null, true, null),
            ResponseField.forObject("thumbnail", "thumbnail", null, false, null)
        )

        /**
         * Reads fields in FIELDS order and fails with a NullPointerException on any required field
         * that comes back null. id is read as a custom type and cast to String, so an adapter
         * yielding another type throws ClassCastException.
         */
        operator fun invoke(reader: ResponseReader) = with(reader) {
            // userReaction stays null when the enum is absent; otherwise its raw string goes
            // through ReactionType.fromRawValue. A null progress object leaves progress null, but
            // once the object is present its fragment must be too, because of the !! after
            // readFragment.
            DrabeRex(
                __typename = readString(FIELDS[0])!!,
                id = readCustomType<Any>(FIELDS[1] as ResponseField.CustomTypeField)!! as String,
                name = readString(FIELDS[2])!!,
                kind = readString(FIELDS[3])!!,
                fileSize = readString(FIELDS[4])!!,
                commentsCount = readInt(FIELDS[5])!!,
                canCreateComment = readObject(FIELDS[6]) { reader ->
                    CanCreateComment(
                        __typename = reader.readString(CanCreateComment.FIELDS[0])!!,
                        value = reader.readBoolean(CanCreateComment.FIELDS[1])!!
                    )
                }!!,
                pages = readInt(FIELDS[7])!!,
                userReaction = readString(FIELDS[8])?.let {  ReactionType.fromRawValue(it) },
                url = readString(FIELDS[9])!!,
                progress = readObject(FIELDS[10]) { reader ->
                    Progress(
                        __typename = reader.readString(Progress.FIELDS[0])!!,
                        fragments = Progress.Fragments(
                            reader.readFragment(Progress.Fragments.FIELDS[0]) { reader ->
                                CurrentLocaleReader(reader)
                            }!!
                        )
                    )
                },
                thumbnail = readObject(FIELDS[11]) { reader ->
                    Thumbnail(
                        __typename = reader.readString(Thumbnail.FIELDS[0])!!,
                        fragments = Thumbnail.Fragments(
                            reader.readFragment(Thumbnail.Fragments.FIELDS[0]) { reader ->
                                app.graphql.Thumbnail(reader)
                            }!!
                        )
                    )
                }!!
            )
        }
    }

    /**
     * Writes every field back in FIELDS order, the inverse of invoke; nested objects go through
     * their own marshallers.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        // id goes through the writer's custom-type path for the ID scalar, matching how invoke
        // read it.
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeString(FIELDS[3], kind)
        writer.writeString(FIELDS[4], fileSize)
        writer.writeInt(FIELDS[5], commentsCount)
        writer.writeObject(FIELDS[6], canCreateComment.marshaller())
        writer.writeInt(FIELDS[7], pages)
        // The enum is written as its raw string, or null when no reaction is set.
        writer.writeString(FIELDS[8], userReaction?.rawValue)
        writer.writeString(FIELDS[9], url)
        // A null progress writes a null object; canCreateComment and thumbnail are non-null and
        // always marshalled.
        writer.writeObject(FIELDS[10], progress?.marshaller())
        writer.writeObject(FIELDS[11], thumbnail.marshaller())
    }
}
