/*
 * Describes one GraphQL mutation for Apollo's runtime. It carries three variables (lessonId,
 * materialId and input), supplies the query text, and turns JSON responses into a tree of Kotlin
 * result classes. On the way out, composeRequestBody hands the operation to
 * OperationRequestBodyComposer, which reads queryDocument(), name() and variables(); the variables
 * object writes the two IDs as custom scalars and writes input through its own marshaller. On the
 * way in, every parse overload ends in SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper(). The result tree follows the document: each object class keeps __typename,
 * its child objects or inline-fragment holders, a RESPONSE_FIELDS table and a marshaller that
 * writes by table index, while the Fragments holders wrap a named fragment.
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
import okio.ByteString

import app.graphql.Comment
import app.graphql.ProblemInterface
import app.graphql.input.CustomScalarType
import app.graphql.input.LessonCommentCreateInput
import java.io.IOException

/**
 * GraphQL mutation:
 *
 * ```
 * mutation CreateCommentAndGetDrabeRexCommentsCount($lessonId: ID!, $materialId: ID!, $input: LessonCommentCreateInput!) {
 *   lesson {
 *     __typename
 *     comment {
 *       __typename
 *       create(input: $input) {
 *         __typename
 *         ... on LessonCommentCreateData {
 *           comment {
 *             __typename
 *             ...Comment
 *           }
 *           query {
 *             __typename
 *             lesson(id: $lessonId) {
 *               __typename
 *               ... on Lesson {
 *                 drabeRex(id: $materialId) {
 *                   __typename
 *                   ... on DrabeRex {
 *                     id
 *                     commentsCount
 *                   }
 *                 }
 *               }
 *             }
 *           }
 *         }
 *         ... on LessonCommentCreateProblem {
 *           ...ProblemInterface
 *         }
 *         ... on NotAuthenticatedProblem {
 *           ...ProblemInterface
 *         }
 *         ... on NotAuthorizedProblem {
 *           ...ProblemInterface
 *         }
 *         ... on NotFoundProblem {
 *           ...ProblemInterface
 *         }
 *       }
 *     }
 *   }
 * }
 * ```
 */
