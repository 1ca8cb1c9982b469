/*
 * Sends one GraphQL mutation and turns its reply into typed objects. The constructor's lessonId
 * and input become the operation variables. composeRequestBody serializes those variables together
 * with QUERY_DOCUMENT. The parse overloads run the JSON reply through responseFieldMapper into a
 * tree of nested data classes that mirrors the selection set. Each nested class keeps a
 * RESPONSE_FIELDS array whose order is shared by the mapper's reads and by that class's
 * marshaller, so the query text, those arrays, the mapper and the marshallers must be changed
 * together. Shared fragments are read and written by app.graphql.VideoProgress, LessonProgress and
 * ProblemInterface.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.LessonProgress
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonVideoStoreWatchedSecondsV2Input
import app.graphql.input.LessonVideoStoreWatchedSecondsV2InputAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * GraphQL mutation that stores how many seconds of a lesson video were watched
 * and returns the updated video and lesson progress.
 */
data class StoreVideoWatchedSecondsV2Mutation(
    val lessonId: String,
    val input: LessonVideoStoreWatchedSecondsV2Input,
) : Mutation<StoreVideoWatchedSecondsV2Mutation.Data, StoreVideoWatchedSecondsV2Mutation.Data, Operation.Variables> {
    /**
     * This is the overload that does the work; the other three parse overloads end here.
     * SimpleOperationResponseParser gets this operation and uses its responseFieldMapper and
     * wrapData to build the typed Response. I/O errors from the source propagate as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<StoreVideoWatchedSecondsV2Mutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so that a ByteString reply takes the same
     * BufferedSource path as a streamed one.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<StoreVideoWatchedSecondsV2Mutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. If custom scalars need adapters registered by the caller,
     * use the two-argument overload instead.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<StoreVideoWatchedSecondsV2Mutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Chains through the ByteString overload, which wraps the bytes and then reaches the
     * BufferedSource parser with the default adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<StoreVideoWatchedSecondsV2Mutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The false and true are passed in the same order as in the three-argument overload below:
     * autoPersistQueries is off and the query document is included, so the body carries the full
     * QUERY_DOCUMENT text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, but with the default scalar adapters. The lessonId is
     * written as an ID custom scalar by the variables marshaller, so this path relies on the
     * default handling of that type.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * A fixed string returned by every instance, whatever its lessonId and input. It identifies
     * the operation, not a particular call.
     */
    override fun operationId(): String =
        "262fa083869aa9cd2d2dedc66203226ba1524e320d2df61b7c792dd419f54701"

    /**
     * Returns the single OPERATION_NAME object shared by all instances.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the minified document built once in the companion object, not a copy built for each
     * call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * Reads the reply top-down in the same nesting as QUERY_DOCUMENT. Each nested lambda gets its
     * own reader scoped to the current object and shadows the outer one. Every index into a
     * RESPONSE_FIELDS array must match that array's order. Fields marked with !! are non-null in
     * the schema, so a reply missing one throws instead of yielding null. The readFragment calls
     * rely on the type conditions in the field definitions: only the branch that matches the
     * returned __typename is filled, and the others stay null. The reason enum is converted from
     * its raw string with AccountErrorCode.safeValueOf, and null stays null.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader.readObject<Lesson>(Data.RESPONSE_FIELDS[0]) { reader ->
            Lesson(
                __typename = reader.readString(Lesson.RESPONSE_FIELDS[0])!!,
                video = reader.readObject<Video>(Lesson.RESPONSE_FIELDS[1]) { reader ->
                    Video(
                        __typename = reader.readString(Video.RESPONSE_FIELDS[0])!!,
                        storeWatchedSecondsV2 = reader.readObject<StoreWatchedSecondsV2>(Video.RESPONSE_FIELDS[1]) { reader ->
                            StoreWatchedSecondsV2(
                                __typename = reader.readString(StoreWatchedSecondsV2.RESPONSE_FIELDS[0])!!,
                                asLessonVideoStoreWatchedSecondsV2Data = reader.readFragment<AsLessonVideoStoreWatchedSecondsV2Data>(StoreWatchedSecondsV2.RESPONSE_FIELDS[1]) { reader ->
                                    AsLessonVideoStoreWatchedSecondsV2Data(
                                        __typename = reader.readString(AsLessonVideoStoreWatchedSecondsV2Data.RESPONSE_FIELDS[0])!!,
                                        videoProgress = reader.readObject<VideoProgress>(AsLessonVideoStoreWatchedSecondsV2Data.RESPONSE_FIELDS[1]) { reader ->
                                            VideoProgress(
                                                __typename = reader.readString(VideoProgress.RESPONSE_FIELDS[0])!!,
                                                fragments = VideoProgress.Fragments(
                                                    videoProgress = reader.readFragment<app.graphql.VideoProgress>(VideoProgress.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                                        app.graphql.VideoProgress.fromResponse(reader)
                                                    }!!,
                                                ),
                                            )
                                        }!!,
                                        query = reader.readObject<Query>(AsLessonVideoStoreWatchedSecondsV2Data.RESPONSE_FIELDS[2]) { reader ->
                                            Query(
                                                __typename = reader.readString(Query.RESPONSE_FIELDS[0])!!,
                                                lesson = reader.readObject<Lesson1>(Query.RESPONSE_FIELDS[1]) { reader ->
                                                    Lesson1(
                                                        __typename = reader.readString(Lesson1.RESPONSE_FIELDS[0])!!,
                                                        asLesson = reader.readFragment<AsLesson>(Lesson1.RESPONSE_FIELDS[1]) { reader ->
                                                            AsLesson(
                                                                __typename = reader.readString(AsLesson.RESPONSE_FIELDS[0])!!,
                                                                completed = reader.readBoolean(AsLesson.RESPONSE_FIELDS[1])!!,
                                                                progress = reader.readObject<Progress>(AsLesson.RESPONSE_FIELDS[2]) { reader ->
                                                                    Progress(
                                                                        __typename = reader.readString(Progress.RESPONSE_FIELDS[0])!!,
                                                                        fragments = Progress.Fragments(
                                                                            lessonProgress = reader.readFragment<LessonProgress>(Progress.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                                                                LessonProgress.invoke(reader)
                                                                            }!!,
                                                                        ),
                                                                    )
                                                                },
                                                            )
                                                        },
                                                    )
                                                }!!,
                                            )
                                        }!!,
                                    )
                                },
                                asNotAuthorizedProblem = reader.readFragment<AsNotAuthorizedProblem>(StoreWatchedSecondsV2.RESPONSE_FIELDS[2]) { reader ->
                                    AsNotAuthorizedProblem(
                                        __typename = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                                        reason = reader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
                                        fragments = AsNotAuthorizedProblem.Fragments(
                                            problemInterface = reader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                                ProblemInterface.parse(reader)
                                            },
                                        ),
                                    )
                                },
                                asNotFoundProblem = reader.readFragment<AsNotFoundProblem>(StoreWatchedSecondsV2.RESPONSE_FIELDS[3]) { reader ->
                                    AsNotFoundProblem(
                                        __typename = reader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
                                        fragments = AsNotFoundProblem.Fragments(
                                            problemInterface = reader.readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0]) { reader ->
                                                ProblemInterface.parse(reader)
                                            },
                                        ),
                                    )
                                },
                            )
                        },
                    )
                },
            )
        })
    }

    /**
     * Data is already the final view type, so the parser's result is passed through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * General form behind both composeRequestBody overloads above. Passing autoPersistQueries as
     * true or withQueryDocument as false changes what goes into the body, and the operationId
     * becomes the server's only way to know the query.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $lessonId and $input names in QUERY_DOCUMENT and the
        // variableName entries in the Video and Query field arguments. Renaming one side alone
        // breaks argument binding.
        override fun valueMap(): Map<String, Any?> {
            // A new mutable map is built on every call, so callers that change the result do not
            // affect later calls.
            val map = mutableMapOf<String, Any?>()
            map["lessonId"] = this@StoreVideoWatchedSecondsV2Mutation.lessonId
            map["input"] = this@StoreVideoWatchedSecondsV2Mutation.input
            return map
        }

        // Writes the same two variables in wire form. This is what actually goes into the request
        // body, whereas valueMap gives the raw Kotlin values.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("lessonId", CustomScalarType.ID, lessonId)
            // The input object is handed to its generated adapter, which writes the object's own
            // fields. This method does no validation of them.
            writer.writeObject("input", LessonVideoStoreWatchedSecondsV2InputAdapter(input))
        }
    }

    /**
     * Root of the reply tree. lesson is nullable, so a reply with a null lesson parses into
     * Data(null) rather than failing.
     */
    data class Data(
        val lesson: Lesson?,
    ) : Operation.Data {
        /**
         * Turns the tree back into response fields, for example for cache writes. A null lesson is
         * written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
        }

        companion object {
            /**
             * Only one root field. Its fourth argument, true, marks it as optional, which matches
             * the nullable lesson property.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("lesson", "lesson", null, true, null),
            )
        }
    }

    /**
     * Top-level lesson object from the mutation root. It is a separate class from Lesson1, which
     * is the lesson re-read under query.
     */
    data class Lesson(
        val __typename: String,
        val video: Video?,
    ) {
        /**
         * Writes __typename first and then the video, in the same order as RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
            // A missing video is written as null, which matches its optional field definition.
            writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.video?.marshaller())
        }

        companion object {
            /**
             * The order is __typename and then video. The mapper reads index 1 for video, so
             * inserting a field here shifts the indexes it relies on.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("video", "video", null, true, null),
            )
        }
    }

    /**
     * Holds the result of the storeWatchedSecondsV2 call made on this video.
     */
    data class Video(
        val __typename: String,
        val storeWatchedSecondsV2: StoreWatchedSecondsV2?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Video.__typename)
            // Delegates to the union-like StoreWatchedSecondsV2 marshaller, which writes only the
            // branch that was filled.
            writer.writeObject(RESPONSE_FIELDS[1], this@Video.storeWatchedSecondsV2?.marshaller())
        }

        companion object {
            /**
             * The storeWatchedSecondsV2 entry carries its argument as a variable reference. Its
             * input argument is bound to the operation variable named input rather than to a
             * literal value, which ties it to the key used in valueMap.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "storeWatchedSecondsV2",
                    "storeWatchedSecondsV2",
                    mapOf("input" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "input"
                    )),
                    true,
                    null
                ),
            )
        }
    }

    /**
     * Result of the mutation, which takes one of three shapes. The As* properties are mutually
     * exclusive branches chosen by __typename. For example, a reply with __typename
     * NotFoundProblem fills only asNotFoundProblem and leaves the other two null. A __typename
     * outside the three conditions leaves all three null.
     */
    data class StoreWatchedSecondsV2(
        val __typename: String,
        val asLessonVideoStoreWatchedSecondsV2Data: AsLessonVideoStoreWatchedSecondsV2Data?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?,
    ) {
        /**
         * __typename is always written. The writeFragment calls receive null for the branches that
         * were not parsed.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@StoreWatchedSecondsV2.__typename)
            // The success branch carries the new video progress and the re-read lesson.
            writer.writeFragment(this@StoreWatchedSecondsV2.asLessonVideoStoreWatchedSecondsV2Data?.marshaller())
            writer.writeFragment(this@StoreWatchedSecondsV2.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@StoreWatchedSecondsV2.asNotFoundProblem?.marshaller())
        }

        companion object {
            /**
             * Indexes 1 to 3 are fragment entries whose type conditions name exactly one type
             * each. They line up with the three readFragment calls in the mapper, in the same
             * order.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("LessonVideoStoreWatchedSecondsV2Data")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))),
            )
        }
    }

    /**
     * Success payload. Both videoProgress and query are required, and the mapper enforces that
     * with !!, so a success reply lacking either one throws during parsing.
     */
    data class AsLessonVideoStoreWatchedSecondsV2Data(
        val __typename: String,
        val videoProgress: VideoProgress,
        val query: Query,
    ) {
        /**
         * Writes videoProgress and query through their own marshallers, so each nested object is
         * written with its fragments.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsLessonVideoStoreWatchedSecondsV2Data.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonVideoStoreWatchedSecondsV2Data.videoProgress.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@AsLessonVideoStoreWatchedSecondsV2Data.query.marshaller())
        }

        companion object {
            /**
             * The fourth argument false on videoProgress and query marks both as non-optional.
             * This matches the non-null Kotlin properties.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("videoProgress", "videoProgress", null, false, null),
                ResponseField.forObject("query", "query", null, false, null),
            )
        }
    }

    /**
     * Wrapper around the shared VideoProgress fragment. Its own fields are only __typename, and
     * the payload lives in fragments.
     */
    data class VideoProgress(
        val __typename: String,
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@VideoProgress.__typename)
            // The fragment's fields are written into this same writer rather than into a nested
            // object, which matches how a fragment spread merges its fields into the enclosing
            // selection.
            this@VideoProgress.fragments.marshaller().marshal(writer)
        }

        companion object {
            // The second __typename entry belongs to the fragment spread.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        /**
         * Holds the parsed app.graphql.VideoProgress. It is required: the mapper uses !! on it, so
         * a reply where the spread yields nothing fails.
         */
        data class Fragments(
            val videoProgress: app.graphql.VideoProgress,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.videoProgress.marshaller())
            }

            companion object {
                /**
                 * The entry has no type condition (null), so the fragment is always read for this
                 * object. The fragment's own reader then takes seconds, status and finished from
                 * the same JSON object.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )
            }
        }
    }

    /**
     * The query object returned inside the success payload, which lets the mutation re-read the
     * lesson in the same round trip.
     */
    data class Query(
        val __typename: String,
        val lesson: Lesson1,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Query.__typename)
            // The lesson is required here, so it is written directly without a null check.
            writer.writeObject(RESPONSE_FIELDS[1], this@Query.lesson.marshaller())
        }

        companion object {
            /**
             * The lesson field takes an id argument bound to the lessonId variable. The lesson
             * re-read here is therefore the one named by the constructor's lessonId, not one
             * derived from the input object.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "lesson",
                    "lesson",
                    mapOf("id" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "lessonId"
                    )),
                    false,
                    null
                ),
            )
        }
    }

    /**
     * Lesson as seen under query. Its asLesson branch is filled only when the returned __typename
     * matches Lesson.
     */
    data class Lesson1(
        val __typename: String,
        val asLesson: AsLesson?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Lesson1.__typename)
            // A null asLesson is passed when the typename did not match the Lesson condition.
            writer.writeFragment(this@Lesson1.asLesson?.marshaller())
        }

        companion object {
            /**
             * The Lesson type condition at index 1 is what the mapper's readFragment uses to
             * decide whether to build AsLesson.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))),
            )
        }
    }

    /**
     * completed is required and read with !!. progress may be absent, for example for a lesson
     * with no progress record.
     */
    data class AsLesson(
        val __typename: String,
        val completed: Boolean,
        val progress: Progress?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsLesson.__typename)
            // Written as a plain Boolean. No null case is possible because the property is
            // non-null.
            writer.writeBoolean(RESPONSE_FIELDS[1], this@AsLesson.completed)
            // A null progress becomes a null object, matching the optional progress field
            // definition.
            writer.writeObject(RESPONSE_FIELDS[2], this@AsLesson.progress?.marshaller())
        }

        companion object {
            /**
             * Index 1 is a required Boolean and index 2 is an optional object, in the order the
             * mapper reads them.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("completed", "completed", null, false, null),
                ResponseField.forObject("progress", "progress", null, true, null),
            )
        }
    }

    /**
     * Wrapper around the shared LessonProgress fragment. It has the same layout as VideoProgress:
     * __typename plus a Fragments holder.
     */
    data class Progress(
        val __typename: String,
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Progress.__typename)
            // The fragment's fields are merged into the current writer alongside __typename.
            this@Progress.fragments.marshaller().marshal(writer)
        }

        companion object {
            // The second __typename entry belongs to the fragment spread.
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        /**
         * The lessonProgress value is required, and a reply whose progress object yields no
         * fragment throws in the mapper.
         */
        data class Fragments(
            val lessonProgress: LessonProgress,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.lessonProgress.marshaller())
            }

            companion object {
                /**
                 * An unconditional fragment entry, so LessonProgress.invoke always reads id,
                 * status and score from the progress object.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )
            }
        }
    }

    /**
     * Problem branch for an authorization failure. reason is an optional enum, and the shared
     * problem fields come through Fragments.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
            // The enum is written back as its rawValue, which mirrors the safeValueOf conversion
            // done when reading. A null reason stays null.
            writer.writeString(RESPONSE_FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
            // The ProblemInterface fields (status, message) are written into the same writer after
            // reason.
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Index 1 uses forEnum and is optional, which allows reason to be absent. The mapper
             * reads only indexes 0 and 1 from this array.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("reason", "reason", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        /**
         * problemInterface is nullable. Unlike the progress fragments, no !! is applied, so a
         * missing spread leaves it null instead of failing.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                /**
                 * The type condition lists every concrete type accepted as a ProblemInterface. The
                 * spread is read only when the reply's __typename is one of them. If a new problem
                 * type is added to the schema, it must be added here and in the identical list
                 * under AsNotFoundProblem.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                        "AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    ))),
                )
            }
        }
    }

    /**
     * Problem branch for a missing resource. It selects no fields of its own besides the
     * ProblemInterface spread.
     */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
            // Only __typename and then the shared problem fields are written. There is no reason
            // field in this branch.
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * The mapper reads only index 0 from this array. The fragment itself is read through
             * Fragments.RESPONSE_FIELDS.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )
        }

        /**
         * Same nullable holder as in AsNotAuthorizedProblem, parsed by ProblemInterface.parse when
         * the typename matches.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }

            companion object {
                /**
                 * Must stay identical to the condition list in AsNotAuthorizedProblem.Fragments.
                 * Both gate ProblemInterface.parse on the same set of types.
                 */
                val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
                        "AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    ))),
                )
            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized, and shared by all instances. The
         * selection set, the fragment names and the variable names here must agree with the
         * RESPONSE_FIELDS arrays, the mapper and valueMap. The three fragment definitions at the
         * end supply the fields read by the app.graphql fragment types.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation StoreVideoWatchedSecondsV2(\$lessonId: ID!, \$input: LessonVideoStoreWatchedSecondsV2Input!) {\n" +
            "  lesson {\n" +
            "    __typename\n" +
            "    video {\n" +
            "      __typename\n" +
            "      storeWatchedSecondsV2(input: \$input) {\n" +
            "        __typename\n" +
            "        ... on LessonVideoStoreWatchedSecondsV2Data {\n" +
            "          videoProgress {\n" +
            "            __typename\n" +
            "            ...VideoProgress\n" +
            "          }\n" +
            "          query {\n" +
            "            __typename\n" +
            "            lesson(id: \$lessonId) {\n" +
            "              __typename\n" +
            "              ... on Lesson {\n" +
            "                completed\n" +
            "                progress {\n" +
            "                  __typename\n" +
            "                  ...LessonProgress\n" +
            "                }\n" +
            "              }\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        ... on NotAuthorizedProblem {\n" +
            "          reason\n" +
            "          ...ProblemInterface\n" +
            "        }\n" +
            "        ... on NotFoundProblem {\n" +
            "          ...ProblemInterface\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment VideoProgress on VideoProgress {\n" +
            "  __typename\n" +
            "  seconds\n" +
            "  status\n" +
            "  finished\n" +
            "}\n" +
            "fragment LessonProgress on LessonProgress {\n" +
            "  __typename\n" +
            "  id\n" +
            "  status\n" +
            "  score\n" +
            "}\n" +
            "fragment ProblemInterface on ProblemInterface {\n" +
            "  __typename\n" +
            "  status\n" +
            "  message\n" +
            "}"
        )

        /**
         * A single anonymous instance. name() returns the operation name declared in the first
         * line of QUERY_DOCUMENT, and the two must stay in step.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "StoreVideoWatchedSecondsV2"
        }
    }
}
