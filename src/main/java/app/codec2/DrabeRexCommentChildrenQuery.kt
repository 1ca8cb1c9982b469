/*
 * Defines one GraphQL query for the Apollo runtime: it carries three ID arguments, supplies the
 * query text, and turns the JSON response into a tree of nested data classes. To send a request,
 * composeRequestBody combines the minified QUERY_DOCUMENT with variables(), whose marshaller
 * writes the three ids. To read a response, parse hands the JSON to SimpleOperationResponseParser,
 * which starts from DataMapper and Data.FIELDS. The nested classes follow the selection set:
 * Lesson branches into AsLesson or AsNotAuthorizedProblem, AsLesson leads to DrabeRex, and
 * DrabeRex leads to Comment and its children. Each class pairs a FIELDS array with a marshaller()
 * that writes its values back by index in the same order.
 */
package app.codec2

import app.graphql.CommentQuestion
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * The three constructor values are the $lessonId, $materialId and $commentId variables, and they
 * alone decide equality. The Data type appears as both the data and the wrapped type, so no
 * separate wrapper class exists.
 */
class DrabeRexCommentChildrenQuery(
    val lessonId: String,
    val materialId: String,
    val commentId: String
) :
    Query<DrabeRexCommentChildrenQuery.Data, DrabeRexCommentChildrenQuery.Data, Operation.Variables> {
    /**
     * Parsing reads the JSON from source and builds Data through responseFieldMapper(). The given
     * adapters convert any custom scalars met along the way.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DrabeRexCommentChildrenQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer, so byte input goes through the same BufferedSource path
     * as stream input.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DrabeRexCommentChildrenQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The one-argument overloads use ScalarTypeAdapters.DEFAULT, so no app-specific scalar
     * mappings apply to them.
     */
    override fun parse(source: BufferedSource): Response<DrabeRexCommentChildrenQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<DrabeRexCommentChildrenQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean automatic persisted queries are off and the full query
     * document goes into the body; the no-argument overload below uses the same flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $-names in OPERATION_DEFINITION and the variableName entries in
        // the FIELDS argument maps. For example, "commentId" here is the value that comment(id:
        // $commentId) receives. A new map is built on each call.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["lessonId"] = lessonId
            result["materialId"] = materialId
            result["commentId"] = commentId
            return result
        }

        // Returns a fresh VariablesMarshaller bound to this query, which writes the same three
        // values as ID custom scalars.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshaller(this@DrabeRexCommentChildrenQuery)
        }
    }

    /**
     * Lets the caller choose both flags, unlike the fixed false and true used by the overloads
     * above. It passes them unchanged to OperationRequestBodyComposer together with this
     * operation.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Returns a fixed identifier string that is the same for every instance, whatever its variable
     * values.
     */
    override fun operationId(): String {
        return "bfd1a842ce9778de0d699a2b54eb22247b951c47e5d49413ec738af7d98e28b3"
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Creates a new DataMapper on each call; that mapper requires a non-null lesson in the
     * response.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Returns the data unchanged, because the data and wrapped types are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Two queries are equal when all three ids match; the reference check first skips the
     * comparisons when other is this same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrabeRexCommentChildrenQuery) return false

        if (lessonId != other.lessonId) return false
        if (materialId != other.materialId) return false
        if (commentId != other.commentId) return false
        return true
    }

    /**
     * Combines the three id hashes with the usual 31 multiplier, so equal queries hash alike. With
     * id hashes a, b and c the result is (a*31 + b)*31 + c, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = lessonId.hashCode()
        result = 31 * result + materialId.hashCode()
        result = 31 * result + commentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrabeRexCommentChildrenQuery(lessonId=$lessonId, materialId=$materialId, commentId=$commentId)"
    }

    companion object {
        /**
         * The \$ escapes keep the GraphQL variable signs out of Kotlin string templates. Every
         * object selects __typename, which the parser uses to choose between the inline-fragment
         * branches. The three fragments named in the selection, CommentQuestion, Comment and
         * ProblemInterface, are declared after the operation so the document is complete on its
         * own.
         */
        const val OPERATION_DEFINITION = "query DrabeRexCommentChildren(\$lessonId: ID!, \$materialId: ID!, \$commentId: ID!) {\n" +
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
            "          comment(id: \$commentId) {\n" +
            "            __typename\n" +
            "            ... on Comment {\n" +
            "              ...CommentQuestion\n" +
            "              children {\n" +
            "                __typename\n" +
            "                ...Comment\n" +
            "              }\n" +
            "            }\n" +
            "            ... on NotFoundProblem {\n" +
            "              ...ProblemInterface\n" +
            "            }\n" +
            "          }\n" +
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
         * Minified once, when the companion object is initialized; queryDocument() returns this
         * cached string.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        /**
         * The returned name matches the operation name declared in OPERATION_DEFINITION.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "DrabeRexCommentChildren"
            }
        }
    }

    /**
     * Holds the canCreateComment selection, a typename plus a required boolean value.
     */
    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "value",
                    fieldName = "value",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Writes FIELDS[0] and FIELDS[1] by index, so reordering FIELDS would pair each value with
         * the wrong field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * Represents one element of the children list; all its comment data comes from the Comment
     * fragment class in app.graphql.
     */
    data class Child(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The single fragment entry in FIELDS has no type condition, so the Comment fragment is
         * read for every child.
         */
        data class Fragments(
            val comment: app.graphql.Comment
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )
            }

            /**
             * Delegates to the fragment's own marshaller, which writes the fragment's fields at
             * this child's level.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(comment.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Writes the typename first and then the fragment's fields into the same writer, so they
         * end up in one flat child object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Represents the comment when it resolved to a Comment: its children plus the CommentQuestion
     * fragment that holds the comment's own fields.
     */
    data class AsComment(
        val __typename: String,
        val children: List<Child>,
        val fragments: Fragments
    ) {
        /**
         * With no type condition, the CommentQuestion fragment is read for every Comment branch.
         */
        data class Fragments(
            val commentQuestion: CommentQuestion
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(commentQuestion.marshaller())
            }
        }

        companion object {
            /**
             * children is declared non-optional, which matches the non-null List<Child>.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forList(
                    responseName = "children",
                    fieldName = "children",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each Child is written as a nested object through its own marshaller. The lambda
            // receives a nullable list, hence the ?.forEach.
            writer.writeList(FIELDS[1], children) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            // The fragment fields go last, after __typename and children, into the same object.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Represents the comment when it resolved to NotFoundProblem; only the ProblemInterface status
     * and message are selected.
     */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The fragment is tied to the listed problem type names, and NotFoundProblem, the type
         * this branch is chosen for, is one of them. The field stays nullable because it is
         * guarded by that condition.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf(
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
             * When problemInterface is null, the safe call passes null instead of a marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Writes the typename and then the problem fragment's fields at the same level.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Represents the result of comment(id: $commentId). FIELDS[1] is conditioned on Comment and
     * FIELDS[2] on NotFoundProblem, so the branch that gets filled depends on __typename. A
     * typename matching neither condition leaves both branches null.
     */
    data class Comment(
        val __typename: String,
        val asComment: AsComment?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("Comment")
                        )
                    )
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("NotFoundProblem")
                        )
                    )
                )
            )
        }

        /**
         * Writes __typename and then each branch in turn; an absent branch is passed as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asComment?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /**
     * Set only when drabeRex resolved to an DrabeRex. canCreateComment and comment
     * are both non-optional.
     */
    data class AsDrabeRex(
        val __typename: String,
        val canCreateComment: CanCreateComment,
        val comment: Comment
    ) {
        /**
         * The comment entry's argument map names the variable commentId, so the id is taken from
         * the query's variables under that key instead of being fixed here.
         */
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "canCreateComment",
                    fieldName = "canCreateComment",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "comment",
                    fieldName = "comment",
                    arguments = mapOf(
                        Pair(
                            "id",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "commentId")
                            )
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * The three writes follow the FIELDS indexes 0, 1 and 2 in order.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], canCreateComment.marshaller())
            writer.writeObject(FIELDS[2], comment.marshaller())
        }
    }

    /**
     * Wrapper for the drabeRex result. asDrabeRex is null when the returned type is
     * not DrabeRex.
     */
    data class DrabeRex(
        val __typename: String,
        val asDrabeRex: AsDrabeRex?
    ) {
        /**
         * FIELDS[1] is tied to the type name DrabeRex, which is what lets asDrabeRex be filled
         * from the response.
         */
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("DrabeRex")
                        )
                    )
                )
            )
        }

        /**
         * Writes the typename and then the DrabeRex branch, or null when asDrabeRex is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asDrabeRex?.marshaller())
        }
    }

    /**
     * Lesson branch. drabeRex is looked up with the materialId variable.
     */
    data class AsLesson(
        val __typename: String,
        val drabeRex: DrabeRex
    ) {
        /**
         * The drabeRex entry's argument map refers to the variable materialId, which valueMap()
         * supplies.
         */
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "drabeRex",
                    fieldName = "drabeRex",
                    arguments = mapOf(
                        Pair(
                            "id",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "materialId")
                            )
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Writes drabeRex as a nested object, which in turn recurses down to the comment and its
         * children.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], drabeRex.marshaller())
        }
    }

    /**
     * Represents the lesson when it resolved to NotAuthorizedProblem: an optional reason plus the
     * ProblemInterface fragment.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments
    ) {
        /**
         * The problem fragment applies under the same type-name condition as in AsNotFoundProblem,
         * and that list includes NotAuthorizedProblem.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf(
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

        companion object {
            /**
             * reason, at index 1, is the only field in this query declared optional=true, which
             * matches the nullable AccountErrorCode.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forEnum(
                    responseName = "reason",
                    fieldName = "reason",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum is written as its rawValue string; when reason is null, null is written
            // instead.
            writer.writeString(FIELDS[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Represents the result of lesson(id: $lessonId), which the query expects to be either a
     * Lesson or a NotAuthorizedProblem. The two conditioned fragment entries in FIELDS map those
     * two type names onto asLesson and asNotAuthorizedProblem.
     */
    data class Lesson(
        val __typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?
    ) {
        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("Lesson")
                        )
                    )
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("NotAuthorizedProblem")
                        )
                    )
                )
            )
        }

        /**
         * Writes __typename and then both branches, passing null for whichever is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asLesson?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
        }
    }

    /**
     * Root of the response tree; lesson is non-null, and DataMapper enforces this with its !!
     * assertion.
     */
    data class Data(
        val lesson: Lesson
    ) : Operation.Data {
        companion object {
            /**
             * The single root field takes its id argument from the variable lessonId.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "lesson",
                    fieldName = "lesson",
                    arguments = mapOf(
                        Pair(
                            "id",
                            mapOf(
                                Pair("kind", "Variable"),
                                Pair("variableName", "lessonId")
                            )
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Writes the lesson object, and each nested marshaller then writes its own children, so
         * the whole tree is written from here.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], lesson.marshaller())
        }
    }
}
