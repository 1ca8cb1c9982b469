package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.ReactionType
import app.query.FieldReader

/**
 * Parsed offline material. commentsCount, userReaction and progress are vars, so they can be
 * changed in place after parsing; the other fields are fixed once read.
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
     * Wrapper around the comment permission flag. invoke reads its FIELDS by index, so FIELDS[0]
     * and FIELDS[1] must keep that order.
     */
    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField(Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(Type.BOOLEAN, "value", "value", emptyMap(), false, emptyList())
            )
        }
    }

    data class Thumbnail(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField(Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * Holds the shared Thumbnail fragment, read through the single FRAGMENT entry below.
         */
        data class Fragments(
            val thumbnail: app.graphql.Thumbnail
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField(Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    data class Progress(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField(Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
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
                    ResponseField(Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * invoke reads these by position, so each index must match its constructor argument.
         * Inserting an entry shifts every later index. Only userReaction and progress are flagged
         * nullable.
         */
        val FIELDS = arrayOf(
            forString("__typename", "__typename", null, false, null),
            forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            forString("name", "name", null, false, null),
            forString("kind", "kind", null, false, null),
            forString("fileSize", "fileSize", null, false, null),
            forInt("commentsCount", "commentsCount", null, false, null),
            forObject("canCreateComment", "canCreateComment", null, false, null),
            forInt("pages", "pages", null, false, null),
            forEnum("userReaction", "userReaction", null, true, null),
            forString("url", "url", null, false, null),
            forObject("progress", "progress", null, true, null),
            forObject("thumbnail", "thumbnail", null, false, null)
        )

        /**
         * Every non-nullable value is forced with !!, so a null in any required field throws
         * NullPointerException instead of producing a partial object.
         */
        operator fun invoke(reader: FieldReader) = with(reader) {
            DrabeRex(
                __typename = readString(FIELDS[0])!!,
                id = readCustom(FIELDS[1] as CustomTypeField)!! as String,
                name = readString(FIELDS[2])!!,
                kind = readString(FIELDS[3])!!,
                fileSize = readString(FIELDS[4])!!,
                commentsCount = readInt(FIELDS[5]),
                canCreateComment = readValue(FIELDS[6]) { reader ->
                    CanCreateComment(
                        __typename = reader.readString(CanCreateComment.FIELDS[0])!!,
                        value = reader.readBoolean(CanCreateComment.FIELDS[1])
                    )
                }!!,
                pages = readInt(FIELDS[7]),
                userReaction = readString(FIELDS[8])?.let {  ReactionType.safeValueOf(it) },
                url = readString(FIELDS[9])!!,
                progress = readValue(FIELDS[10]) { reader ->
                    Progress(
                        __typename = reader.readString(Progress.FIELDS[0])!!,
                        fragments = Progress.Fragments(
                            reader.readObject(Progress.Fragments.FIELDS[0]) { reader ->
                                DrabeRexProgress(reader)
                            }!!
                        )
                    )
                },
                thumbnail = readValue(FIELDS[11]) { reader ->
                    Thumbnail(
                        __typename = reader.readString(Thumbnail.FIELDS[0])!!,
                        fragments = Thumbnail.Fragments(
                            reader.readObject(Thumbnail.Fragments.FIELDS[0]) { reader ->
                                app.graphql.Thumbnail(reader)
                            }!!
                        )
                    )
                }!!
            )
        }
    }
}
