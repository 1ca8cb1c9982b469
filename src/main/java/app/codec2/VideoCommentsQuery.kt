/*
 * Defines a GraphQL query that fetches, for one lesson and one video, whether a comment may be
 * created, the comment count and one page of comments, and turns the server reply into a tree of
 * model objects. A caller builds VideoCommentsQuery from two IDs and an optional cursor.
 * composeRequestBody sends QUERY_DOCUMENT together with the variables written by
 * VariablesMarshaller, and parse hands the reply to SimpleOperationResponseParser, which starts
 * reading at DataMapper. Each nested class pairs a companion fields array (JSON keys, nullability,
 * arguments and type conditions) with a marshaller that writes its values back in that same order.
 * Fields arrays, marshallers and the query text therefore have to be changed together. The lesson
 * and video levels are unions: a __typename plus one nullable branch per concrete type, and the
 * problem branches carry a shared ProblemInterface fragment.
 */
package app.codec2

import app.graphql.CommentQuestion
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * As a data class, its equality, hashCode and copy cover only lessonId, videoId and startFrom. Two
 * queries built with the same IDs and the same cursor Input compare equal, which lets them be
 * treated as the same request. startFrom is an Input so that "not sent" can be told apart from
 * "sent with a value".
 */
data class VideoCommentsQuery(
    val lessonId: String,
    val videoId: String,
    val startFrom: Input<String>
) : Query<VideoCommentsQuery.Data, VideoCommentsQuery.Data, Operation.Variables> {
    /**
     * Main parsing entry point; each of the other parse overloads ends up here. Passing this gives
     * the parser both the response mapper and the variables, which it needs to resolve field
     * arguments.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<VideoCommentsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can do the
     * actual work.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<VideoCommentsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars are read only with the library's default
     * adapters.
     */
    override fun parse(source: BufferedSource): Response<VideoCommentsQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<VideoCommentsQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are false for auto-persisting and true for including the query document, so the
     * full minified query text always goes into the request body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Marked transient so that the anonymous Variables object, which holds a reference back to
     * this query, is left out of JVM serialization. Being a body property, it also plays no part
     * in data-class equality.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call returns a new VariablesMarshaller bound to the enclosing query, not to this
        // Variables object.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@VideoCommentsQuery)
        }

        // A LinkedHashMap keeps the insertion order lessonId, videoId, startFrom. This map must
        // list the same names and the same startFrom rule as VariablesMarshaller.
        override fun valueMap(): MutableMap<String, Any?> {
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["lessonId"] = lessonId
            map["videoId"] = videoId
            // An absent Input has defined == false, so the key is left out entirely. A defined
            // Input whose value is null still adds the key with a null value, and the two cases
            // reach the server differently.
            if (startFrom.defined)
                map["startFrom"] = startFrom.value
            return map
        }
    }

    /**
     * Returns a new mapper on every call; DataMapper holds no state, so this costs nothing beyond
     * the allocation.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

        override fun wrapData(data: Data?): Data? = data

        /**
         * Returns the minified text that is built once in the companion.
         */
        override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * General form used by callers that choose the flags themselves; the two shorter overloads pin
     * them to false and true.
     */
    override fun composeRequestBody(
        shouldAutoPersisted: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            shouldAutoPersisted,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * A shared singleton whose name() is "VideoComments", matching the operation name inside
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed literal. It is not computed from QUERY_DOCUMENT here, so editing the query text does
     * not change this value.
     */
    override fun operationId(): String =
        "939b1c4da6f058e78d8f4cecb98a4aefa64cb2aed67a8272af4af8907886a077"

    /**
     * Root of the result tree. lesson is non-null, so a reply that decodes to Data always carries
     * a Lesson.
     */
    class Data(val lesson: Lesson) : Operation.Data {
        companion object {
            /**
             * A single non-optional object field "lesson" whose id argument is bound to the
             * lessonId variable through the kind/variableName map.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "lesson",
                    "lesson",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")),
                    false,
                    null
                )
            )
        }

        /**
         * Equal to lesson.hashCode(), consistent with equals, which compares only lesson.
         */
        override fun hashCode(): Int {
            val result = lesson.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(lesson=$lesson)"
        }

        /**
         * Identity check first, then a type check, then comparison of the one property. Any
         * non-Data argument, null included, gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Data)
                return false
            @Suppress("NAME_SHADOWING") val other = other as Data
            val thisLesson = this.lesson
            val otherLesson = other.lesson
            return thisLesson == otherLesson
        }

        /**
         * Writes lesson under the same ResponseField used for reading, so serialized output uses
         * the "lesson" key.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(fields[0], lesson.marshaller())
        }
    }

    /**
     * Entry point for reading a response: reads the "lesson" object and wraps it in Data.
     */
    class DataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The lesson object is decoded through ComponentAdapter with the field description
            // from Data.fields[0].
            val lessonValue = responseReader.readObject<Lesson>(Data.fields[0], ComponentAdapter)
            // Throws NullPointerException if the reader returned null for lesson, which matches
            // the field being declared non-optional.
            val lesson = lessonValue!!
            return Data(lesson)
        }
    }

    /**
     * Union wrapper. typename is the concrete GraphQL type, and at most the branch whose type
     * condition matched is expected to be non-null: asLesson for "Lesson", asNotAuthorizedProblem
     * for "NotAuthorizedProblem".
     */
    class Lesson(
        val typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?
    ) {
        /**
         * Standard 31-multiplier fold, with a null branch counted as 0. Example: a typename hash
         * of 5, an asLesson hash of 2 and a null problem give (5*31+2)*31+0 = 4867.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += asLesson?.hashCode() ?: 0
            result = result * 31
            result += asNotAuthorizedProblem?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Lesson(__typename=$typename, asLesson=$asLesson, asNotAuthorizedProblem=$asNotAuthorizedProblem)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Lesson)
                return false
            @Suppress("NAME_SHADOWING") val other = other as Lesson
            if (this.typename != other.typename)
                return false
            if (this.asLesson != other.asLesson)
                return false
            if (this.asNotAuthorizedProblem != other.asNotAuthorizedProblem)
                return false
            return true
        }

        companion object {
            /**
             * Index 0 is the plain __typename string. Indexes 1 and 2 are fragment entries whose
             * type conditions pick the Lesson branch or the NotAuthorizedProblem branch.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
                )
            )
        }

        /**
         * Writes __typename first, then lets each branch add its own fields. The branch that was
         * not matched passes null to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeFragment(asLesson?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
        }
    }

    /**
     * Lesson-typed branch of the union; video is non-null and is itself a union for the requested
     * video.
     */
    class AsLesson(val typename: String, val video: Video) {
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += video.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsLesson(__typename=$typename, video=$video)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is AsLesson)
                return false
            @Suppress("NAME_SHADOWING") val other = other as AsLesson
            if (this.typename != other.typename)
                return false
            if (this.video != other.video)
                return false
            return true
        }

        companion object {
            /**
             * The video field takes its id argument from the videoId variable and is declared
             * non-optional.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "video",
                    "video",
                    mapOf(
                        "id" to mapOf("kind" to "Variable", "variableName" to "videoId")
                    ),
                    false,
                    null
                )
            )
        }

        /**
         * Field order matches the fields array: typename at index 0, then video at index 1 as a
         * nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeObject(fields[1], video.marshaller())
        }
    }

    /**
     * Union wrapper for the requested video: asVideo when __typename is "Video", asNotFoundProblem
     * when it is "NotFoundProblem".
     */
    class Video(
        val typename: String,
        val asVideo: AsVideo?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        /**
         * Same fold as Lesson.hashCode, with a missing branch contributing 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += asVideo?.hashCode() ?: 0
            result = result * 31
            result += asNotFoundProblem?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Video(__typename=$typename, asVideo=$asVideo, asNotFoundProblem=$asNotFoundProblem)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Video)
                return false
            @Suppress("NAME_SHADOWING") val other = other as Video
            if (this.typename != other.typename)
                return false
            if (this.asVideo != other.asVideo)
                return false
            if (this.asNotFoundProblem != other.asNotFoundProblem)
                return false
            return true
        }

        companion object {
            /**
             * Laid out like Lesson.fields: one __typename string, then one fragment entry for each
             * type condition the union can resolve to.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Video")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))
                )
            )
        }

        /**
         * Writes typename, then each branch's fragment; an unmatched branch is passed as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeFragment(asVideo?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /**
     * Video-typed branch holding the comment permission, the total comment count and the requested
     * page of comments; all four properties are non-null.
     */
    class AsVideo(
        val typename: String,
        val canCreateComment: CanCreateComment,
        val commentsCount: Int,
        val comments: Comments
    ) {
        /**
         * Four-step 31-fold. Int arithmetic wraps on overflow, so large intermediate values are
         * expected and harmless for hashing.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += canCreateComment.hashCode()
            result = result * 31
            result += commentsCount.hashCode()
            result = result * 31
            result += comments.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsVideo(__typename=$typename, canCreateComment=$canCreateComment, commentsCount=$commentsCount, comments=$comments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is AsVideo)
                return false
            @Suppress("NAME_SHADOWING") val other = other as AsVideo
            if (this.typename != other.typename)
                return false
            if (this.canCreateComment != other.canCreateComment)
                return false
            if (this.commentsCount != other.commentsCount)
                return false
            if (this.comments != other.comments)
                return false
            return true
        }

        companion object {
            /**
             * comments is the only field here with an argument: its "after" argument is bound to
             * the startFrom variable. This is how the cursor passed to the query selects the page.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "canCreateComment",
                    "canCreateComment",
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
                ResponseField.forObject(
                    "comments",
                    "comments",
                    mapOf(
                        "after" to mapOf("kind" to "Variable", "variableName" to "startFrom")
                    ),
                    false,
                    null
                )
            )
        }

        /**
         * Writes in fields-array order, with the two nested objects delegating to their own
         * marshallers.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeObject(fields[1], canCreateComment.marshaller())
            writer.writeInt(fields[2], commentsCount)
            writer.writeObject(fields[3], comments.marshaller())
        }
    }

    /**
     * Permission object carrying a single boolean value alongside its __typename.
     */
    class CanCreateComment(val typename: String, val value: Boolean) {
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            // The boolean adds 1 or 0. Example: a typename hash of 2 with value true gives 2*31+1
            // = 63, and with false gives 62.
            result += if (value) 1 else 0
            return result
        }

        override fun toString(): String {
            return "CanCreateComment(__typename=$typename, value=$value)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is CanCreateComment)
                return false
            @Suppress("NAME_SHADOWING") val other = other as CanCreateComment
            if (this.typename != other.typename)
                return false
            if (this.value != other.value)
                return false
            return true
        }

        companion object {
            /**
             * Both fields are non-optional, so a reply missing value does not fit this
             * description.
             */
            val fields: Array<ResponseField> = arrayOf(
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

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeBoolean(fields[1], value)
        }
    }

    /**
     * One page of comments. pageInfo is always present, but nodes may be null, and a null list is
     * kept distinct from an empty one in equals and hashCode.
     */
    class Comments(
        val typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node>?
    ) {
        companion object {
            /**
             * nodes is the only optional field (optional flag true); the other two are required.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject(
                    "pageInfo",
                    "pageInfo",
                    null,
                    false,
                    null
                ),
                ResponseField.forList(
                    "nodes",
                    "nodes",
                    null,
                    true,
                    null
                )
            )
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += pageInfo.hashCode()
            result = result * 31
            // A null list adds 0. An empty list adds the hash of an empty List, which for standard
            // lists is 1, so the two cases hash differently.
            result += nodes?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "Comments(__typename=$typename, pageInfo=$pageInfo, nodes=$nodes)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Comments)
                return false
            @Suppress("NAME_SHADOWING") val other = other as Comments
            if (this.typename != other.typename)
                return false
            if (this.pageInfo != other.pageInfo)
                return false
            if (this.nodes != other.nodes)
                return false
            return true
        }

        /**
         * pageInfo is written as a nested object, then the nodes list item by item.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeObject(fields[1], pageInfo.marshaller())
            // When nodes is null, values?.forEach writes no items; otherwise each Node's own
            // marshaller writes one list element, in list order.
            writer.writeList(fields[2], nodes) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    /**
     * Cursor data for paging. endCursor and startCursor may be null, while the two has-page flags
     * are required booleans.
     */
    class PageInfo(
        val typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {
        /**
         * Null cursors add 0 and flags add 1 or 0. Example: a typename hash of 1, null endCursor,
         * hasNextPage true, hasPreviousPage false and null startCursor give ((1*31*31+1)*31)*31 =
         * 924482.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += endCursor?.hashCode() ?: 0
            result = result * 31
            result += if (hasNextPage) 1 else 0
            result = result * 31
            result += if (hasPreviousPage) 1 else 0
            result = result * 31
            result += startCursor?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "PageInfo(__typename=$typename, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is PageInfo)
                return false
            @Suppress("NAME_SHADOWING") val other = other as PageInfo
            if (this.typename != other.typename)
                return false
            if (this.endCursor != other.endCursor)
                return false
            if (this.hasNextPage != other.hasNextPage)
                return false
            if (this.hasPreviousPage != other.hasPreviousPage)
                return false
            if (this.startCursor != other.startCursor)
                return false
            return true
        }

        companion object {
            /**
             * The optional flags here mirror the property types: true for both cursor strings,
             * false for typename and the two booleans.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "endCursor",
                    "endCursor",
                    null,
                    true,
                    null
                ),
                ResponseField.forBoolean(
                    "hasNextPage",
                    "hasNextPage",
                    null,
                    false,
                    null
                ),
                ResponseField.forBoolean(
                    "hasPreviousPage",
                    "hasPreviousPage",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "startCursor",
                    "startCursor",
                    null,
                    true,
                    null
                )
            )
        }

        /**
         * Null cursors are passed straight to writeString, and the write order follows the fields
         * array exactly.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            writer.writeString(fields[1], endCursor)
            writer.writeBoolean(fields[2], hasNextPage)
            writer.writeBoolean(fields[3], hasPreviousPage)
            writer.writeString(fields[4], startCursor)
        }
    }

    /**
     * One comment entry. Its data lives in fragments.commentQuestion, typed by the CommentQuestion
     * fragment named in QUERY_DOCUMENT.
     */
    class Node(val typename: String, val fragments: Fragments) {
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "Node(__typename=$typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is Node)
                return false
            @Suppress("NAME_SHADOWING") val other = other as Node
            if (this.typename != other.typename)
                return false
            if (this.fragments != other.fragments)
                return false
            return true
        }

        companion object {
            /**
             * Both entries describe the same "__typename" string key; marshaller only ever writes
             * fields[0].
             */
            val fields: Array<ResponseField> = arrayOf(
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

        /**
         * Holds the CommentQuestion fragment that was read for this node; equality and hashing
         * depend on that single value.
         */
        class Fragments(val commentQuestion: CommentQuestion) {
            override fun hashCode(): Int {
                val result = commentQuestion.hashCode()
                return result
            }

            override fun toString(): String {
                return "Fragments(commentQuestion=$commentQuestion)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                if (other !is Fragments)
                    return false
                @Suppress("NAME_SHADOWING") val other = other as Fragments
                val thisCommentQuestion = this.commentQuestion
                val otherCommentQuestion = other.commentQuestion
                return thisCommentQuestion == otherCommentQuestion
            }

            companion object {
                /**
                 * The fragment entry has no type condition, so it is not narrowed to any listed
                 * type the way the problem fragments are.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(commentQuestion.marshaller())
            }
        }

        /**
         * Writes __typename, then runs the fragment marshaller on the same writer instead of
         * opening a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            // Because marshal receives this same writer, the fragment's fields land flat inside
            // the node object, matching how the ...CommentQuestion spread appears in the query.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * NotAuthorizedProblem branch of the lesson union. It carries an optional reason code plus the
     * shared ProblemInterface fragment.
     */
    class AsNotAuthorizedProblem(
        val typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments
    ) {
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += reason?.hashCode() ?: 0
            result = result * 31
            result += fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsNotAuthorizedProblem(__typename=$typename, reason=$reason, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is AsNotAuthorizedProblem)
                return false
            @Suppress("NAME_SHADOWING") val other = other as AsNotAuthorizedProblem
            if (this.typename != other.typename)
                return false
            if (this.reason != other.reason)
                return false
            if (this.fragments != other.fragments)
                return false
            return true
        }

        companion object {
            /**
             * reason is described with forEnum and marked optional. Its value is read and written
             * as a raw string and converted through AccountErrorCode.
             */
            val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forEnum(
                    "reason",
                    "reason",
                    null,
                    true,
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

            /**
             * Builds the branch straight from a ResponseReader: typename first, then reason, then
             * the ProblemInterface fragment.
             */
            operator fun invoke(reader: ResponseReader): AsNotAuthorizedProblem {
                // Throws if __typename is missing, because the field is required.
                val typename = reader.readString(fields[0])!!
                // A null reason stays null without reaching safeValueOf; only a present string is
                // converted to AccountErrorCode.
                val reason = reader.readString(fields[1])?.let { AccountErrorCode.safeValueOf(it) }
                // Reads the fragment using the type-condition list in Fragments.fields[0]; the
                // result is nullable and is stored as-is.
                val problemInterface = reader.readFragment(Fragments.fields[0], ProblemInterfaceReaderAdapter)
                return AsNotAuthorizedProblem(typename, reason, Fragments(problemInterface))
            }
        }

        /**
         * Wraps the possibly null ProblemInterface fragment. A null fragment hashes to 0 and
         * equals another null-fragment wrapper.
         */
        class Fragments(val problemInterface: ProblemInterface?) {
            override fun hashCode(): Int {
                val result = problemInterface?.hashCode() ?: 0
                return result
            }

            override fun toString(): String {
                return "Fragments(problemInterface=$problemInterface)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                if (other !is Fragments)
                    return false
                @Suppress("NAME_SHADOWING") val other = other as Fragments
                if (this.problemInterface != other.problemInterface)
                    return false
                return true
            }

            companion object {
                /**
                 * The fragment applies only when __typename is one of the problem type names
                 * listed here. Any new problem type would have to be added to this list, and to
                 * the matching list in AsNotFoundProblem.Fragments, before it is read.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf(
                                    "AccountDeleteProblem",
                                    "AccountUpdateLocaleProblem",
                                    "CartProductAddCourseSubscriptionProblem",
                                    "CouponsCouponAlreadyAppliedProblem",
                                    "CouponsCouponNotFoundProblem",
                                    "CouponsCouponRedemptionsExceededProblem",
                                    "CouponsEmptyCartProblem",
                                    "CouponsExpiredCouponProblem",
                                    "CouponsNotApplicableCouponProblem",
                                    "CourseUnavailableInCountryProblem",
                                    "ExchangeTokensInvalidRefreshTokenProblem",
                                    "LessonCommentCreateProblem",
                                    "LessonCommentUpdateProblem",
                                    "NotAuthenticatedProblem",
                                    "NotAuthorizedProblem",
                                    "NotFoundProblem",
                                    "PurchasesEmptyAppStoreReceiptProblem",
                                    "PurchasesInvalidAppStoreReceiptProblem",
                                    "PurchasesInvalidGooglePlayPurchaseProblem",
                                    "PurchasesNoItemsProblem",
                                    "PurchasesStaleItemsProblem",
                                    "RequestPhoneChangeProblem",
                                    "StoreWatchedSecondsV2InvalidSecondsProblem",
                                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                                )
                            )
                        )
                    )
                )
            }

            /**
             * A null problemInterface is passed to writeFragment as null rather than being skipped
             * here.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Writes the fields in the order they are read in invoke: typename, then reason, then the
         * fragment's fields on the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            // Writes the enum's rawValue, so a round trip through invoke converts the same string
            // back into the same code.
            writer.writeString(fields[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * NotFoundProblem branch of the video union. It carries only its __typename and the
     * ProblemInterface fragment.
     */
    class AsNotFoundProblem(val typename: String, val fragments: Fragments) {
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = result * 31
            result += fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsNotFoundProblem(__typename=$typename, fragments=$fragments)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is AsNotFoundProblem)
                return false
            @Suppress("NAME_SHADOWING") val other = other as AsNotFoundProblem
            if (this.typename != other.typename)
                return false
            if (this.fragments != other.fragments)
                return false
            return true
        }

        companion object {
            /**
             * Both entries describe the "__typename" string; marshaller writes only fields[0].
             */
            val fields: Array<ResponseField> = arrayOf(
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

        /**
         * Same shape as AsNotAuthorizedProblem.Fragments: a nullable ProblemInterface, where null
         * counts as 0 in hashCode.
         */
        class Fragments(val problemInterface: ProblemInterface?) {
            override fun hashCode(): Int {
                val result = problemInterface?.hashCode() ?: 0
                return result
            }

            override fun toString(): String {
                return "Fragments(problemInterface=$problemInterface)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other)
                    return true
                if (other !is Fragments)
                    return false
                @Suppress("NAME_SHADOWING") val other = other as Fragments
                if (this.problemInterface != other.problemInterface)
                    return false
                return true
            }

            companion object {
                /**
                 * The type-condition list here must stay identical to the one in
                 * AsNotAuthorizedProblem.Fragments, so that both branches accept the same problem
                 * types.
                 */
                val fields: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf(
                                    "AccountDeleteProblem",
                                    "AccountUpdateLocaleProblem",
                                    "CartProductAddCourseSubscriptionProblem",
                                    "CouponsCouponAlreadyAppliedProblem",
                                    "CouponsCouponNotFoundProblem",
                                    "CouponsCouponRedemptionsExceededProblem",
                                    "CouponsEmptyCartProblem",
                                    "CouponsExpiredCouponProblem",
                                    "CouponsNotApplicableCouponProblem",
                                    "CourseUnavailableInCountryProblem",
                                    "ExchangeTokensInvalidRefreshTokenProblem",
                                    "LessonCommentCreateProblem",
                                    "LessonCommentUpdateProblem",
                                    "NotAuthenticatedProblem",
                                    "NotAuthorizedProblem",
                                    "NotFoundProblem",
                                    "PurchasesEmptyAppStoreReceiptProblem",
                                    "PurchasesInvalidAppStoreReceiptProblem",
                                    "PurchasesInvalidGooglePlayPurchaseProblem",
                                    "PurchasesNoItemsProblem",
                                    "PurchasesStaleItemsProblem",
                                    "RequestPhoneChangeProblem",
                                    "StoreWatchedSecondsV2InvalidSecondsProblem",
                                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                                )
                            )
                        )
                    )
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Writes typename, then the fragment fields flat on the same writer, the same way as Node
         * and AsNotAuthorizedProblem.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(fields[0], typename)
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * Created once and shared by every query instance, because name() returns a constant.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "VideoComments"
        }

        // The GraphQL document is sent with its whitespace minified
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query VideoComments(\$lessonId: ID!, \$videoId: ID!, \$startFrom: String) {\n  lesson(id: \$lessonId) {\n    __typename\n    ... on Lesson {\n      video(id: \$videoId) {\n        __typename\n        ... on Video {\n          canCreateComment {\n            __typename\n            value\n          }\n          commentsCount\n          comments(after: \$startFrom) {\n            __typename\n            pageInfo {\n              __typename\n              endCursor\n              hasNextPage\n              hasPreviousPage\n              startCursor\n            }\n            nodes {\n              __typename\n              ...CommentQuestion\n            }\n          }\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n    ... on NotAuthorizedProblem {\n      reason\n      ...ProblemInterface\n    }\n  }\n}\nfragment CommentQuestion on Comment {\n  __typename\n  ...Comment\n}\nfragment Comment on Comment {\n  __typename\n  id\n  text\n  localizedCreatedAt\n  likesCount\n  childrenCount\n  createdAt\n  fromAdmin\n  reported\n  liked\n  canReport {\n    __typename\n    value\n  }\n  canUpdate {\n    __typename\n    value\n  }\n  canDestroy {\n    __typename\n    value\n  }\n  canLike {\n    __typename\n    value\n  }\n  user {\n    __typename\n    id\n    fullName\n    avatar {\n      __typename\n      url\n    }\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}"
        )
    }

    /**
     * Writes the request variables in the order lessonId, videoId, startFrom, using the same names
     * as the $-variables in QUERY_DOCUMENT.
     */
    class VariablesMarshaller(private val query: VideoCommentsQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // Both IDs go through writeCustom with CustomScalarType.ID, so they are encoded by
            // whatever adapter is registered for ID rather than as plain strings.
            writer.writeCustom("lessonId", CustomScalarType.ID, query.lessonId)
            writer.writeCustom("videoId", CustomScalarType.ID, query.videoId)
            // Same rule as valueMap: an absent Input writes nothing, while a defined Input writes
            // its value, which may be null.
            if (query.startFrom.defined) {
                writer.writeString("startFrom", query.startFrom.value)
            }
        }
    }
}
