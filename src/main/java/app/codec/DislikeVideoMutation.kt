/*
 * Sends the DislikeVideo GraphQL mutation through the Apollo runtime and turns its response into
 * typed Kotlin values. A caller builds the mutation from a LessonVideoDislikeInput, and the
 * composeRequestBody overloads hand this operation to OperationRequestBodyComposer, with the
 * single "input" variable supplied by the variables object. Responses go through the parse
 * overloads into SimpleOperationResponseParser, and DislikeVideoDataMapper reads the top-level
 * lesson field. The nested data classes mirror the query's selection tree, from Data through
 * Lesson and LessonVideo down to Dislike and its four typed branches. Each nested class carries
 * RESPONSE_FIELDS and a marshaller that writes it back in the same field order, so names, indexes
 * and type conditions must stay in step with QUERY_DOCUMENT.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

import app.graphql.ProblemInterface
import app.graphql.input.ItemIdInputMarshaller
import app.graphql.input.LessonVideoDislikeInput
import app.graphql.input.ReactionType
import java.io.IOException

/**
 * Equality and hashing depend only on input, so two mutations built from equal inputs compare
 * equal and hash alike, for example as map keys.
 */
class DislikeVideoMutation(
    val input: LessonVideoDislikeInput
) : Mutation<DislikeVideoMutation.Data, DislikeVideoMutation.Data, Operation.Variables> {
    /**
     * All other parse overloads end here; this operation is passed along so the parser can use its
     * response mapper.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DislikeVideoMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, then reuses the source
     * overload; an IOException from reading propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DislikeVideoMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both adapter-less overloads, this one and the ByteString one below, fall back to
     * ScalarTypeAdapters.DEFAULT and then take the same path as their adapter-taking twins.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DislikeVideoMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DislikeVideoMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixed flags: autoPersistQueries is false and withQueryDocument is true, so the full
     * QUERY_DOCUMENT text goes into the body; the three-flag overload further down lets callers
     * choose other values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same fixed flags as the overload above, with the default adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    @JvmField
    val variables: Operation.Variables = object : Operation.Variables() {
        // The key "input" must match the $input variable declared in QUERY_DOCUMENT and the
        // variableName in LessonVideo's dislike argument; if they differ, the server gets no value
        // for the required LessonVideoDislikeInput!.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                writer.writeObject("input", ItemIdInputMarshaller(input))
            }
        }

        // Each call builds a new LinkedHashMap with exactly one entry, the raw input object rather
        // than its marshalled form, so changes a caller makes to the returned map do not reach
        // later calls.
        override fun valueMap(): Map<String, Any?> {
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["input"] = input
            return map
        }
    }

    /**
     * Returns a new mapper on each call; the mapper keeps no state between reads.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DislikeVideoDataMapper()

    /**
     * Data is both the raw and the wrapped type in the Mutation signature, so the parsed value is
     * passed through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * A fixed string returned unchanged for every instance, whatever the input.
     */
    override fun operationId(): String =
        "a2dd1c2715b9ba55278a18434c9e7a84ba47590ee1ebcc9503d5f1fe326dcdb1"

    /**
     * All three flags and this mutation are forwarded to OperationRequestBodyComposer.compose unchanged.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * For null or any other type, the safe cast yields null, and null never equals the non-null
     * input, so the result is false; otherwise equality is that of the two inputs.
     */
    override fun equals(other: Any?): Boolean =
        (other as? DislikeVideoMutation)?.input == this.input

    /**
     * Hashes only input, in line with equals.
     */
    override fun hashCode(): Int = this.input.hashCode()

    override fun toString(): String = "DislikeVideoMutation(input=$input)"

    /**
     * Root of the response tree; lesson is nullable because its response field is declared
     * optional.
     */
    data class Data(
        val lesson: Lesson?
    ) : Operation.Data {
        /**
         * A null lesson passes a null marshaller, so the lesson field is written as null with no
         * nested content.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
        }

        override fun toString(): String = "Data(lesson=$lesson)"

        /**
         * Holds a single entry at index 0; both the marshaller above and DislikeVideoDataMapper
         * reach lesson through that index.
         */
        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("lesson", "lesson", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Like the other nested types, pairs a __typename string with its selected children, listed in
     * the same order as its RESPONSE_FIELDS.
     */
    data class Lesson(
        val typename: String,
        val video: LessonVideo?
    ) {
        /**
         * Writes __typename first and video second, following RESPONSE_FIELDS indexes 0 and 1; a
         * null video is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Lesson.typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.video?.marshaller())
        }

        override fun toString(): String = "Lesson(__typename=$typename, video=$video)"

        /**
         * __typename is required (optional false) and video optional, matching the non-null
         * typename and nullable video properties.
         */
        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("video", "video", emptyMap(), true, emptyList())
            )
        }
    }

    data class LessonVideo(
        val typename: String,
        val dislike: Dislike?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@LessonVideo.typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@LessonVideo.dislike?.marshaller())
        }

        override fun toString(): String = "Video(__typename=$typename, dislike=$dislike)"

        companion object {
            /**
             * The dislike entry carries an argument map whose "input" entry refers to the
             * operation variable named input rather than a literal value, so the argument is bound
             * to whatever variables() supplies.
             */
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("dislike", "dislike", mapOf(
                "input" to mapOf(
                "kind" to "Variable",
                "variableName" to "input"
                )
                ), true, emptyList())
            )
        }
    }

    /**
     * The dislike result is polymorphic: __typename names the concrete type, and since each branch
     * condition lists a different single type name, a given type name can satisfy at most one of
     * the four as-branches.
     */
    data class Dislike(
        val typename: String,
        val asLessonVideoDislikeData: DislikeDataFragment?,
        val asNotAuthenticatedProblem: NotAuthenticatedFragment?,
        val asNotAuthorizedProblem: NotAuthorizedFragment?,
        val asNotFoundProblem: NotFoundFragment?
    ) {
        /**
         * Writes __typename and then each branch in declaration order; a branch that is null
         * passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Dislike.typename)
            writer.writeFragment(this@Dislike.asLessonVideoDislikeData?.marshaller())
            writer.writeFragment(this@Dislike.asNotAuthenticatedProblem?.marshaller())
            writer.writeFragment(this@Dislike.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@Dislike.asNotFoundProblem?.marshaller())
        }

        override fun toString(): String =
            "Dislike(__typename=$typename, asLessonVideoDislikeData=$asLessonVideoDislikeData, " +
                "asNotAuthenticatedProblem=$asNotAuthenticatedProblem, " +
                "asNotAuthorizedProblem=$asNotAuthorizedProblem, asNotFoundProblem=$asNotFoundProblem)"

        /**
         * Index 0 is the plain __typename; indexes 1 to 4 are fragment entries keyed on __typename
         * whose conditions select LessonVideoDislikeData, NotAuthenticatedProblem,
         * NotAuthorizedProblem and NotFoundProblem, in the same order as the as-properties.
         */
        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                    arrayOf("LessonVideoDislikeData")
                )
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                    arrayOf("NotAuthenticatedProblem")
                )
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                    arrayOf("NotAuthorizedProblem")
                )
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                    arrayOf("NotFoundProblem")
                )
                ))
            )
        }
    }

    /**
     * Branch for a NotAuthorizedProblem result: the type name plus the shared ProblemInterface
     * fragment, held in NotAuthorizedProblemFragments.
     */
    data class NotAuthorizedFragment(
        val typename: String,
        val fragments: NotAuthorizedProblemFragments
    ) {
        /**
         * The nested fragments write into the same writer, so the ProblemInterface fields land
         * flat on this object instead of under a child key, in line with the ...ProblemInterface
         * spread in QUERY_DOCUMENT.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NotAuthorizedFragment.typename)
            this@NotAuthorizedFragment.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String = "AsNotAuthorizedProblem(__typename=$typename, fragments=$fragments)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        /**
         * problemInterface is nullable; when it is null, writeFragment receives a null marshaller.
         */
        data class NotAuthorizedProblemFragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotAuthorizedProblemFragments.problemInterface?.marshaller())
            }

            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            /**
             * NotAuthorizedProblem is one of the listed types, so whenever this branch applies,
             * the ProblemInterface condition holds as well; the same list appears in the two
             * sibling problem branches.
             */
            companion object {
                @kotlin.jvm.JvmField
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                        arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                    ))
                )
            }
        }
    }

    /**
     * Same layout as NotAuthorizedFragment, for NotAuthenticatedProblem results.
     */
    data class NotAuthenticatedFragment(
        val typename: String,
        val fragments: NotAuthenticatedProblemFragments
    ) {
        /**
         * As with the other problem branches, the fragment fields are written flat into this
         * writer after __typename.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NotAuthenticatedFragment.typename)
            this@NotAuthenticatedFragment.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String = "AsNotAuthenticatedProblem(__typename=$typename, fragments=$fragments)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class NotAuthenticatedProblemFragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotAuthenticatedProblemFragments.problemInterface?.marshaller())
            }

            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            /**
             * NotAuthenticatedProblem is in this list, so the ProblemInterface condition holds
             * whenever this branch applies.
             */
            companion object {
                @kotlin.jvm.JvmField
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                        arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                    ))
                )
            }
        }
    }

    /**
     * Same layout again, for NotFoundProblem results.
     */
    data class NotFoundFragment(
        val typename: String,
        val fragments: NotFoundProblemFragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@NotFoundFragment.typename)
            this@NotFoundFragment.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String = "AsNotFoundProblem(__typename=$typename, fragments=$fragments)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }

        data class NotFoundProblemFragments(
            val problemInterface: ProblemInterface?
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotFoundProblemFragments.problemInterface?.marshaller())
            }

            override fun toString(): String = "Fragments(problemInterface=$problemInterface)"

            /**
             * NotFoundProblem is in this list, so the ProblemInterface condition holds whenever
             * this branch applies.
             */
            companion object {
                @kotlin.jvm.JvmField
                val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(
                        arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    )
                    ))
                )
            }
        }
    }

    /**
     * Branch for a successful dislike; unlike the problem branches, it selects a child object,
     * video, which is non-null.
     */
    data class DislikeDataFragment(
        val typename: String,
        val video: VideoReaction
    ) {
        /**
         * video is written without a null check because its property is non-null and its
         * RESPONSE_FIELDS entry is not optional.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@DislikeDataFragment.typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@DislikeDataFragment.video.marshaller())
        }

        override fun toString(): String = "AsLessonVideoDislikeData(__typename=$typename, video=$video)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("video", "video", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Reaction state returned by the mutation; userReaction is nullable because its enum field is
     * declared optional.
     */
    data class VideoReaction(
        val typename: String,
        val userReaction: ReactionType?
    ) {
        /**
         * The enum is written as its rawValue string; a null reaction writes null for the field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@VideoReaction.typename)
            writer.writeString(RESPONSE_FIELDS[1], this@VideoReaction.userReaction?.rawValue)
        }

        override fun toString(): String = "Video1(__typename=$typename, userReaction=$userReaction)"

        companion object {
            @kotlin.jvm.JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forEnum("userReaction", "userReaction", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Reads only the top-level lesson field through Data.RESPONSE_FIELDS[0]; the object reader
     * handed to readObject builds everything below it.
     */
    class DislikeVideoDataMapper : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data {
            return Data(
                lesson = reader.readObject(Data.RESPONSE_FIELDS[0], ReadIndexedRecord)
            )
        }
    }

    companion object {
        /**
         * Minified once when the class initializes; the \$ escapes stop Kotlin from treating
         * $input as a string template, so the text keeps the literal $input variable reference.
         * The selection tree here must match the RESPONSE_FIELDS of the nested classes.
         */
        @JvmField
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation DislikeVideo(\$input: LessonVideoDislikeInput!) {\n  lesson {\n    __typename\n    video {\n      __typename\n      dislike(input: \$input) {\n        __typename\n        ... on LessonVideoDislikeData {\n          video {\n            __typename\n            userReaction\n          }\n        }\n        ... on NotAuthenticatedProblem {\n          ...ProblemInterface\n        }\n        ... on NotAuthorizedProblem {\n          ...ProblemInterface\n        }\n        ... on NotFoundProblem {\n          ...ProblemInterface\n        }\n      }\n    }\n  }\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}")

        /**
         * Returns the same name as the mutation declared in QUERY_DOCUMENT, DislikeVideo.
         */
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DislikeVideo"
            }
        }
    }
}
