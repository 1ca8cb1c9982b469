/*
 * Defines the ShortLesson GraphQL query, which fetches one lesson by id and models the three
 * shapes its result can take: a lesson carrying the ShortLesson fragment, a NotAuthorizedProblem
 * with an optional reason, or a NotFoundProblem. Requests are built from the minified
 * QUERY_DOCUMENT plus the id variable, which ShortLessonQueryVariablesWriter writes as an ID
 * custom scalar. Responses are parsed by SimpleOperationResponseParser, and
 * ShortLessonQueryDataMapper builds Data from the reader. The nested marshaller methods go the
 * other way, writing each model back out against its RESPONSE_FIELDS. Every parse overload ends in
 * the two-argument BufferedSource form.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.ShortLesson
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import okio.ByteString
import kotlin.jvm.Transient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Only id is a constructor property, so equals, hashCode and copy look at id alone. The variables
 * object declared in the body takes no part in them.
 */
data class ShortLessonQuery(
        val id: String
) : Query<ShortLessonQuery.Data, ShortLessonQuery.Data, Operation.Variables> {
    /**
     * This is the full parse path: SimpleOperationResponseParser reads the response from source
     * and builds Data through this operation's response field mapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ShortLessonQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload above can read
     * them.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ShortLessonQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<ShortLessonQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload and then the Buffer path, using
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(byteString: ByteString): Response<ShortLessonQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * autoPersist is false and withQueryDocument is true, so the body includes the QUERY_DOCUMENT
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The object is built once per instance, and its methods read id from the enclosing query each
     * time they run. Transient marks the backing field so JVM serialization skips it.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A LinkedHashMap keeps insertion order. For example, ShortLessonQuery("42") yields
        // {id=42}.
        override fun valueMap(): Map<String, Any?> {
            return LinkedHashMap<String, Any?>().apply {
                put("id", id)
            }
        }

        // The writer is given the enclosing query so it can read id when marshal runs.
        override fun marshaller(): InputFieldMarshaller {
            val query = this@ShortLessonQuery
            return ShortLessonQueryVariablesWriter(query)
        }
    }

    /**
     * This overload lets the caller choose both flags, while the other two fix them at false and
     * true.
     */
    override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist,
            withQueryDocument, scalarTypeAdapters)

    /**
     * Returns a fixed identifier string, the same for every instance whatever its id.
     */
    override fun operationId(): String = "8a7706ff4b8248d998c748bc99b3bdfcc65587ba28d21b1a49c904d278068930"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data is returned unchanged because the query's data type and its wrapped type are the same
     * class.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Returns a new mapper on each call; the mapper holds no state.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ShortLessonQueryDataMapper()

    data class Data(
            val lesson: Lesson
    ) : Operation.Data {
        companion object {
            /**
             * The lesson field's id argument refers to the variable named id, so its value comes
             * from the variables map when the request is sent. The false flag marks the field as
             * not optional.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
                ResponseField.forObject("lesson", "lesson", (((mapOf(Pair("id", (mapOf(Pair("kind", "Variable"), Pair("variableName",
                                "id")))))))), false, emptyList())
            )
        }

        // Writes the lesson back under the same field definition that is used for reading it.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], lesson.marshaller())
        }
    }

    class ShortLessonQueryDataMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            // The !! turns a null lesson into a NullPointerException rather than letting a Data
            // without a lesson be built.
            val lesson = responseReader.readObject(Data.RESPONSE_FIELDS[0], ShortLessonLessonReader)!!
            return Data(lesson)
        }
    }

    class ShortLessonQueryVariablesWriter(
            private val query: ShortLessonQuery
    ) : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The value is written as the ID custom scalar under the name id, which matches the
            // $id: ID! declaration in QUERY_DOCUMENT.
            writer.writeCustom("id", CustomScalarType.ID, query.id)
        }
    }
    /**
     * The two As fields are nullable, and each is tied by a type condition to one problem type.
     * The ShortLesson data sits in fragments, gated on the Lesson type.
     */
    data class Lesson(
            val __typename: String,
            val fragments: Fragments,
            val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
            val asNotFoundProblem: AsNotFoundProblem?
    ) {
        companion object {
            /**
             * Holds four entries: __typename appears twice, and indices 2 and 3 are fragment
             * fields gated on NotAuthorizedProblem and NotFoundProblem. The marshaller below
             * writes through index 0 only.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = run { 
                val asNotAuthorizedProblemTypes = arrayOf("NotAuthorizedProblem")
                
                val asNotFoundProblemTypes = arrayOf("NotFoundProblem")
                
                arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(asNotAuthorizedProblemTypes))
                    ),
                    ResponseField.forFragment("__typename", "__typename",
                    listOf(ResponseField.Condition.typeCondition(asNotFoundProblemTypes))
                    )
                )
            }
        }
        /**
         * Holds the spread of the ShortLesson fragment. It stays nullable because its condition
         * matches only the Lesson type.
         */
        data class Fragments(
                val shortLesson: ShortLesson?
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = run { 
                    val shortLessonTypes = arrayOf("Lesson")
                    
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(shortLessonTypes)))
                    )
                }
            }

            /**
             * Delegates to the ShortLesson model's own marshaller when one is present; otherwise
             * writeFragment is given null.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(shortLesson?.marshaller())
            }
        }

        /**
         * Writes __typename first, then each problem fragment, then the ShortLesson fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The null-safe calls pass null for an absent shape instead of throwing.
            writer.writeFragment(asNotAuthorizedProblem?.marshaller())
            writer.writeFragment(asNotFoundProblem?.marshaller())
            // The nested marshaller runs on the same writer, so its fields land in this object's
            // output.
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Problem shape for a missing lesson. Apart from __typename, its only data is the shared
     * ProblemInterface fragment.
     */
    data class AsNotFoundProblem(
            val __typename: String,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries describe __typename, and the marshaller below uses index 0 only.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),

                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
        data class Fragments(
                val problemInterface: ProblemInterface?
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = run { 
                    // The condition matches when __typename is one of these names. This list is
                    // the same as the one in AsNotAuthorizedProblem.Fragments, so a new problem
                    // type has to be added to both before both shapes read its ProblemInterface
                    // data.
                    val problemInterfaceTypes = arrayOf("AccountDeleteProblem",
                     "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                     "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                     "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                     "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                     "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                     "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                     "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                     "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                     "StoreWatchedSecondsV2InvalidSecondsProblem",
                     "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(problemInterfaceTypes)))
                    )
                }
            }

            /**
             * Delegates to the ProblemInterface model's marshaller; when that model is null,
             * writeFragment is given null.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }


        /**
         * Writes __typename and then the ProblemInterface fields on the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
    }

    /**
     * Problem shape for an unauthorized request. It adds an optional reason code to the shared
     * ProblemInterface fragment.
     */
    data class AsNotAuthorizedProblem(
            val __typename: String,
            val reason: AccountErrorCode?,
            val fragments: Fragments
    ) {
        companion object {
            /**
             * Index 1 is the reason enum, marked optional by true, while indices 0 and 2 both
             * describe __typename.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf( 
                ResponseField.forString("__typename", "__typename", null, false, null),

                ResponseField.forEnum("reason", "reason", null, true, null),

                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
        data class Fragments(
                val problemInterface: ProblemInterface?
        ) {
            companion object {
                val RESPONSE_FIELDS: Array<ResponseField> = run { 
                    // Same type list as in AsNotFoundProblem.Fragments, entry for entry.
                    val problemInterfaceTypes = arrayOf("AccountDeleteProblem",
                     "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                     "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                     "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                     "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                     "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                     "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                     "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                     "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                     "StoreWatchedSecondsV2InvalidSecondsProblem",
                     "UpdatePushNotificationKeyInvalidRefreshTokenProblem")
                    
                    arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(problemInterfaceTypes)))
                    )
                }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(problemInterface?.marshaller())
            }
        }


        /**
         * Output order is __typename, then reason, then the fragment's fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its raw string, and a null reason passes null to writeString.
            writer.writeString(RESPONSE_FIELDS[1], reason?.rawValue)
            fragments.marshaller().marshal(writer)
        }
    }

    companion object {
        /**
         * The text declares the $id: ID! variable and includes the ShortLesson, MaterialCounts and
         * ProblemInterface fragments that the models read. Minify collapses the whitespace before
         * the text is sent. A change here must be matched in the RESPONSE_FIELDS arrays and the
         * readers.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ShortLesson(\$id: ID!) {\n  lesson(id: \$id) {\n    __typename\n    ...ShortLesson\n    ... on NotAuthorizedProblem {\n      reason\n      ...ProblemInterface\n    }\n    ... on NotFoundProblem {\n      ...ProblemInterface\n    }\n  }\n}\nfragment ShortLesson on Lesson {\n  __typename\n  id\n  name\n  completed\n  free\n  chapter {\n    __typename\n    ... on Chapter {\n      id\n      name\n    }\n  }\n  materialCounts {\n    __typename\n    ...MaterialCounts\n  }\n  progress {\n    __typename\n    score\n  }\n}\nfragment MaterialCounts on MaterialCounts {\n  __typename\n  offlineMaterials\n  quizzes\n  videos\n}\nfragment ProblemInterface on ProblemInterface {\n  __typename\n  status\n  message\n}");

        /**
         * name() returns the same name that follows the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "ShortLesson"
            }
        }
    }
}
