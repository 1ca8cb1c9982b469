/*
 * Describes the Apollo query that fetches one course by its id, both as a request to send and as a
 * parser for the answer. A request body is composed from the minified QUERY_DOCUMENT and the
 * variables object, which writes the id as an ID scalar. A response goes through
 * SimpleOperationResponseParser, which calls responseFieldMapper to read the required course
 * object through LessonNodeReader into Data. The nested Course holds the typename, a Course
 * fragment and two optional problem variants, each with a FIELDS table and a marshaller that
 * writes the same shape back. Query equality depends only on id.
 */
package app.codec2

import app.graphql.Course as CourseFragment
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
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
 * The query takes only the course id. Data serves as both the parsed type and the wrapped result
 * type, so wrapData has nothing to convert.
 */
class CourseQuery(
    val id: String,
) : Query<CourseQuery.Data, CourseQuery.Data, Operation.Variables> {
    /**
     * Hands this operation to the library parser, which reads the body with the mapper from
     * responseFieldMapper. The other parse overloads all end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CourseQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CourseQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT; the ByteString overload below does the same.
     */
    override fun parse(source: BufferedSource): Response<CourseQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<CourseQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Composes with autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text and not only the operation id.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Uses the same two flags as the overload above, with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * Built once for each query instance and held in a field marked transient. The object reads id
     * through this@CourseQuery on every call instead of keeping its own copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the id as the custom ID scalar under the name id. That name must match the $id:
        // ID! declaration in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("id", CustomScalarType.ID, this@CourseQuery.id)
            }
        }

        // Gives the same single entry in a LinkedHashMap, so iteration follows insertion order.
        // The key id is also the variable name that Data.FIELDS refers to.
        override fun valueMap(): Map<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                put("id", this@CourseQuery.id)
            }
        }
    }

    /**
     * Reads the course field described by Data.FIELDS[0] through LessonNodeReader. The !! turns an
     * absent or null course into a NullPointerException, which matches optional = false on that
     * field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { responseReader ->
            Data(responseReader.readObject(Data.FIELDS[0], LessonNodeReader)!!)
        }
    }

    /**
     * Data is both the parsed type and the wrapped type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * Returns a fixed string that is the same for every id; only the variables differ between
     * instances.
     */
    override fun operationId(): String {
        return "5a6eefbeb1fc12874a08550d9f1197fe77c126d0dd9e28733aea4583a8f0cbeb"
    }

    override fun queryDocument(): String {
        // Returns the text that the companion object minified once, when it was initialised.
        return QUERY_DOCUMENT
    }

    /**
     * Returns the one shared variables object instead of building a new one on each call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Passes the caller's persisted-query and query-document flags straight through, unlike the
     * two fixed overloads above.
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
     * OPERATION_NAME reports Course, the same operation name that the query document declares.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Two queries are equal when their ids are equal; the variables object takes no part in the
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CourseQuery) return false

        return id == other.id
    }

    /**
     * Hashes only id, so equal queries hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "CourseQuery(id=${id})"
    }

    /**
     * Result of the course field. The typename is always read and fragments carries the Course
     * fragment. Each problem variant is nullable and holds data only when the reader filled it for
     * the matching type.
     */
    class Course(
        val typename: String,
        val fragments: CourseQuery.Course.Fragments,
        val asNotAuthorizedProblem: CourseQuery.AsNotAuthorizedProblem?,
        val asNotFoundProblem: CourseQuery.AsNotFoundProblem?,
    ) {
        /**
         * Wraps the named Course fragment. The course is nullable because the fragment applies
         * only when the type condition in FIELDS matches.
         */
        class Fragments(
            val course: CourseFragment?,
        ) {
            /**
             * Equal when both hold equal course fragments, which includes the case where both are
             * null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CourseQuery.Course.Fragments) return false

                return course == other.course
            }

            override fun hashCode(): Int {
                // A null course hashes to 0.
                return course?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Fragments(course=${course})"
            }

            companion object {
                /**
                 * Holds a single fragment entry, keyed on __typename and limited to the type
                 * Course.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = listOf(
                            ResponseField.Condition.typeCondition(
                                arrayOf("Course")
                            )
                        )
                    )
                )
            }

            /**
             * Delegates to the fragment's own marshaller; when course is null, writeFragment
             * receives null.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(course?.marshaller())
            }
        }

        /**
         * Compares typename, fragments and both problem variants in that order, and returns at the
         * first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CourseQuery.Course) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false
            if (asNotFoundProblem != other.asNotFoundProblem) return false
            return true
        }

        /**
         * A 31-multiplier hash over the same four fields, with null counting as 0. Example: with
         * typename hash h, fragments hash f and both problems null, the result is 29791*h + 961*f.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            result = 31 * result + (asNotAuthorizedProblem?.hashCode() ?: 0)
            result = 31 * result + (asNotFoundProblem?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels the typename as __typename, the name of the response field it comes from.
         */
        override fun toString(): String {
            return "Course(__typename=$typename, fragments=$fragments, asNotAuthorizedProblem=$asNotAuthorizedProblem, asNotFoundProblem=$asNotFoundProblem)"
        }

        companion object {
            /**
             * Index 0 is the required __typename string that the marshaller writes. Indices 2 and
             * 3 are the inline-fragment conditions for NotAuthorizedProblem and NotFoundProblem,
             * matching the two "... on" blocks in QUERY_DOCUMENT.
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
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf("NotAuthorizedProblem")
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
         * Writes the typename first, then each problem variant as a fragment, then the Course
         * fragment through the same writer, so that all of them land on one response object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            // Each variant is written through its own marshaller when it is present; a null
            // variant passes null to writeFragment.
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
            // Calls the nested marshaller directly with this writer instead of nesting its output
            // under a new field.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The NotAuthorizedProblem variant: the typename, an optional reason enum and the
     * ProblemInterface fragment, matching the NotAuthorizedProblem block in the query.
     */
    class AsNotAuthorizedProblem(
        val typename: String,
        val reason: AccountErrorCode?,
        val fragments: CourseQuery.AsNotAuthorizedProblem.ProblemFragments,
    ) {
        /**
         * Holds the ProblemInterface fragment for this variant; the value is null when the reader
         * did not fill it.
         */
        class ProblemFragments(
            val problemInterface: ProblemInterface?,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CourseQuery.AsNotAuthorizedProblem.ProblemFragments) return false

                return problemInterface == other.problemInterface
            }

            override fun hashCode(): Int {
                // A null problemInterface hashes to 0.
                return problemInterface?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Fragments(problemInterface=${problemInterface})"
            }

            companion object {
                /**
                 * The type condition lists every problem type that the ProblemInterface fragment
                 * may apply to, NotAuthorizedProblem among them. A __typename that is missing from
                 * this list does not satisfy the condition.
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
             * Follows the same delegation pattern as the Course fragment marshaller.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Compares typename, then reason, then fragments.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CourseQuery.AsNotAuthorizedProblem) return false
            if (typename != other.typename) return false
            if (reason != other.reason) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * Null counts as 0. Example: with typename hash h, a null reason and fragments hash f, the
         * result is 961*h + f.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (reason?.hashCode() ?: 0)
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsNotAuthorizedProblem(__typename=$typename, reason=$reason, fragments=$fragments)"
        }

        companion object {
            /**
             * Index 1 is the reason enum, marked optional, so a missing reason is read as null.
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
            writer.writeString(FIELDS[0], typename)
            // The enum is written as its rawValue string; a null reason writes null for this
            // optional field.
            writer.writeString(FIELDS[1], reason?.rawValue)
            // The ProblemInterface fragment is written last, through the same writer.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * The NotFoundProblem variant. It has no reason field because its block in the query only
     * spreads ProblemInterface.
     */
    class AsNotFoundProblem(
        val typename: String,
        val fragments: CourseQuery.AsNotFoundProblem.NotFoundProblemFragments,
    ) {
        /**
         * Same shape as ProblemFragments; holds the ProblemInterface fragment for this variant.
         */
        class NotFoundProblemFragments(
            val problemInterface: ProblemInterface?,
        ) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is CourseQuery.AsNotFoundProblem.NotFoundProblemFragments) return false

                return problemInterface == other.problemInterface
            }

            override fun hashCode(): Int {
                return problemInterface?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "Fragments(problemInterface=${problemInterface})"
            }

            companion object {
                /**
                 * Uses the same type condition list as AsNotAuthorizedProblem; here
                 * NotFoundProblem is the entry that applies.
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

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }

        /**
         * Compares typename, then fragments.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CourseQuery.AsNotFoundProblem) return false
            if (typename != other.typename) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * Example: with typename hash h and fragments hash f, the result is 31*h + f.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + fragments.hashCode()
            return result
        }

        override fun toString(): String {
            return "AsNotFoundProblem(__typename=$typename, fragments=$fragments)"
        }

        companion object {
            /**
             * Index 0 is the required __typename that the marshaller writes.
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
         * Writes the typename, then the ProblemInterface fragment through the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Root of the parsed response, holding the single required course field.
     */
    class Data(
        val course: CourseQuery.Course,
    ) : Operation.Data {
        override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return course == other.course
        }

        /**
         * Hashes course alone, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            return course.hashCode()
        }

        override fun toString(): String {
            return "Data(course=${course})"
        }

        companion object {
            /**
             * The course argument id is a variable reference rather than a literal, so its value
             * is resolved from the operation's variables by the name id. That is the key valueMap
             * uses.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "course",
                    fieldName = "course",
                    arguments = mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        )
                    ),
                    optional = false,
                    conditions = null
                )
            )
        }

        /**
         * Writes course as a nested object under FIELDS[0], with the Course marshaller filling in
         * its contents.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], course.marshaller())
        }
    }

    companion object {
        /**
         * The name that name() reports; it matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Course"
            }
        }

        /**
         * The raw string spells $ as ${'$'} so that Kotlin does not read $id as a template.
         * trimMargin strips the leading | margins, and QueryDocumentMinifier then compresses the
         * text. Besides the Course query, the document defines every fragment spread from it,
         * directly or through other fragments, because a GraphQL server rejects a spread whose
         * fragment is not defined in the same document. Any new spread needs its definition added
         * here.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query Course(${'$'}id: ID!) {
                      |  course(id: ${'$'}id) {
                      |    __typename
                      |    ...Course
                      |    ... on NotAuthorizedProblem {
                      |      reason
                      |      ...ProblemInterface
                      |    }
                      |    ... on NotFoundProblem {
                      |      ...ProblemInterface
                      |    }
                      |  }
                      |}
                      |fragment Course on Course {
                      |  __typename
                      |  lastOpenTerm {
                      |    __typename
                      |    ...PartTerm
                      |  }
                      |  freeLesson {
                      |    __typename
                      |    ...ShortLesson
                      |  }
                      |  grade {
                      |    __typename
                      |    ...Grade
                      |  }
                      |  id
                      |  horizontalImageUrl
                      |  verticalImageUrl
                      |  lastOpenContent {
                      |    __typename
                      |    ...LastOpenedMaterial
                      |  }
                      |  materialCounts {
                      |    __typename
                      |    videos
                      |    offlineMaterials
                      |    quizzes
                      |  }
                      |  name
                      |  terms {
                      |    __typename
                      |    ...PartTerm
                      |  }
                      |  userSubscription {
                      |    __typename
                      |    ...UserSubscription
                      |  }
                      |  subscriptionOptions {
                      |    __typename
                      |    ...CourseIntervalSubscriptionOptionWithoutCourse
                      |    ...CourseExpirationSubscriptionOptionWithoutCourse
                      |  }
                      |}
                      |fragment PartTerm on Term {
                      |  __typename
                      |  id
                      |  name
                      |}
                      |fragment ShortLesson on Lesson {
                      |  __typename
                      |  id
                      |  name
                      |  completed
                      |  free
                      |  chapter {
                      |    __typename
                      |    ... on Chapter {
                      |      id
                      |      name
                      |    }
                      |  }
                      |  materialCounts {
                      |    __typename
                      |    ...MaterialCounts
                      |  }
                      |  progress {
                      |    __typename
                      |    score
                      |  }
                      |}
                      |fragment MaterialCounts on MaterialCounts {
                      |  __typename
                      |  offlineMaterials
                      |  quizzes
                      |  videos
                      |}
                      |fragment Grade on Grade {
                      |  __typename
                      |  id
                      |  level {
                      |    __typename
                      |    name
                      |  }
                      |}
                      |fragment LastOpenedMaterial on Content {
                      |  __typename
                      |  ... on Video {
                      |    ...ShortContent
                      |  }
                      |  ... on Quiz {
                      |    ...ShortContent
                      |  }
                      |  ... on DrabeRex {
                      |    ...ShortContent
                      |  }
                      |}
                      |fragment ShortContent on ContentInterface {
                      |  __typename
                      |  id
                      |  lesson {
                      |    __typename
                      |    id
                      |    chapter {
                      |      __typename
                      |      ... on Chapter {
                      |        id
                      |      }
                      |    }
                      |    contents {
                      |      __typename
                      |      ... on Video {
                      |        id
                      |      }
                      |      ... on Quiz {
                      |        id
                      |      }
                      |      ... on DrabeRex {
                      |        id
                      |      }
                      |    }
                      |  }
                      |}
                      |fragment UserSubscription on UserSubscription {
                      |  __typename
                      |  expires
                      |  expiresOn
                      |  status
                      |  timeRemaining
                      |}
                      |fragment CourseIntervalSubscriptionOptionWithoutCourse on CourseIntervalSubscriptionOption {
                      |  __typename
                      |  id
                      |  name
                      |  expiresOn
                      |  interval
                      |  price {
                      |    __typename
                      |    ...Money
                      |  }
                      |  googlePlayInformation {
                      |    __typename
                      |    ...GooglePlayInformation
                      |  }
                      |  prolongsAccess
                      |}
                      |fragment CourseExpirationSubscriptionOptionWithoutCourse on CourseExpirationSubscriptionOption {
                      |  __typename
                      |  id
                      |  name
                      |  expiresOn
                      |  price {
                      |    __typename
                      |    ...Money
                      |  }
                      |  googlePlayInformation {
                      |    __typename
                      |    ...GooglePlayInformation
                      |  }
                      |  prolongsAccess
                      |}
                      |fragment Money on Money {
                      |  __typename
                      |  currency
                      |  value
                      |  valueWithSubunits
                      |}
                      |fragment GooglePlayInformation on GooglePlayInformation {
                      |  __typename
                      |  price {
                      |    __typename
                      |    ...Money
                      |  }
                      |  productId
                      |}
                      |fragment ProblemInterface on ProblemInterface {
                      |  __typename
                      |  status
                      |  message
                      |}""".trimMargin()
        )
    }
}
