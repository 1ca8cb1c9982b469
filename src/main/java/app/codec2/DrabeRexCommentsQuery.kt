/*
 * Defines an Apollo query for one page of a material's comments, the response data classes it maps
 * into, and one private reader for the whole tree. Parsing goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper; LessonReader then walks Data,
 * the Lesson union, AsLesson, the DrabeRex union, AsDrabeRex, CanCreateComment, Comments, PageInfo
 * and Node. Every marshaller writes the same tree back out in FIELDS order. The three constructor
 * values feed both the variables object and the variable names bound in the FIELDS argument maps.
 * PROBLEM_TYPES is shared by both ProblemInterface fragment conditions.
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
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Fetches the comments on one offline material of a lesson, a page at a time. lessonId and
 * materialId are required IDs; startFrom is the optional cursor of the page to start after.
 */
data class DrabeRexCommentsQuery(
    val lessonId: String,
    val materialId: String,
    val startFrom: Input<String>
) : Query<DrabeRexCommentsQuery.Data, DrabeRexCommentsQuery.Data, Operation.Variables> {
    /**
     * Passes this operation to the parser, so the response is read with this query's
     * responseFieldMapper and wrapData.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are copied into a new okio Buffer and parsed through the BufferedSource overload,
     * so both inputs follow one path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters supplied by the caller are
     * applied.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersistQueries false with withQueryDocument true sends the full query text together with
     * the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Here the caller decides whether to auto-persist the query and whether the query text is
     * included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The LinkedHashMap keeps insertion order, so the keys come out as lessonId, materialId
        // and then startFrom when present.
        override fun valueMap(): Map<String, Any?> {
            val map: MutableMap<String, Any?> = LinkedHashMap()
            map["lessonId"] = lessonId
            map["materialId"] = materialId
            // An undefined startFrom is left out of the map; a defined one is sent, null included.
            if (startFrom.defined) map["startFrom"] = startFrom.value
            return map
        }

        // The two IDs are written as the custom ID scalar and startFrom as a plain String. The
        // same defined check as valueMap keeps the two views of the variables in agreement.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("lessonId", CustomScalarType.ID, lessonId)
            writer.writeCustom("materialId", CustomScalarType.ID, materialId)
            if (startFrom.defined) writer.writeString("startFrom", startFrom.value)
        }
    }

    /**
     * The same value is returned for every instance and whatever the variable values are.
     */
    override fun operationId(): String = "89a0a33fdd1121bae8a2c9f0ff13531c989b453ee445d1179c2329f65ad38115"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * The root lesson is read by LessonReader. A null lesson throws NullPointerException at !!,
     * because Data.lesson is non-null.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader.readObject(Data.FIELDS[0], LessonReader)!!)
    }

    /**
     * Response data and wrapped data are the same type, so the data passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    companion object {
        /**
         * The variable names here, lessonId, materialId and startFrom, must match the keys written
         * by the variables object and the variableName entries in the FIELDS argument maps. The \$
         * escape stops Kotlin string templates, so a literal $ reaches the document. Every spread
         * fragment is defined after the query itself.
         */
        const val OPERATION_DEFINITION = "query DrabeRexComments(\$lessonId: ID!, \$materialId: ID!, \$startFrom: String) {\n" +
            "  lesson(id: \$lessonId) {\n" +
            "    __typename\n" +
            "    ... on Lesson {\n" +
            "      drabeRex(id: \$materialId) {\n" +
            "        __typename\n" +
            "        ... on DrabeRex {\n" +
            "          canCreateComment {\n" +
            "            __typename\n" +
            "            value\n" +
            "          }\n" +
            "          commentsCount\n" +
            "          comments(after: \$startFrom) {\n" +
            "            __typename\n" +
            "            pageInfo {\n" +
            "              __typename\n" +
            "              endCursor\n" +
            "              hasNextPage\n" +
            "              hasPreviousPage\n" +
            "              startCursor\n" +
            "            }\n" +
            "            nodes {\n" +
            "              __typename\n" +
            "              ...CommentQuestion\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        ... on NotFoundProblem {\n" +
            "          ...ProblemInterface\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "    ... on NotAuthorizedProblem {\n" +
            "      reason\n" +
            "      ...ProblemInterface\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment CommentQuestion on Comment {\n" +
            "  __typename\n" +
            "  ...Comment\n" +
            "}\n" +
            "fragment Comment on Comment {\n" +
            "  __typename\n" +
            "  id\n" +
            "  text\n" +
            "  localizedCreatedAt\n" +
            "  likesCount\n" +
            "  childrenCount\n" +
            "  createdAt\n" +
            "  fromAdmin\n" +
            "  reported\n" +
            "  liked\n" +
            "  canReport {\n" +
            "    __typename\n" +
            "    value\n" +
            "  }\n" +
            "  canUpdate {\n" +
            "    __typename\n" +
            "    value\n" +
            "  }\n" +
            "  canDestroy {\n" +
            "    __typename\n" +
            "    value\n" +
            "  }\n" +
            "  canLike {\n" +
            "    __typename\n" +
            "    value\n" +
            "  }\n" +
            "  user {\n" +
            "    __typename\n" +
            "    id\n" +
            "    fullName\n" +
            "    avatar {\n" +
            "      __typename\n" +
            "      url\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment ProblemInterface on ProblemInterface {\n" +
            "  __typename\n" +
            "  status\n" +
            "  message\n" +
            "}"

        /**
         * Minified once when the companion is initialized. queryDocument() returns this value, and
         * OPERATION_DEFINITION stays the readable form.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        /**
         * Must return the operation name declared in OPERATION_DEFINITION, which is
         * DrabeRexComments.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DrabeRexComments"
        }
    }

    /** Root of the response; lesson is non-optional. */
    data class Data(val lesson: Lesson) : Operation.Data {
        companion object {
            /**
             * The id argument of lesson is bound to the lessonId variable, and optional is false,
             * matching the !! in responseFieldMapper.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("lesson", "lesson",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "lessonId")), false, null)
            )
        }

        /**
         * Writes lesson under the same field that the reader used, so written data has the shape
         * of the response.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], lesson.marshaller())
        }
    }

    /** Union of Lesson and NotAuthorizedProblem: at most one branch is set, chosen by __typename. */
    data class Lesson(
        val __typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?
    ) {
        companion object {
            /**
             * Index 0 is the discriminator. Indexes 1 and 2 are fragment reads on the same object,
             * each guarded by a type condition. For example, a __typename of NotAuthorizedProblem
             * leaves asLesson null and fills asNotAuthorizedProblem.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))))
            )
        }

        /**
         * Writes __typename first, then the fields of each branch into the same object, in the
         * order of the branches in FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asLesson?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
        }
    }

    /** Lesson branch; drabeRex is looked up with the materialId variable. */
    data class AsLesson(
        val __typename: String,
        val drabeRex: DrabeRex
    ) {
        companion object {
            /**
             * The id argument of drabeRex is bound to the materialId variable, so its name must
             * match the key used in the variables map.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("drabeRex", "drabeRex",
                    mapOf("id" to mapOf("kind" to "Variable", "variableName" to "materialId")), false, null)
            )
        }

        /**
         * drabeRex is non-null here, so its union object is always written.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], drabeRex.marshaller())
        }
    }

    /** Union of DrabeRex and NotFoundProblem, chosen by __typename. */
    data class DrabeRex(
        val __typename: String,
        val asDrabeRex: AsDrabeRex?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        companion object {
            /**
             * Same layout as Lesson.FIELDS: the discriminator, then one type-conditioned fragment
             * for DrabeRex and one for NotFoundProblem.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex")))),
                ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
            )
        }

        /**
         * Writes __typename and then the fields of whichever branches are set, in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asDrabeRex?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /** DrabeRex branch: whether a comment may be posted, the comment count and one page of comments. */
    data class AsDrabeRex(
        val __typename: String,
        val canCreateComment: CanCreateComment,
        val commentsCount: Int?,
        val comments: Comments
    ) {
        /**
         * The companion is named FACTORY, but its members are still reached as AsDrabeRex.FIELDS,
         * as LessonReader does.
         */
        companion object FACTORY {
            /**
             * The comments field passes the startFrom variable as its after argument, which is the
             * cursor that selects the page.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("canCreateComment", "canCreateComment", null, false, null),
                ResponseField.forInt("commentsCount", "commentsCount", null, false, null),
                ResponseField.forObject("comments", "comments",
                    mapOf("after" to mapOf("kind" to "Variable", "variableName" to "startFrom")), false, null)
            )
        }

        /**
         * commentsCount may be null and is passed to writeInt unchanged; the other three fields
         * are always non-null here.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], canCreateComment.marshaller())
            writer.writeInt(FIELDS[2], commentsCount)
            writer.writeObject(FIELDS[3], comments.marshaller())
        }
    }

    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            /**
             * Both fields are declared non-optional, and the reader forces them with !!.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("value", "value", null, false, null)
            )
        }

        /**
         * Writes the type name and then the boolean, in FIELDS order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /** One page of comments: its cursors and the comments themselves. */
    data class Comments(
        val __typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node>?
    ) {
        companion object {
            /**
             * pageInfo is required, but nodes is declared optional, so a page can come back
             * without a node list.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("nodes", "nodes", null, true, null)
            )
        }

        /**
         * A null nodes list reaches writeList as null, and the values?. guard then writes no
         * items.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], pageInfo.marshaller())
            writer.writeList(FIELDS[2], nodes) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
        }
    }

    data class PageInfo(
        val __typename: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean,
        val startCursor: String?
    ) {
        companion object {
            /**
             * Only the two cursors are optional; both page flags are required, and the reader
             * forces them with !!.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, null),
                ResponseField.forString("startCursor", "startCursor", null, true, null)
            )
        }

        /**
         * Writes all five values in FIELDS order, null cursors included.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], endCursor)
            writer.writeBoolean(FIELDS[2], hasNextPage)
            writer.writeBoolean(FIELDS[3], hasPreviousPage)
            writer.writeString(FIELDS[4], startCursor)
        }
    }

    /** One comment of the page, carried whole as the CommentQuestion fragment. */
    data class Node(
        val __typename: String,
        val nodeFragments: NodeFragments
    ) {
        /**
         * Holds the CommentQuestion fragment of one node, read from the node's own object, not
         * from a nested one.
         */
        data class NodeFragments(val commentQuestion: CommentQuestion) {
            companion object {
                /**
                 * This fragment field carries no type condition, unlike the ProblemInterface
                 * fragments, which are limited to PROBLEM_TYPES.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
            }

            /**
             * Delegates all of the comment's fields to the fragment's own marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(commentQuestion.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * The fragment marshaller runs on the same writer, so the comment's fields sit beside
         * __typename in one object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            nodeFragments.marshaller().marshal(writer)
        }
    }

    /** Set when the material id did not match; status and message come through ProblemInterface. */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: AsNotFoundProblemFragments
    ) {
        /**
         * problemInterface is nullable because its fragment read is limited to the types listed in
         * PROBLEM_TYPES. NotFoundProblem is among them, so in this branch the condition matches.
         */
        data class AsNotFoundProblemFragments(val problemInterface: ProblemInterface?) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(PROBLEM_TYPES)))
                )
            }

            /**
             * A null problemInterface is passed on as null, not replaced by an empty fragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Writes __typename, then the ProblemInterface fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /** Returned instead of a Lesson when access is refused; reason may be null. */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: AsNotAuthorizedProblemFragments
    ) {
        /**
         * Same shape as AsNotFoundProblemFragments: one optional ProblemInterface fragment, with
         * its condition limited to PROBLEM_TYPES.
         */
        data class AsNotAuthorizedProblemFragments(val problemInterface: ProblemInterface?) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(PROBLEM_TYPES)))
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        companion object {
            /**
             * reason is an optional enum field, which is why the reader keeps null when the
             * response has no reason.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("reason", "reason", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * The enum is written back as its rawValue, and a null reason writes null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeString(FIELDS[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    /** Reads the lesson union and everything below it, in FIELDS order at every level. */
    private object LessonReader : (ResponseReader) -> Lesson {
        /**
         * Reads __typename first and then both branch fragments of the lesson object. Inside each
         * branch, the required fields are forced with !!, so a missing one throws
         * NullPointerException, and the ProblemInterface fragment goes through
         * ProblemInterfaceReaderAdapter.
         */
        override fun invoke(reader: ResponseReader): Lesson = Lesson(
            reader.readString(Lesson.FIELDS[0])!!,
            reader.readFragment(Lesson.FIELDS[1]) { r ->
                AsLesson(r.readString(AsLesson.FIELDS[0])!!, r.readObject(AsLesson.FIELDS[1]) { readDrabeRex(it) }!!)
            },
            reader.readFragment(Lesson.FIELDS[2]) { r ->
                AsNotAuthorizedProblem(
                    r.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
                    r.readString(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
                    AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments(
                        r.readFragment(AsNotAuthorizedProblem.AsNotAuthorizedProblemFragments.FIELDS[0], ProblemInterfaceReaderAdapter)
                    )
                )
            }
        )

        /**
         * canCreateComment and comments are forced with !!, but commentsCount is read without !!,
         * so a missing count becomes null in AsDrabeRex. The NotFoundProblem branch reads its
         * fragment the same way as the NotAuthorizedProblem branch.
         */
        private fun readDrabeRex(reader: ResponseReader) = DrabeRex(
            reader.readString(DrabeRex.FIELDS[0])!!,
            reader.readFragment(DrabeRex.FIELDS[1]) { r ->
                AsDrabeRex(
                    r.readString(AsDrabeRex.FIELDS[0])!!,
                    r.readObject(AsDrabeRex.FIELDS[1]) { c ->
                        CanCreateComment(c.readString(CanCreateComment.FIELDS[0])!!, c.readBoolean(CanCreateComment.FIELDS[1])!!)
                    }!!,
                    r.readInt(AsDrabeRex.FIELDS[2]),
                    r.readObject(AsDrabeRex.FIELDS[3]) { readComments(it) }!!
                )
            },
            reader.readFragment(DrabeRex.FIELDS[2]) { r ->
                AsNotFoundProblem(
                    r.readString(AsNotFoundProblem.FIELDS[0])!!,
                    AsNotFoundProblem.AsNotFoundProblemFragments(
                        r.readFragment(AsNotFoundProblem.AsNotFoundProblemFragments.FIELDS[0], ProblemInterfaceReaderAdapter)
                    )
                )
            }
        )

        /**
         * A null nodes list becomes a null Comments.nodes through the safe call, while a null item
         * inside a present list throws at map { it!! }. Null cursors stay null, and a null page
         * flag throws.
         */
        private fun readComments(reader: ResponseReader) = Comments(
            reader.readString(Comments.FIELDS[0])!!,
            reader.readObject(Comments.FIELDS[1]) { p ->
                PageInfo(
                    p.readString(PageInfo.FIELDS[0])!!,
                    p.readString(PageInfo.FIELDS[1]),
                    p.readBoolean(PageInfo.FIELDS[2])!!,
                    p.readBoolean(PageInfo.FIELDS[3])!!,
                    p.readString(PageInfo.FIELDS[4])
                )
            }!!,
            reader.readList(Comments.FIELDS[2]) { item ->
                item.readObject { n ->
                    Node(
                        n.readString(Node.FIELDS[0])!!,
                        Node.NodeFragments(n.readFragment(Node.NodeFragments.FIELDS[0], CommentQuestionAdapter)!!)
                    )
                }
            }?.map { it!! }
        )
    }
}

/** Types the ProblemInterface fragment applies to. */
private val PROBLEM_TYPES = arrayOf(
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
