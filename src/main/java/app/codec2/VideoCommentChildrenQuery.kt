/*
 * Builds a GraphQL request for one comment under a lesson's video, and turns the JSON reply into
 * typed Kotlin objects. The ids in the constructor become the request variables.
 * composeRequestBody packs them with the minified query text. parse sends the reply through
 * SimpleOperationResponseParser into DataMapper, which descends Data, Lesson, Video, Comment and
 * Child and reads each level's FIELDS array by index. Each nested response type pairs a FIELDS
 * array with a marshaller that writes its values back in the same order, so FIELDS order, property
 * order and the reader's index use must stay in step. Union results such as not-found and
 * not-authorized come back as nullable branch properties rather than as exceptions.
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
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.input.CustomScalarType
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
 * Fetches one comment on a video of a lesson, together with its direct replies. It
 * also fetches whether the user may post a new comment there. The three ids become the $lessonId,
 * $materialId and $commentId variables of OPERATION_DEFINITION.
 */
class VideoCommentChildrenQuery(
    val lessonId: String,
    val materialId: String,
    val commentId: String
) :
    Query<VideoCommentChildrenQuery.Data, VideoCommentChildrenQuery.Data, Operation.Variables> {
    /**
     * Passes the whole JSON body to SimpleOperationResponseParser together with this query, so the
     * Data comes from responseFieldMapper() and the given scalar adapters. Every other parse
     * overload ends up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<VideoCommentChildrenQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, and reuses the
     * source-based overload.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<VideoCommentChildrenQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument source form, with ScalarTypeAdapters.DEFAULT in place of
     * caller-supplied adapters.
     */
    override fun parse(source: BufferedSource): Response<VideoCommentChildrenQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Byte-string form with default adapters. It goes through the Buffer copy above and then the
     * source parser.
     */
    override fun parse(byteString: ByteString): Response<VideoCommentChildrenQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed flags false, true turn off automatic persisted queries and include the query
     * document, so the server always receives the text of QUERY_DOCUMENT along with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same fixed flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call, so a caller that mutates the result does not change the
        // query. For ids "L1", "M1", "C1" it yields {lessonId=L1, materialId=M1, commentId=C1}.
        override fun valueMap(): Map<String, Any> {
            // Keys must spell the variable names declared in OPERATION_DEFINITION exactly. A
            // misspelt key leaves that $variable unbound on the server.
            val result = mutableMapOf<String, Any>()
            // These three keys must also match the names written by VariablesMarshaller, since the
            // library may use either path to send variables.
            result["lessonId"] = lessonId
            result["materialId"] = materialId
            result["commentId"] = commentId
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same three values as valueMap; the two must change together.
            return VariablesMarshaller(this@VideoCommentChildrenQuery)
        }
    }

    /**
     * The two flag-free overloads above are this call with autoPersistQueries false and
     * withQueryDocument true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // autoPersistQueries and withQueryDocument decide whether the body carries operationId(),
        // the full QUERY_DOCUMENT, or both.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun operationId(): String {
        // Identifier paired with this exact document. If OPERATION_DEFINITION changes, this must
        // change with it, or a lookup by id runs the old query.
        return "569a9f7c5e3ce72b067f60b2fe351e4f16cbf2426cba4b0b5a42fc3a721dda26"
    }

    /**
     * Returns the text minified once in the companion, not OPERATION_DEFINITION itself, so the
     * request carries the document without its layout whitespace.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the same Variables object for the whole life of this query instance.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Returns a new DataMapper on each call. The mapper keeps no fields, so a new one reads a
     * response exactly as a reused one would.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return DataMapper()
    }

    /**
     * Data is both the response type and the wrapped type in this Query's type arguments, so the
     * value passes through unchanged, null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns the shared companion instance, which is the same for every query of this class
     * whatever its ids.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Equality covers only the three ids. Two instances built with the same ids are
     * interchangeable, and hashCode below must use the same fields.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check is only a shortcut. The type check rejects null and any other
        // operation class before the ids are compared.
        if (this === other) return true
        if (other !is VideoCommentChildrenQuery) return false

        // Ids are compared with plain String equality, so ids that differ only in case or
        // whitespace make two queries unequal.
        if (lessonId != other.lessonId) return false
        if (materialId != other.materialId) return false
        if (commentId != other.commentId) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold in declaration order. For example, hashes 1, 2, 3 give (1*31
        // + 2)*31 + 3 = 1026.
        var result = lessonId.hashCode()
        // Each step multiplies the running value by 31 before adding the next id's hash, so
        // swapping two ids usually changes the result.
        result = 31 * result + materialId.hashCode()
        result = 31 * result + commentId.hashCode()
        return result
    }

    /**
     * Prints the three ids in plain text. These are the same fields that equals and hashCode use,
     * so two queries that print alike are equal.
     */
    override fun toString(): String {
        return "VideoCommentChildrenQuery(lessonId=$lessonId, materialId=$materialId, commentId=$commentId)"
    }

    /**
     * Holds the query text, its minified form and the operation name. All instances share them,
     * since instances differ only in their variables.
     */
    companion object {
        /**
         * Text sent to the server and the source of QUERY_DOCUMENT. Field and fragment names here
         * must match the FIELDS arrays and the nested types below. Readers look fields up by these
         * names and by array index.
         */
        const val OPERATION_DEFINITION = "query VideoCommentChildren(\$lessonId: ID!, \$materialId: ID!, \$commentId: ID!) {\n" +
            "  lesson(id: \$lessonId) {\n" +
            "    __typename\n" +
            "    ... on Lesson {\n" +
            "      video(id: \$materialId) {\n" +
            "        __typename\n" +
            "        ... on Video {\n" +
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
         * Whitespace is stripped once, when the companion is initialised; every request reuses the
         * result.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(OPERATION_DEFINITION)

        /**
         * An anonymous OperationName singleton. Its name is fixed and does not depend on any
         * variable.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                // Must equal the name after "query" in OPERATION_DEFINITION.
                return "VideoCommentChildren"
            }
        }
    }

    /**
     * Result of canCreateComment. Both fields are non-optional, so a missing value fails the read
     * instead of defaulting to false.
     */
    data class CanCreateComment(
        val __typename: String,
        val value: Boolean
    ) {
        companion object {
            /**
             * Index 0 is __typename and index 1 is value. The reader in DataMapper.readVideo and
             * the marshaller below both use these positions.
             */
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
         * Writes both fields through the same FIELDS entries the reader used, so a written object
         * can be read back with the same array.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeBoolean(FIELDS[1], value)
        }
    }

    /**
     * One reply from children, carried whole as the shared Comment fragment.
     */
    data class Child(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Wraps the shared Comment fragment model, so each reply exposes its fields as
         * fragments.comment.
         */
        data class Fragments(
            val comment: app.graphql.Comment
        ) {
            companion object {
                /**
                 * The fragment has no type condition, so it is read for every child whatever its
                 * __typename.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )
            }

            /**
             * Spreads the fragment's fields into the enclosing reply object instead of nesting
             * them under a key, as a GraphQL fragment spread does.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(comment.marshaller())
            }
        }

        companion object {
            /**
             * Both entries are __typename strings. Index 0 is read into the __typename property.
             * Index 1 only holds the place of the fragments property, whose contents are read
             * through Fragments.FIELDS instead.
             */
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
         * Writes __typename, then lets Fragments write the Comment fields into the same writer,
         * which gives one flat object per reply.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Present only when the requested comment resolved to a Comment. children is non-optional, so
     * a reply list with no entries arrives as an empty list, not null.
     */
    data class AsComment(
        val __typename: String,
        val children: List<Child>,
        val fragments: Fragments
    ) {
        /**
         * Holds the CommentQuestion fragment with this comment's own fields. The reader forces it
         * to be non-null.
         */
        data class Fragments(
            val commentQuestion: CommentQuestion
        ) {
            companion object {
                /**
                 * No type condition: when this object exists its __typename is already Comment, so
                 * CommentQuestion always applies.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )
            }

            /**
             * Spreads the CommentQuestion fields into the enclosing comment object, beside
             * __typename and children.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(commentQuestion.marshaller())
            }
        }

        companion object {
            /**
             * Order matters: readers fetch these by index, so __typename, children, fragment key.
             * Reordering silently maps values to the wrong property.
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

        /**
         * Writes in FIELDS order: __typename, then the reply list, then the spread CommentQuestion
         * fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // Each reply is written as its own object inside the list. The values?. guard writes
            // no items when the list arrives as null.
            writer.writeList(FIELDS[1], children) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            // Comes last, after the reply list, matching the place of the fragment key at
            // FIELDS[2].
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Present when the comment id did not match; status and message come through ProblemInterface.
     */
    data class AsNotFoundProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * problemInterface is nullable because the fragment is read only when __typename appears
         * in the condition list below.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                /**
                 * The ProblemInterface fragment is read only if __typename is one of these names.
                 * A problem type missing from this list leaves problemInterface null, so callers
                 * must handle null.
                 */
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
             * Hands writeFragment the fragment's marshaller, or null when problemInterface was not
             * read because __typename fell outside the condition list.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 feeds __typename. Index 1 stands at the position of the fragments property,
             * whose contents are read through Fragments.FIELDS[0].
             */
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
         * Writes __typename first, then whatever the ProblemInterface fragment holds, such as
         * status and message, through the Fragments marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Present when the video id did not match; status and message come through ProblemInterface.
     */
    data class NotFoundProblem(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Same shape as AsNotFoundProblem.Fragments, here for the problem returned in place of the
         * video.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                /**
                 * The ProblemInterface fragment is read only if __typename is one of these names.
                 * A problem type missing from this list leaves problemInterface null, so callers
                 * must handle null.
                 */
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
             * Same null handling as AsNotFoundProblem.Fragments: a missing problemInterface passes
             * null to writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        companion object {
            /**
             * Same two-entry layout as AsNotFoundProblem.FIELDS. The second entry only marks the
             * fragments position.
             */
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
         * Mirrors AsNotFoundProblem's marshaller, one level up at the video.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The comment field is a union. At most one of asComment and asNotFoundProblem is set, chosen
     * by __typename. Any other type name leaves both null with only __typename filled.
     */
    data class Comment(
        val __typename: String,
        val asComment: AsComment?,
        val asNotFoundProblem: AsNotFoundProblem?
    ) {
        companion object {
            /**
             * The two fragment entries share the response name __typename. Only their type
             * conditions tell them apart, and those conditions must match the "... on" clauses in
             * the query.
             */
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
         * Writes __typename, then passes each branch's marshaller, or null for an unset branch, to
         * writeFragment, in the same order as FIELDS[1] and FIELDS[2].
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asComment?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /**
     * Set only when video resolved to a Video. canCreateComment and comment
     * are both non-optional.
     */
    data class AsVideo(
        val __typename: String,
        val canCreateComment: CanCreateComment,
        val comment: Comment
    ) {
        companion object {
            /**
             * The comment field's id argument is bound to the commentId variable, not a literal.
             * Its value is taken from variables() when the field is read.
             */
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
         * Field order is __typename, canCreateComment, comment. Both objects are written nested
         * under their own keys, unlike the spread fragment branches.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], canCreateComment.marshaller())
            writer.writeObject(FIELDS[2], comment.marshaller())
        }
    }

    /**
     * Wrapper for the video result. asVideo is null when the returned type is
     * not Video.
     */
    data class Video(
        val __typename: String,
        val asVideo: AsVideo?,
        val asNotFoundProblem: NotFoundProblem?
    ) {
        companion object {
            /**
             * Same union layout as Comment.FIELDS: a plain __typename, then one fragment entry for
             * each "... on" clause, here Video and NotFoundProblem. For example, a reply whose
             * __typename is NotFoundProblem fails the Video condition, so asVideo stays null and
             * asNotFoundProblem is filled.
             */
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
                            arrayOf("Video")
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
         * asVideo is written before asNotFoundProblem, in the same order as the fragment entries
         * at FIELDS[1] and FIELDS[2].
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asVideo?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
        }
    }

    /**
     * Lesson branch. video is looked up with the materialId variable.
     */
    data class AsLesson(
        val __typename: String,
        val video: Video
    ) {
        companion object {
            /**
             * The video argument id is bound to the materialId variable, not to a literal, so one
             * static FIELDS entry serves every instance of the query.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forObject(
                    responseName = "video",
                    fieldName = "video",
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
         * Writes __typename, then the nested video object under its own key, which in turn writes
         * its union branches.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeObject(FIELDS[1], video.marshaller())
        }
    }

    /**
     * Returned instead of a Lesson when access is refused. reason is declared optional, so it may
     * be null even when this branch is present.
     */
    data class AsNotAuthorizedProblem(
        val __typename: String,
        val reason: AccountErrorCode?,
        val fragments: Fragments
    ) {
        /**
         * Holds the ProblemInterface fields of the refusal. It is null when __typename is outside
         * the condition list below.
         */
        data class Fragments(
            val problemInterface: ProblemInterface?
        ) {
            companion object {
                /**
                 * Same type-condition list as AsNotFoundProblem.Fragments. Any type added to
                 * ProblemInterface must be added to both lists.
                 */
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
             * Passes null to writeFragment when the refusal's ProblemInterface fragment was not
             * read.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        companion object {
            /**
             * Index order is __typename, reason, fragment key, matching the property order above.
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

        /**
         * Writes __typename, then reason, then the spread problem fields, matching the index order
         * of FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            // The enum goes out as its rawValue string, the same form the reader turns back with
            // AccountErrorCode.safeValueOf. A null reason writes null.
            writer.writeString(FIELDS[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The lesson field is a union of Lesson and NotAuthorizedProblem. At most one of the two
     * branches is non-null.
     */
    data class Lesson(
        val __typename: String,
        val asLesson: AsLesson?,
        val asNotAuthorizedProblem: AsNotAuthorizedProblem?
    ) {
        companion object {
            /**
             * Union entries: index 1 matches only Lesson and index 2 only NotAuthorizedProblem,
             * mirroring the two "... on" clauses directly under lesson in OPERATION_DEFINITION.
             */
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
         * Writes __typename, then the Lesson branch, then the NotAuthorizedProblem branch, each
         * through writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], __typename)
            writer.writeFragment(asLesson?.marshaller())
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
        }
    }

    /**
     * Root of the response. lesson is non-optional, so the root cannot exist without it.
     */
    data class Data(
        val lesson: Lesson
    ) : Operation.Data {
        companion object {
            /**
             * The lesson id argument is bound to the lessonId variable, so results for different
             * lessons are kept apart by argument value.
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
         * Writing the lesson object under its key calls each nested marshaller in turn, so one
         * call writes the whole tree.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], lesson.marshaller())
        }
    }

    /**
     * Writes the three ids as ID custom scalars under the same names and in the same order as
     * valueMap. It reads them from the query at the moment of writing.
     */
    private class VariablesMarshaller(private val query: VideoCommentChildrenQuery) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            writer.writeCustom("lessonId", CustomScalarType.ID, query.lessonId)
            writer.writeCustom("materialId", CustomScalarType.ID, query.materialId)
            writer.writeCustom("commentId", CustomScalarType.ID, query.commentId)
        }
    }

    /**
     * Reads the response in FIELDS order at every level; non-optional fields are forced with !!.
     */
    private class DataMapper : ResponseFieldMapper<Data> {
        /**
         * Entry point called by the parser. If the lesson object is missing, !! throws, so a
         * response without lesson produces an error instead of a Data.
         */
        override fun map(responseReader: ResponseReader): Data =
            Data(responseReader.readObject(Data.FIELDS[0]) { readLesson(it) }!!)

        /**
         * Reads __typename, then offers both fragment entries, and only the block whose type
         * condition matches runs. For example, __typename NotAuthorizedProblem leaves asLesson
         * null and fills asNotAuthorizedProblem. Its reason is read as a string and converted with
         * AccountErrorCode.safeValueOf only when present, so a missing reason stays null.
         */
        private fun readLesson(reader: ResponseReader) = Lesson(
            reader.readString(Lesson.FIELDS[0])!!,
            reader.readFragment(Lesson.FIELDS[1]) { r ->
                AsLesson(r.readString(AsLesson.FIELDS[0])!!, r.readObject(AsLesson.FIELDS[1]) { readVideo(it) }!!)
            },
            reader.readFragment(Lesson.FIELDS[2]) { r ->
                AsNotAuthorizedProblem(
                    r.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
                    r.readString(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.safeValueOf(it) },
                    AsNotAuthorizedProblem.Fragments(
                        r.readFragment(AsNotAuthorizedProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter)
                    )
                )
            }
        )

        /**
         * Reads the video level. In the Video branch, a missing __typename, canCreateComment, or
         * its __typename or value throws through !!. In the NotFoundProblem branch the
         * ProblemInterface fragment stays nullable.
         */
        private fun readVideo(reader: ResponseReader) = Video(
            reader.readString(Video.FIELDS[0])!!,
            reader.readFragment(Video.FIELDS[1]) { r ->
                AsVideo(
                    r.readString(AsVideo.FIELDS[0])!!,
                    r.readObject(AsVideo.FIELDS[1]) { c ->
                        CanCreateComment(c.readString(CanCreateComment.FIELDS[0])!!, c.readBoolean(CanCreateComment.FIELDS[1])!!)
                    }!!,
                    r.readObject(AsVideo.FIELDS[2]) { readComment(it) }!!
                )
            },
            reader.readFragment(Video.FIELDS[2]) { r ->
                NotFoundProblem(
                    r.readString(NotFoundProblem.FIELDS[0])!!,
                    NotFoundProblem.Fragments(r.readFragment(NotFoundProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter))
                )
            }
        )

        /**
         * Reads the comment union. In the Comment branch, the reply list, each reply and each
         * reply's Comment fragment are forced non-null, and CommentMapper reads that fragment
         * without a type condition. Two replies give a two-item children list, an empty array
         * gives an empty list, and a null item throws. The CommentQuestion fragment is also forced
         * non-null through CommentQuestionAdapter.
         */
        private fun readComment(reader: ResponseReader) = Comment(
            reader.readString(Comment.FIELDS[0])!!,
            reader.readFragment(Comment.FIELDS[1]) { r ->
                AsComment(
                    r.readString(AsComment.FIELDS[0])!!,
                    r.readList(AsComment.FIELDS[1]) { item ->
                        item.readObject { c ->
                            Child(
                                c.readString(Child.FIELDS[0])!!,
                                Child.Fragments(c.readFragment(Child.Fragments.FIELDS[0], CommentMapper)!!)
                            )
                        }
                    }!!.map { it!! },
                    AsComment.Fragments(r.readFragment(AsComment.Fragments.FIELDS[0], CommentQuestionAdapter)!!)
                )
            },
            reader.readFragment(Comment.FIELDS[2]) { r ->
                AsNotFoundProblem(
                    r.readString(AsNotFoundProblem.FIELDS[0])!!,
                    AsNotFoundProblem.Fragments(r.readFragment(AsNotFoundProblem.Fragments.FIELDS[0], ProblemInterfaceReaderAdapter))
                )
            }
        )
    }
}