data class CreateCommentMutation(
    val lessonId: String,
    val materialId: String,
    val input: LessonCommentCreateInput
) :
    Mutation<CreateCommentMutation.Data, CreateCommentMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from
     * source and builds Data with the mapper that responseFieldMapper() returns. An IOException
     * raised while reading the source passes straight to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCommentMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer. A Buffer is itself a BufferedSource, so this call
     * resolves to the source overload above rather than to this one.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CreateCommentMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so the ID custom scalar is read with the default adapters
     * only. A caller that has registered its own adapters must use the two-argument form.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<CreateCommentMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Raw bytes without adapters take three hops: to the ByteString overload with DEFAULT
     * adapters, then to the Buffer-based source overload, then to the parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<CreateCommentMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flag pair false, true is fixed here. In Apollo's composer the first flag asks for
     * automatic persisted-query data and the second includes the query text, so this body carries
     * the full minified document.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Builds the same body as the one-argument form but with ScalarTypeAdapters.DEFAULT. Both
     * forms pass the same flags, so the two paths produce request bodies of the same shape.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call. mutableMapOf keeps insertion order, so the entries come
        // out as lessonId, materialId, input. The keys must match the dollar-prefixed names in
        // QUERY_DOCUMENT, because the server binds variables by name.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["lessonId"] = lessonId
            result["materialId"] = materialId
            result["input"] = input
            return result
        }

        // Returns a new marshaller on each call. It writes the same three variables as valueMap(),
        // but with types: both IDs as the ID custom scalar and input as a nested object.
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                @Throws(IOException::class)
                override fun marshal(writer: InputFieldWriter) {
                    // Writing through CustomScalarType.ID lets the adapters chosen at compose time
                    // decide how this String is encoded.
                    writer.writeCustom("lessonId", CustomScalarType.ID, lessonId)
                    writer.writeCustom("materialId", CustomScalarType.ID, materialId)
                    // Delegates to LessonCommentCreateInput's own marshaller, so the shape of the
                    // input object is set by that class and not here.
                    writer.writeObject("input", input.marshaller())
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data serves as both the data type and the wrapped type of this operation, so the mapped
     * result is returned unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Creates a fresh DataMapper on each call. The mapper reads the top-level lesson field and
     * hands the nested content to its own field mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * Lets the caller choose both composer flags. The zero-argument and one-argument forms are
     * this same call with false and true fixed.
     */
    override fun composeRequestBody(firstFlag: Boolean, secondFlag: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)

    /**
     * Prints the three constructor values under the operation name with a Mutation suffix, which
     * is not the Kotlin class name. The input value prints through its own toString.
     */
    override fun toString(): String {
        return "CreateCommentAndGetDrabeRexCommentsCountMutation(" +
                "lessonId=" + lessonId +
                ", materialId=" + materialId +
                ", input=" + input +
                ")"
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). Nothing in this class derives it from
         * QUERY_DOCUMENT, so editing the document leaves this value as it is.
         */
        const val OPERATION_ID: String =
            "f92ea701f4754ac7ae0f7c665cba508cc1769b8021fc7af471efd53c91d65275"
        /**
         * Minified once, when the companion initializes. The text holds the mutation plus the
         * Comment and ProblemInterface fragment definitions that its spreads refer to. Each
         * backslash-dollar escapes a Kotlin string template, so the variable names reach the
         * server as written. The result classes below follow this text field for field.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation CreateCommentAndGetDrabeRexCommentsCount(\$lessonId: ID!, \$materialId: ID!, \$input: LessonCommentCreateInput!) {\n"+
                "  lesson {\n"+
                "    __typename\n"+
                "    comment {\n"+
                "      __typename\n"+
                "      create(input: \$input) {\n"+
                "        __typename\n"+
                "        ... on LessonCommentCreateData {\n"+
                "          comment {\n"+
                "            __typename\n"+
                "            ...Comment\n"+
                "          }\n"+
                "          query {\n"+
                "            __typename\n"+
                "            lesson(id: \$lessonId) {\n"+
                "              __typename\n"+
                "              ... on Lesson {\n"+
                "                drabeRex(id: \$materialId) {\n"+
                "                  __typename\n"+
                "                  ... on DrabeRex {\n"+
                "                    id\n"+
                "                    commentsCount\n"+
                "                  }\n"+
                "                }\n"+
                "              }\n"+
                "            }\n"+
                "          }\n"+
                "        }\n"+
                "        ... on LessonCommentCreateProblem {\n"+
                "          ...ProblemInterface\n"+
                "        }\n"+
                "        ... on NotAuthenticatedProblem {\n"+
                "          ...ProblemInterface\n"+
                "        }\n"+
                "        ... on NotAuthorizedProblem {\n"+
                "          ...ProblemInterface\n"+
                "        }\n"+
                "        ... on NotFoundProblem {\n"+
                "          ...ProblemInterface\n"+
                "        }\n"+
                "      }\n"+
                "    }\n"+
                "  }\n"+
                "}\n"+
                "fragment Comment on Comment {\n"+
                "  __typename\n"+
                "  id\n"+
                "  text\n"+
                "  localizedCreatedAt\n"+
                "  likesCount\n"+
                "  childrenCount\n"+
                "  createdAt\n"+
                "  fromAdmin\n"+
                "  reported\n"+
                "  liked\n"+
                "  canReport {\n"+
                "    __typename\n"+
                "    value\n"+
                "  }\n"+
                "  canUpdate {\n"+
                "    __typename\n"+
                "    value\n"+
                "  }\n"+
                "  canDestroy {\n"+
                "    __typename\n"+
                "    value\n"+
                "  }\n"+
                "  canLike {\n"+
                "    __typename\n"+
                "    value\n"+
                "  }\n"+
                "  user {\n"+
                "    __typename\n"+
                "    id\n"+
                "    fullName\n"+
                "    avatar {\n"+
                "      __typename\n"+
                "      url\n"+
                "    }\n"+
                "  }\n"+
                "}\n"+
                "fragment ProblemInterface on ProblemInterface {\n"+
                "  __typename\n"+
                "  status\n"+
                "  message\n"+
                "}")
        /**
         * Returned by name(). The string equals the operation name declared at the head of
         * QUERY_DOCUMENT and in the mutation header.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CreateCommentAndGetDrabeRexCommentsCount"
            }
        }
    }


    /**
     * Data from the response after executing this GraphQL operation
     */
    class Data(
        val lesson: LessonCommentField?,
    ) : Operation.Data {
        /**
         * Writes lesson under RESPONSE_FIELDS[0]. When lesson is null, the ?. call passes a null
         * marshaller, so no nested marshaller runs.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
        }

        override fun toString(): String {
            return "Data(" + "lesson=" + lesson.toString() + ")"
        }

        /**
         * Equality rests only on lesson, compared with Kotlin ==, which also covers null on either
         * side. The identity check first is a shortcut.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is Data) {
                val that: Data = other
                return lesson == that.lesson
            }
            return false
        }

        override fun hashCode(): Int {
            // A null lesson hashes to 0, in line with equals treating two Data objects with null
            // lesson as equal.
            return if (lesson == null) 0 else lesson.hashCode()
        }

        companion object {
            /**
             * The single entry is the top-level lesson field: no arguments, flagged optional to
             * match the nullable lesson property. DataMapper reads with this same entry, so index
             * 0 ties the writer and the reader together.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forObject(
                "lesson", "lesson", null, true, null))
        }
    }

    /**
     * @param typename String!
     */
    class LessonCommentField
        (
        val typename: String,
        val comment: CommentField2?,
    ) {
        // Writes __typename and then the comment object, in RESPONSE_FIELDS order. A null comment
        // reaches writeObject as null through the ?. call.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@LessonCommentField.typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@LessonCommentField.comment?.marshaller())
        }

        override fun toString(): String {
            return "Lesson(" +
                    "__typename=" + typename +
                    ", comment=" + comment +
                    ")"
        }

        // Two instances are equal when their typename strings match and their comment objects are
        // equal, with both null counting as equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is LessonCommentField
            ) {
                val that = other as LessonCommentField
                return typename == that.typename
                        && comment == that.comment
            }
            return false
        }

        // Uses a 31-multiplier hash. Example: a typename whose hash is 65 with a null comment
        // gives 65 × 31 + 0 = 2015. Int overflow wraps silently.
        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += if (comment == null) 0 else comment.hashCode()
            return h
        }

        companion object {
            /**
             * Index 0 is the required __typename and index 1 the optional comment object. The
             * marshaller reads by these indexes, so reordering the array changes which label each
             * write gets.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forObject(
                "comment", "comment", null, true, null))
        }
    }

    /**
     * @param typename String!
     */
    class CommentField2
        (
        val typename: String,
        val create: CreateField?,
    ) {
        // Writes __typename and then the create result under entry 1, the entry that carries the
        // input argument binding.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CommentField2.typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@CommentField2.create?.marshaller())
        }

        override fun toString(): String {
            return "Comment(" +
                    "__typename=" + typename +
                    ", create=" + create +
                    ")"
        }

        // Compares typename and the nested create result. CreateField's equals then compares all
        // five fragment holders, so two results match only if the same holder is set with equal
        // content.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is CommentField2
            ) {
                val that = other as CommentField2
                return typename == that.typename
                        && create == that.create
            }
            return false
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += if (create == null) 0 else create.hashCode()
            return h
        }

        companion object {
            /**
             * The arguments map ties create's input argument to the operation variable named
             * input, as in create(input: $input). That variable name must equal the key used by
             * valueMap() and the input marshaller, or the binding refers to no variable.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forObject(
                "create", "create", mapOf<String, Any>(
                    "input" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "input"
                    )
                ), true, null))
        }
    }

    /**
     * @param typename String!
     * @param asLessonCommentCreateData LessonCommentCreateData
     * @param asLessonCommentCreateProblem LessonCommentCreateProblem
     * @param asNotAuthenticatedProblem NotAuthenticatedProblem
     * @param asNotAuthorizedProblem NotAuthorizedProblem
     * @param asNotFoundProblem NotFoundProblem
     */
    class CreateField
        (
        val typename: String,
        val asLessonCommentCreateData: AsLessonCommentCreateData?,
        val asLessonCommentCreateProblem: AsLessonCommentCreateProblem?,
        val asNotAuthenticatedProblem: AsNotAuthenticatedProblem?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
        val asNotFoundProblem: AsNotFoundProblem?,
    ) {
        // Writes __typename and then each inline-fragment holder in document order. Each holder's
        // condition names a different single type, so at most one holder can match a given
        // __typename; the other holders pass null.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CreateField.typename)
            writer.writeFragment(this@CreateField.asLessonCommentCreateData?.marshaller())
            writer.writeFragment(this@CreateField.asLessonCommentCreateProblem?.marshaller())
            writer.writeFragment(this@CreateField.asNotAuthenticatedProblem?.marshaller())
            writer.writeFragment(this@CreateField.asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(this@CreateField.asNotFoundProblem?.marshaller())
        }

        override fun toString(): String {
            return "Create(" +
                    "__typename=" + typename +
                    ", asLessonCommentCreateData=" + asLessonCommentCreateData +
                    ", asLessonCommentCreateProblem=" + asLessonCommentCreateProblem +
                    ", asNotAuthenticatedProblem=" + asNotAuthenticatedProblem +
                    ", asNotAuthorizedProblem=" + asNotAuthorizedProblem +
                    ", asNotFoundProblem=" + asNotFoundProblem +
                    ")"
        }

        // Equality covers __typename and all five holders. Two results with the same typename but
        // different holders set are therefore unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is CreateField) {
                val that = other as CreateField
                return typename == that.typename
                        && asLessonCommentCreateData == that.asLessonCommentCreateData
                        && asLessonCommentCreateProblem == that.asLessonCommentCreateProblem
                        && asNotAuthenticatedProblem == that.asNotAuthenticatedProblem
                        && asNotAuthorizedProblem == that.asNotAuthorizedProblem
                        && asNotFoundProblem == that.asNotFoundProblem
            }
            return false
        }

        // Folds six fields in a fixed order, multiplying by 31 between them; a null holder adds 0.
        // Example: with typename hash t and only the data holder set, with hash d, the result is
        // (t × 31 + d) × 31^4, because the last four steps multiply without adding.
        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += if (asLessonCommentCreateData == null) 0 else asLessonCommentCreateData.hashCode()
            h *= 31
            h += if (asLessonCommentCreateProblem == null) 0 else asLessonCommentCreateProblem.hashCode()
            h *= 31
            h += if (asNotAuthenticatedProblem == null) 0 else asNotAuthenticatedProblem.hashCode()
            h *= 31
            h += if (asNotAuthorizedProblem == null) 0 else asNotAuthorizedProblem.hashCode()
            h *= 31
            h += if (asNotFoundProblem == null) 0 else asNotFoundProblem.hashCode()
            return h
        }

        companion object {
            /**
             * Entry 0 is __typename. Entries 1 to 5 each carry one type condition, in the same
             * order as the five holder properties and the inline fragments in the document. The
             * marshaller reads only entry 0, so these conditions are not used when writing.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentCreateData")))
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("LessonCommentCreateProblem")))
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
                ),
                ResponseField.forFragment(
                    "__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))
                ))
        }
    }

    /**
     * @param typename String!
     */
    class AsNotFoundProblem
        (
        val typename: String,
        val fragments: NotFoundProblemFragments,
    ) {
        // Writes this object's __typename and then runs the fragments marshaller on the same
        // writer. The ProblemInterface fields therefore sit beside __typename rather than under a
        // nested key.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.typename)
            this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String {
            return "AsNotFoundProblem(" +
                    "__typename=" + typename +
                    ", fragments=" + fragments +
                    ")"
        }

        // Equal when typename matches and the Fragments holders are equal; the holder comparison
        // in turn rests on the single problemInterface value.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is AsNotFoundProblem) {
                val that = other as AsNotFoundProblem
                return typename == that.typename && fragments == that.fragments
            }
            return false
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += fragments.hashCode()
            return h
        }

        // Holds the ProblemInterface spread found inside this inline fragment. problemInterface is
        // nullable, and when it is absent the marshaller passes null on to writeFragment.
        class NotFoundProblemFragments(
            val problemInterface: ProblemInterface?,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotFoundProblemFragments.problemInterface?.marshaller())
            }

            override fun toString(): String {
                return "Fragments(" +
                        "problemInterface=" + problemInterface +
                        ")"
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other is NotFoundProblemFragments
                ) {
                    val that = other as NotFoundProblemFragments
                    return problemInterface == that.problemInterface
                }
                return false
            }

            override fun hashCode(): Int {
                return if (problemInterface == null) 0 else problemInterface.hashCode()
            }

            companion object {
                /**
                 * The condition lists 24 type names that the ProblemInterface spread matches. The
                 * same list appears in all four Fragments holders in this file, so a new problem
                 * type has to be added to every copy.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment(
                    "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                    "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                    "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                    "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                    "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                    "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                    "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
                    "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
                    "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
                    "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                    "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                    "StoreWatchedSecondsV2InvalidSecondsProblem",
                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
                    )))
            }
        }

        // Entry 0 supplies the __typename label for the marshaller above. The nested holder keeps
        // its own table for the fragment condition.
        companion object {
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forString(
                "__typename", "__typename", null, false, null))
        }
    }

    /**
     * @param typename String!
     */
    class AsNotAuthorizedProblem
        (
        val typename: String,
        val fragments: NotAuthorizedProblemFragments,
    ) {
        // Uses the same write pattern as AsNotFoundProblem: __typename from entry 0, then the
        // nested holder's fields on the same writer.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.typename)
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String {
            return "AsNotAuthorizedProblem(" +
                    "__typename=" + typename +
                    ", fragments=" + fragments +
                    ")"
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is AsNotAuthorizedProblem) {
                val that = other as AsNotAuthorizedProblem
                return typename == that.typename && fragments == that.fragments
            }
            return false
        }

        // fragments is non-null here, so its hash is added directly. Only the problemInterface
        // inside it may be null, and that case hashes to 0.
        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += fragments.hashCode()
            return h
        }

        // Wraps the optional ProblemInterface result for the not-authorized branch. When the value
        // is absent, equality falls back to comparing nulls and the hash falls back to 0.
        class NotAuthorizedProblemFragments(
            val problemInterface: ProblemInterface?,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotAuthorizedProblemFragments.problemInterface?.marshaller())
            }

            override fun toString(): String {
                return "Fragments(" +
                        "problemInterface=" + problemInterface +
                        ")"
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other is NotAuthorizedProblemFragments
                ) {
                    val that = other as NotAuthorizedProblemFragments
                    return problemInterface == that.problemInterface
                }
                return false
            }

            override fun hashCode(): Int {
                return if (problemInterface == null) 0 else problemInterface.hashCode()
            }

            companion object {
                /**
                 * Holds the same 24-name condition as the other three holders; the copies must be
                 * changed together.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment(
                    "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                    "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                    "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                    "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                    "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                    "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                    "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
                    "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
                    "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
                    "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                    "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                    "StoreWatchedSecondsV2InvalidSecondsProblem",
                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
                    )))
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forString(
                "__typename", "__typename", null, false, null))
        }
    }

    /**
     * @param typename String!
     */
    class AsNotAuthenticatedProblem
        (
        val typename: String,
        val fragments: NotAuthenticatedProblemFragments,
    ) {
        // Writes the NotAuthenticatedProblem branch: __typename first, then the ProblemInterface
        // fields flattened onto the same writer.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.typename)
            this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String {
            return "AsNotAuthenticatedProblem(" +
                    "__typename=" + typename +
                    ", fragments=" + fragments +
                    ")"
        }

        // Equal only when both the typename and the nested holder are equal. An instance from
        // another branch never matches, because the is check fails.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is AsNotAuthenticatedProblem) {
                val that = other as AsNotAuthenticatedProblem
                return typename == that.typename && fragments == that.fragments
            }
            return false
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += fragments.hashCode()
            return h
        }

        // The holder for this branch has the same structure as the other ProblemInterface holders.
        // Only the class name tells the branches apart in toString output and in is checks.
        class NotAuthenticatedProblemFragments(
            val problemInterface: ProblemInterface?,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@NotAuthenticatedProblemFragments.problemInterface?.marshaller())
            }

            override fun toString(): String {
                return "Fragments(" +
                        "problemInterface=" + problemInterface +
                        ")"
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other is NotAuthenticatedProblemFragments
                ) {
                    val that = other as NotAuthenticatedProblemFragments
                    return problemInterface == that.problemInterface
                }
                return false
            }

            override fun hashCode(): Int {
                return if (problemInterface == null) 0 else problemInterface.hashCode()
            }

            companion object {
                /**
                 * This list must stay identical to the other copies. A type name missing here
                 * would leave this branch's spread unmatched for that type.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment(
                    "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                    "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                    "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                    "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                    "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                    "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                    "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
                    "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
                    "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
                    "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                    "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                    "StoreWatchedSecondsV2InvalidSecondsProblem",
                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
                    )))
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forString(
                "__typename", "__typename", null, false, null))
        }
    }

    /**
     * @param typename String!
     */
    class AsLessonCommentCreateProblem
        (
        val typename: String,
        val fragments: ProblemInterfaceFragments
    ) {
        // Writes the LessonCommentCreateProblem branch. Its holder type is named
        // ProblemInterfaceFragments, but it is built and marshalled just like the other three.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsLessonCommentCreateProblem.typename)
            this@AsLessonCommentCreateProblem.fragments.marshaller().marshal(writer)
        }

        override fun toString(): String {
            return "AsLessonCommentCreateProblem(" +
                    "__typename=" + typename +
                    ", fragments=" + fragments +
                    ")"
        }

        // Compares typename and fragments. Both are non-null properties, so no null branch is
        // needed before the == calls.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is AsLessonCommentCreateProblem
            ) {
                val that = other as AsLessonCommentCreateProblem
                return typename == that.typename && fragments == that.fragments
            }
            return false
        }

        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += fragments.hashCode()
            return h
        }

        // Wraps the ProblemInterface result for the create-specific problem branch. Its nullable
        // field and its marshaller follow the other holders exactly.
        class ProblemInterfaceFragments(
            val problemInterface: ProblemInterface?,
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@ProblemInterfaceFragments.problemInterface?.marshaller())
            }

            override fun toString(): String {
                return "Fragments(" +
                        "problemInterface=" + problemInterface +
                        ")"
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other is ProblemInterfaceFragments
                ) {
                    val that =
                        other as ProblemInterfaceFragments
                    return problemInterface == that.problemInterface
                }
                return false
            }

            override fun hashCode(): Int {
                return if (problemInterface == null) 0 else problemInterface.hashCode()
            }

            companion object {
                /**
                 * This is the fourth copy of the ProblemInterface type list; it has to stay in
                 * step with the three above.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment(
                    "__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
                    "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                    "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                    "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                    "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                    "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                    "LessonCommentCreateProblem", "LessonCommentUpdateProblem",
                    "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem",
                    "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem",
                    "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                    "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                    "StoreWatchedSecondsV2InvalidSecondsProblem",
                    "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
                    )))
            }
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null), ResponseField.forString(
                "__typename", "__typename", null, false, null))
        }
    }

    /**
     * @param typename String!
     * @param comment Comment!
     * @param query Query!
     */
    class AsLessonCommentCreateData
        (
        val typename: String,
        val comment: CommentField,
        val query: QueryField,
    ) {
        // Writes the three fields in table order. comment and query are non-null, so their
        // marshallers always run, unlike the optional objects higher in the tree.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsLessonCommentCreateData.typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonCommentCreateData.comment.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@AsLessonCommentCreateData.query.marshaller())
        }

        override fun toString(): String {
            return "AsLessonCommentCreateData(" +
                    "__typename=" + typename +
                    ", comment=" + comment +
                    ", query=" + query +
                    ")"
        }

        // Equality needs all three fields to be equal. comment and query compare through their own
        // equals, which reach down to the Comment fragment and to the drabeRex id and count.
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other is AsLessonCommentCreateData
            ) {
                val that = other as AsLessonCommentCreateData
                return typename == that.typename && comment == that.comment
                        && query == that.query
            }
            return false
        }

        // Example: typename hash t, comment hash c and query hash q give (t × 31 + c) × 31 + q.
        override fun hashCode(): Int {
            var h = typename.hashCode()
            h *= 31
            h += comment.hashCode()
            h *= 31
            h += query.hashCode()
            return h
        }

        /**
         * @param typename String!
         */
        class CommentField
            (
            val typename: String,
            val fragments: Fragments,
        ) {
            // Writes __typename and then the Comment fragment's fields on the same writer,
            // flattening the fragment into this object just as the ...Comment spread does in the
            // document.
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CommentField.typename)
                this@CommentField.fragments.marshaller().marshal(writer)
            }

            override fun toString(): String {
                return "Comment1(" +
                        "__typename=" + typename +
                        ", fragments=" + fragments +
                        ")"
            }

            // Equal when typename and the Comment fragment holder are equal. Comparing the whole
            // created comment this way includes every field the fragment selects.
            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other is CommentField
                ) {
                    val that = other as CommentField
                    return typename == that.typename && fragments == that.fragments
                }
                return false
            }

            override fun hashCode(): Int {
                var h = typename.hashCode()
                h *= 31
                h += fragments.hashCode()
                return h
            }

            class Fragments(
                val comment: Comment,
            ) {
                /**
                 * Passes Comment's own marshaller to writeFragment, so the written fields are
                 * those of the Comment fragment type, matching the fragment Comment block in
                 * QUERY_DOCUMENT.
                 */
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(this@Fragments.comment.marshaller())
                }

                override fun toString(): String {
                    return "Fragments(" +
                            "comment=" + comment +
                            ")"
                }

                override fun equals(other: Any?): Boolean {
                    if (other === this) {
                        return true
                    }
                    if (other is Fragments
                    ) {
                        val that = other as Fragments
                        return comment == that.comment
                    }
                    return false
                }

                override fun hashCode(): Int {
                    return comment.hashCode()
                }

                companion object {
                    /**
                     * Carries no type conditions. The ...Comment spread sits on a field whose type
                     * is already Comment, so it always applies, unlike the ProblemInterface
                     * holders that test __typename.
                     */
                    val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment(
                        "__typename", "__typename", null
                    ))
                }
            }

            companion object {
                /**
                 * Entry 0 labels __typename for the marshaller. The comment's own fields come from
                 * the fragment, not from this table.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                    "__typename", "__typename", null, false, null), ResponseField.forString(
                    "__typename", "__typename", null, false, null))
            }
        }

        /**
         * @param typename String!
         */
        class QueryField
            (
            val typename: String,
            val lesson: LessonField,
        ) {
            // Writes __typename and then the lesson looked up by lessonId. lesson is non-null, so
            // its marshaller always runs.
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@QueryField.typename)
                writer.writeObject(RESPONSE_FIELDS[1], this@QueryField.lesson.marshaller())
            }

            override fun toString(): String {
                return "Query(" +
                        "__typename=" + typename +
                        ", lesson=" + lesson +
                        ")"
            }

            // Equal when typename and the nested lesson are equal. The lesson comparison reaches
            // down to the drabeRex id and commentsCount.
            override fun equals(other: Any?): Boolean {
                if (other === this) {
                    return true
                }
                if (other is QueryField
                ) {
                    val that = other as QueryField
                    return typename == that.typename && lesson == that.lesson
                }
                return false
            }

            override fun hashCode(): Int {
                var h = typename.hashCode()
                h *= 31
                h += lesson.hashCode()
                return h
            }

            /**
             * @param typename String!
             */
            class LessonField
                (
                val typename: String,
                val asLesson: AsLesson?,
            ) {
                // The drabeRex data sits inside the Lesson inline fragment. When that fragment did
                // not match, asLesson is null and only __typename is written.
                fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                    writer.writeString(RESPONSE_FIELDS[0], this@LessonField.typename)
                    writer.writeFragment(this@LessonField.asLesson?.marshaller())
                }

                override fun toString(): String {
                    return "Lesson1(" +
                            "__typename=" + typename +
                            ", asLesson=" + asLesson +
                            ")"
                }

                override fun equals(other: Any?): Boolean {
                    if (other === this) {
                        return true
                    }
                    if (other is LessonField
                    ) {
                        val that = other as LessonField
                        return typename == that.typename && asLesson == that.asLesson
                    }
                    return false
                }

                // A null asLesson adds 0. Example: typename hash t with no asLesson gives t × 31.
                override fun hashCode(): Int {
                    var h = typename.hashCode()
                    h *= 31
                    h += if (asLesson == null) 0 else asLesson.hashCode()
                    return h
                }

                // drabeRex is non-null here, even though the enclosing asLesson is
                // optional.
                class AsLesson
                    (
                    val typename: String,
                    val drabeRex: DrabeRexField,
                ) {
                    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                        writer.writeString(RESPONSE_FIELDS[0], this@AsLesson.typename)
                        // Writes drabeRex under entry 1. That entry's argument map carries the
                        // materialId binding used in the document.
                        writer.writeObject(RESPONSE_FIELDS[1], this@AsLesson.drabeRex.marshaller())
                    }

                    override fun toString(): String {
                        return "AsLesson(" +
                                "__typename=" + typename +
                                ", drabeRex=" + drabeRex +
                                ")"
                    }

                    override fun equals(other: Any?): Boolean {
                        if (other === this) {
                            return true
                        }
                        if (other is AsLesson
                        ) {
                            val that = other as AsLesson
                            return typename == that.typename && drabeRex == that.drabeRex
                        }
                        return false
                    }

                    // Example: typename hash t and drabeRex hash r give t × 31 + r. Here r always
                    // comes from an object, because drabeRex is non-null.
                    override fun hashCode(): Int {
                        var h = typename.hashCode()
                        h *= 31
                        h += drabeRex.hashCode()
                        return h
                    }

                    /**
                     * @param typename String!
                     */
                    class DrabeRexField
                        (
                        val typename: String,
                        val asDrabeRex: AsDrabeRex?,
                    ) {
                        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                            writer.writeString(RESPONSE_FIELDS[0], this@DrabeRexField.typename)
                            // Writes the DrabeRex fragment's fields beside __typename when the
                            // inline fragment matched. Otherwise the ?. call passes null.
                            writer.writeFragment(this@DrabeRexField.asDrabeRex?.marshaller())
                        }

                        override fun toString(): String {
                            return "DrabeRex(" +
                                    "__typename=" + typename +
                                    ", asDrabeRex=" + asDrabeRex +
                                    ")"
                        }

                        // Equal when typename and the optional DrabeRex fragment match. Two
                        // objects whose fragment did not match are equal if their typenames agree.
                        override fun equals(other: Any?): Boolean {
                            if (other === this) {
                                return true
                            }
                            if (other is DrabeRexField
                            ) {
                                val that = other as DrabeRexField
                                return typename == that.typename && asDrabeRex == that.asDrabeRex
                            }
                            return false
                        }

                        override fun hashCode(): Int {
                            var h = typename.hashCode()
                            h *= 31
                            h += if (asDrabeRex == null) 0 else asDrabeRex.hashCode()
                            return h
                        }

                        /**
                         * @param id ID!
                         * @param commentsCount Int!
                         */
                        class AsDrabeRex
                            (
                            val typename: String,
                            val id: String,
                            val commentsCount: Int,
                        ) {
                            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                                writer.writeString(RESPONSE_FIELDS[0], this@AsDrabeRex.typename)
                                // The cast works only because entry 1 is built with forCustomType.
                                // Placing another kind of entry at index 1 would make this cast
                                // throw ClassCastException at write time. The ID passes through
                                // the CustomScalarType.ID adapter, the same scalar type used for
                                // the variables.
                                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AsDrabeRex.id)
                                // commentsCount is written as a plain Int. It is read in the same
                                // response as the newly created comment.
                                writer.writeInt(RESPONSE_FIELDS[2], this@AsDrabeRex.commentsCount)
                            }

                            override fun toString(): String {
                                return "AsDrabeRex(" +
                                        "__typename=" + typename +
                                        ", id=" + id +
                                        ", commentsCount=" + commentsCount +
                                        ")"
                            }

                            // Equal only when typename, id and commentsCount all match. A changed
                            // count alone makes two otherwise identical results unequal.
                            override fun equals(other: Any?): Boolean {
                                if (other === this) {
                                    return true
                                }
                                if (other is AsDrabeRex
                                ) {
                                    val that =
                                        other as AsDrabeRex
                                    return typename == that.typename && id == that.id
                                            && commentsCount == that.commentsCount
                                }
                                return false
                            }

                            override fun hashCode(): Int {
                                var h = typename.hashCode()
                                h *= 31
                                h += id.hashCode()
                                h *= 31
                                // The Int is added directly as its own hash. Example: typename
                                // hash t, id hash i and commentsCount 4 give (t × 31 + i) × 31 +
                                // 4.
                                h += commentsCount
                                return h
                            }

                            companion object {
                                /**
                                 * The index order must match the marshaller: 0 is __typename, 1 is
                                 * the id custom scalar that is cast by index, and 2 is
                                 * commentsCount. All three are required, in line with the non-null
                                 * properties.
                                 */
                                val RESPONSE_FIELDS = arrayOf(
                                    ResponseField.forString(
                                    "__typename", "__typename", null,
                                    false, null
                                ), ResponseField.forCustomType(
                                    "id", "id", null, false,
                                    CustomScalarType.ID, null
                                ), ResponseField.forInt(
                                    "commentsCount",
                                    "commentsCount", null, false, null
                                ))
                            }
                        }

                        companion object {
                            /**
                             * The second entry's type list holds only DrabeRex, the one
                             * inline fragment on drabeRex in the document.
                             * asDrabeRex is nullable because an inline fragment yields
                             * fields only when the returned type matches.
                             */
                            val RESPONSE_FIELDS = arrayOf(
                                ResponseField.forString(
                                "__typename", "__typename", null,
                                false, null
                            ), ResponseField.forFragment(
                                "__typename", "__typename",
                                listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex")))
                            ))
                        }
                    }

                    companion object {
                        /**
                         * Binds drabeRex's id argument to the materialId variable, as in
                         * drabeRex(id: $materialId). The flag is false here, as it is on
                         * every entry whose Kotlin property is non-null.
                         */
                        val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                            "__typename", "__typename", null, false, null
                        ), ResponseField.forObject(
                            "drabeRex", "drabeRex",
                            mapOf("id" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "materialId"
                            )), false, null
                        ))
                    }
                }

                companion object {
                    /**
                     * Entry 1 carries the single type condition Lesson, the only inline fragment
                     * in the document's lesson(id: $lessonId) selection.
                     */
                    val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                        "__typename", "__typename", null, false, null
                    ), ResponseField.forFragment(
                        "__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))
                    ))
                }
            }

            companion object {
                /**
                 * Binds lesson's id argument to the lessonId variable, as in lesson(id:
                 * $lessonId). This is the same name under which valueMap() and the variables
                 * marshaller send the value.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                    "__typename", "__typename", null, false, null
                ), ResponseField.forObject(
                    "lesson", "lesson", mapOf("id" to mapOf("kind" to "Variable",
                        "variableName" to "lessonId")), false,
                    null
                ))
            }
        }

        companion object {
            /**
             * Entries 1 and 2 are the required comment and query objects, written at indexes 1 and
             * 2 by the marshaller. Swapping them would swap the labels given to the two objects.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField.forString(
                "__typename", "__typename", null, false, null
            ), ResponseField.forObject(
                "comment", "comment", null, false, null
            ), ResponseField.forObject(
                "query", "query", null, false, null
            ))
        }
    }
}
