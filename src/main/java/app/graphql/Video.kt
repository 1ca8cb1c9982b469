/*
 * Models one video response object as a tree of data classes, where each nested type mirrors a
 * sub-object and carries a FIELDS array of ResponseField descriptors plus a marshaller that writes
 * its values back. Reading starts at Video.read, which looks fields up by index in FIELDS and
 * hands each sub-object to a separate reader object, such as LessonReader or ThumbnailReader. Each
 * of those builds the nested type from that type's own FIELDS array. Writing goes the other way:
 * each marshaller writes its fields by the same indices and nests the child marshallers. So a
 * FIELDS index must mean the same field in read, in the marshaller and in the reader objects.
 */
package app.graphql

import app.graphql.input.CustomScalarType
import app.graphql.input.ReactionType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * commentsCount, userReaction and progress are var, so they can change after reading. A data class
 * takes equals and hashCode from every constructor property, so changing one also changes those
 * results, and an instance already stored as a hash key or set member is then no longer found.
 */
data class Video(
    val __typename: String,
    val id: String,
    val name: String,
    val duration: Int,
    var commentsCount: Int,
    val canCreateComment: CanCreateComment,
    var userReaction: ReactionType?,
    val serviceId: String?,
    val lesson: Lesson,
    var progress: Progress?,
    val thumbnail: Thumbnail,
    val streamManifest: StreamManifest
) {
    /**
     * Filled by CanCreateCommentReader, which takes the typename from FIELDS index 0 and the flag
     * from index 1.
     */
    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            /**
             * Both entries have the optional argument set to false, which is why the reader forces
             * each of them with !!.
             */
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "value",
                    "value",
                    null,
                    false,
                    null
                )
            )
        }

        /**
         * Writes the same two fields back by index, so it mirrors CanCreateCommentReader.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * Built by LessonReader, which reads the typename and passes the course object at index 1 to
     * VideoCourseReader.
     */
    data class Lesson(
        val __typename: String,
        val course: Course
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "course",
                    "course",
                    null,
                    false,
                    null
                )
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The course is written as its own nested object through Course.marshaller, not merged
            // into the lesson.
            writer.writeObject(FIELDS[1], course.marshaller())
        }
    }

    data class Thumbnail(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The type is written fully qualified because, inside Video.Thumbnail, the plain name
         * Thumbnail would resolve to this enclosing class.
         */
        data class Fragments(
            val thumbnail: app.graphql.Thumbnail
        ) {
            companion object {
                /**
                 * This single forFragment entry is what ThumbnailReader passes to readFragment.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * writeFragment hands this writer to the fragment's own marshaller, so the fragment's
             * fields land beside the parent's typename rather than under a new key.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(thumbnail.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the typename that both ThumbnailReader and the marshaller use; the
             * fragment is located through Fragments.FIELDS, not through this array.
             */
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
            // Running the fragments marshaller on this same writer keeps the fragment at the
            // thumbnail's own level, matching how ThumbnailReader reads it with readFragment.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Built by VideoStreamManifestReader. dash is the only field here with optional set to true,
     * so it alone may be null.
     */
    data class StreamManifest(
        val __typename: String,
        val dash: String?
    ) {
        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("dash", "dash", null, true, null)
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // A null dash is passed to the writer as it is.
            writer.writeString(FIELDS[1], dash)
        }
    }

    /**
     * __typename defaults to "VideoProgress", so a Progress can be built in code without a
     * response. VideoProgressFieldReader always passes the value it read.
     */
    data class Progress(
        val __typename: String = "VideoProgress",
        val fragments: Fragments
    ) {
        /**
         * videoProgress is var, so the progress fragment can be replaced in place without
         * rebuilding the Progress or the Video that holds it.
         */
        data class Fragments(
            var videoProgress: VideoProgress
        ) {
            companion object {
                val FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * This works like Thumbnail.Fragments: the VideoProgress marshaller writes into the
             * current writer.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(videoProgress.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the typename read by VideoProgressFieldReader; the fragment is found
             * through Fragments.FIELDS.
             */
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

    /**
     * Course is the object that LessonReader gets from VideoCourseReader at Lesson.FIELDS index 1.
     */
    data class Course(
        val __typename: String,
        val id: String
    ) {
        companion object {
            val FIELDS =
                arrayOf(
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
                    )
                )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // This is the same cast as in Video.read; it lets the id go out through the ID custom
            // scalar type.
            writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        }
    }

    companion object {
        /**
         * Index map shared by read and the marshaller: 0 __typename, 1 id, 2 name, 3 duration, 4
         * commentsCount, 5 canCreateComment, 6 userReaction, 7 serviceId, 8 lesson, 9 progress, 10
         * thumbnail, 11 streamManifest. The fourth argument marks a field optional and is true
         * only at 6, 7 and 9. Inserting or moving an entry shifts every later index in both
         * methods.
         */
        val FIELDS = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forInt("duration", "duration", null, false, null),
            ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
            ResponseField.forObject("canCreateComment", "canCreateComment", null, false, null),
            ResponseField.forEnum("userReaction", "userReaction", null, true, null),
            ResponseField.forString("serviceId", "serviceId", null, true, null),
            ResponseField.forObject("lesson", "lesson", null, false, null),
            ResponseField.forObject("progress", "progress", null, true, null),
            ResponseField.forObject("thumbnail", "thumbnail", null, false, null),
            ResponseField.forObject("streamManifest", "streamManifest", null, false, null)
        )

        // Reads a video from the response; only userReaction, serviceId and progress may be absent.
        fun read(reader: ResponseReader): Video {
            // Each !! throws NullPointerException when a required field is null, so read fails as
            // a whole rather than returning a partly filled Video.
            val __typename = reader.readString(FIELDS[0])!!
            // The cast is needed because readCustomType takes a ResponseField.CustomTypeField. Index 1 is built
            // with forCustomType, so it holds.
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            val name = reader.readString(FIELDS[2])!!
            val duration = reader.readInt(FIELDS[3])!!
            val commentsCount = reader.readInt(FIELDS[4])!!
            // Each nested object is built by a Function1 reader object given a reader for that
            // sub-object; !! throws if the object is null.
            val canCreateComment = reader.readObject(FIELDS[5], CanCreateCommentReader)!!
            // The field is declared with forEnum but read as its raw string and converted by
            // ReactionType.fromRawValue. An absent value stays null, and the converter is then
            // never called.
            val userReaction = reader.readString(FIELDS[6])?.let { ReactionType.fromRawValue(it) }
            val serviceId = reader.readString(FIELDS[7])
            val lesson = reader.readObject(FIELDS[8], LessonReader)!!
            // progress is optional, so a null here is kept instead of forced; the marshaller
            // mirrors this with progress?.marshaller().
            val progress = reader.readObject(FIELDS[9], VideoProgressFieldReader)
            val thumbnail = reader.readObject(FIELDS[10], ThumbnailReader)!!
            val streamManifest = reader.readObject(FIELDS[11], VideoStreamManifestReader)!!
            return Video(
                __typename,
                id,
                name,
                duration,
                commentsCount,
                canCreateComment,
                userReaction,
                serviceId,
                lesson,
                progress,
                thumbnail,
                streamManifest
            )
        }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(FIELDS[0], __typename)
        writer.writeCustom(FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(FIELDS[2], name)
        writer.writeInt(FIELDS[3], duration)
        writer.writeInt(FIELDS[4], commentsCount)
        writer.writeObject(FIELDS[5], canCreateComment.marshaller())
        // The enum goes back out as its rawValue, the reverse of the fromRawValue step in read,
        // and a null reaction is written as null.
        writer.writeString(FIELDS[6], userReaction?.rawValue)
        writer.writeString(FIELDS[7], serviceId)
        writer.writeObject(FIELDS[8], lesson.marshaller())
        // When progress is null, a null marshaller is passed for index 9.
        writer.writeObject(FIELDS[9], progress?.marshaller())
        writer.writeObject(FIELDS[10], thumbnail.marshaller())
        writer.writeObject(FIELDS[11], streamManifest.marshaller())
    }
}
