/*
 * Defines the MarkNotificationAsRead GraphQL mutation for the Apollo runtime. It holds the
 * InboxMarkAsReadInput variable, supplies the minified document, name and operation id, composes
 * request bodies and parses responses. DataMapper decodes the response into Data → Inbox →
 * MarkAsRead. MarkAsRead has two nullable fragment views: InboxMarkAsReadData, whose Query →
 * Inbox1 carries hasNewNotifications, and NotAuthorizedProblem, which adds a reason and the
 * ProblemInterface fields. Each model class writes itself back through the same positional FIELDS
 * array and has value-based equals, hashCode and toString.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.IdsMutationInputAdapter
import app.graphql.input.InboxMarkAsReadInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.ui.ArrayExtensions

/**
 * Equality and hashing depend only on input, so two mutations built from equal inputs are
 * interchangeable as keys.
 */
class MarkNotificationAsReadMutation(val input: InboxMarkAsReadInput) :
    Mutation<MarkNotificationAsReadMutation.Data, MarkNotificationAsReadMutation.Data, Operation.Variables> {
    /**
     * Delegates to Apollo's SimpleOperationResponseParser, which calls responseFieldMapper() to
     * build Data. All other parse overloads end up in this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MarkNotificationAsReadMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so they go through the streaming overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MarkNotificationAsReadMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. Call the two-argument overload to supply other adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<MarkNotificationAsReadMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<MarkNotificationAsReadMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are autoPersistQueries = false and withQueryDocument = true, the same parameter
     * order as the general overload below. The body therefore includes the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call. Its only key, "input", must match both the $input
        // variable declared in QUERY_DOCUMENT and the key MarkAsReadInputWriter writes.
        override fun valueMap() = mutableMapOf<String, Any>().apply {
            put("input", this@MarkNotificationAsReadMutation.input)
        }

        // Returns a new writer on each call; it serializes the same input that valueMap exposes.
        override fun marshaller() = MarkAsReadInputWriter(this@MarkNotificationAsReadMutation)
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    /**
     * Returned together with QUERY_DOCUMENT, so the two should be changed together.
     */
    override fun operationId(): String = "c0f455dfe25f5a54099ebd61598ff8268419225f880d1b38bdb5c0563071d3f1"

    override fun variables(): Operation.Variables = variables

    /**
     * Supplies the mapper the parser uses to turn the response's data object into Data. A new
     * instance is created on each call.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * The raw and wrapped data types are both Data, so the value, including null, is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * General form of request composition. The two composeRequestBody overloads above call the
     * same composer with fixed flags.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkNotificationAsReadMutation) return false
        if (input != other.input) return false
        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun toString() = "MarkNotificationAsReadMutation(input=$input)"

    /**
     * Response root. inbox is nullable to match the optional FIELDS entry.
     */
    class Data(val inbox: Inbox?) : Operation.Data {
        /**
         * A null inbox passes a null marshaller to writeObject for FIELDS[0].
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.inbox?.marshaller())
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (inbox != other.inbox) return false
            return true
        }

        override fun hashCode(): Int {
            // A null inbox hashes to 0, so two Data(null) values are equal and hash alike.
            val result = inbox?.hashCode() ?: 0
            return result
        }

        override fun toString() = "Data(inbox=$inbox)"

        companion object {
            /**
             * The forObject arguments are response name, field name, arguments, optional flag and
             * conditions; inbox is optional and takes no arguments.
             */
            val FIELDS = arrayOf(
                ResponseField.forObject( "inbox", "inbox", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Mirrors the inbox selection: the type name is required, while markAsRead may be null.
     */
    class Inbox(val typename: String, val markAsRead: MarkAsRead?) {
        /**
         * Writes follow FIELDS order: the type name first, then the nested markAsRead object or a
         * null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Inbox.typename)
            writer.writeObject(FIELDS[1], this@Inbox.markAsRead?.marshaller())
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Inbox) return false
            if (typename != other.typename) return false
            if (markAsRead != other.markAsRead) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines fields with the multiplier 31. For example, a null markAsRead adds 0,
            // giving typename.hashCode() * 31.
            val result = typename.hashCode()
            return result * 31 + (markAsRead?.hashCode() ?: 0)
        }

        override fun toString() = "Inbox(__typename=$typename, markAsRead=$markAsRead)"

        companion object {
            /**
             * The argument map binds markAsRead's input argument to the operation variable named
             * "input" instead of a literal value. This name must match the key used in valueMap
             * and MarkAsReadInputWriter.
             */
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "markAsRead", "markAsRead",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
                    true, emptyList())
            )
        }
    }

    /**
     * Result of markAsRead: a required type name plus two nullable fragment views whose type
     * conditions in FIELDS are InboxMarkAsReadData and NotAuthorizedProblem.
     */
    class MarkAsRead(val typename: String, val asInboxMarkAsReadData: AsInboxMarkAsReadData?,
                     val asNotAuthorizedProblem: AsNotAuthorizedProblem?) {
        /**
         * writeFragment takes no field, so each fragment's fields are merged into this object
         * rather than nested under a key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@MarkAsRead.typename)
            writer.writeFragment(this@MarkAsRead.asInboxMarkAsReadData?.marshaller())
            writer.writeFragment(this@MarkAsRead.asNotAuthorizedProblem?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarkAsRead) return false
            if (typename != other.typename) return false
            if (asInboxMarkAsReadData != other.asInboxMarkAsReadData) return false
            if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false
            return true
        }

        /**
         * Folds three fields with the multiplier 31. For example, with both fragments null the
         * result is typename.hashCode() * 961.
         */
        override fun hashCode(): Int {
            val result = typename.hashCode()
            val step1 = result * 31 + (asInboxMarkAsReadData?.hashCode() ?: 0)
            return step1 * 31 + (asNotAuthorizedProblem?.hashCode() ?: 0)
        }

        override fun toString() = "MarkAsRead(__typename=$typename, asInboxMarkAsReadData=$asInboxMarkAsReadData, asNotAuthorizedProblem=$asNotAuthorizedProblem)"

        companion object {
            /**
             * Index 0 is the plain type name. Indices 1 and 2 are fragment entries with the same
             * __typename names that differ only in their type conditions, so readers must select
             * them by index.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    ArrayExtensions.listOfConditions(ResponseField.Condition.typeCondition(arrayOf("InboxMarkAsReadData")))),
                ResponseField.forFragment("__typename", "__typename",
                    ArrayExtensions.listOfConditions(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))))
            )
        }
    }

    /**
     * Success view. query is non-null, so the marshaller always writes a nested object for it.
     */
    class AsInboxMarkAsReadData(val typename: String, val query: Query) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsInboxMarkAsReadData.typename)
            writer.writeObject(FIELDS[1], this@AsInboxMarkAsReadData.query.marshaller())
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsInboxMarkAsReadData) return false
            if (typename != other.typename) return false
            if (query != other.query) return false
            return true
        }

        override fun hashCode(): Int {
            val result = typename.hashCode()
            return result * 31 + query.hashCode()
        }

        override fun toString() = "AsInboxMarkAsReadData(__typename=$typename, query=$query)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "query", "query", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Problem view carrying an optional reason enum and, through Fragments, the shared
     * ProblemInterface fields.
     */
    class AsNotAuthorizedProblem(val typename: String, val reason: AccountErrorCode?,
                                  val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.typename)
            // The enum is written as its rawValue string, so a null reason writes a null string.
            writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
            // Fragments marshal into this same writer, so the ProblemInterface fields sit beside
            // typename and reason instead of being nested.
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotAuthorizedProblem) return false
            if (typename != other.typename) return false
            if (reason != other.reason) return false
            if (fragments != other.fragments) return false
            return true
        }

        override fun hashCode(): Int {
            val result = typename.hashCode()
            val step1 = result * 31 + (reason?.hashCode() ?: 0)
            return step1 * 31 + fragments.hashCode()
        }

        override fun toString() = "AsNotAuthorizedProblem(__typename=$typename, reason=$reason, fragments=$fragments)"

        companion object {
            /**
             * reason is marked optional (true), matching the nullable property.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("reason", "reason", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Holds the ProblemInterface fragment view, which may be null. The types it applies to are
         * listed in FIELDS.
         */
        class Fragments(val problemInterface: ProblemInterface?) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@Fragments.problemInterface?.marshaller())
            }


            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Fragments) return false
                if (problemInterface != other.problemInterface) return false
                return true
            }

            override fun hashCode(): Int {
                val result = problemInterface?.hashCode() ?: 0
                return result
            }

            override fun toString() = "Fragments(problemInterface=$problemInterface)"

            companion object {
                /**
                 * The type condition lists every concrete type the fragment applies to. An object
                 * whose type is not listed does not satisfy the condition.
                 */
                val FIELDS = arrayOf(
                    ResponseField.forFragment( "__typename", "__typename",
                        ArrayExtensions.listOfConditions(ResponseField.Condition.typeCondition(arrayOf(
                            "AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
                            "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
                            "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                            "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
                            "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
                            "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                            "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
                            "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                            "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
                )
            }
        }
    }

    /**
     * Inbox as re-read after the mutation. hasNewNotifications is a required Boolean.
     */
    class Inbox1(val typename: String, val hasNewNotifications: Boolean) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Inbox1.typename)
            writer.writeBoolean(FIELDS[1], this@Inbox1.hasNewNotifications)
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Inbox1) return false
            if (typename != other.typename) return false
            if (hasNewNotifications != other.hasNewNotifications) return false
            return true
        }

        override fun hashCode(): Int {
            val result = typename.hashCode()
            // The Boolean adds 1 or 0. For example, true gives typename.hashCode() * 31 + 1.
            return result * 31 + (if (hasNewNotifications) 1 else 0)
        }

        override fun toString() = "Inbox1(__typename=$typename, hasNewNotifications=$hasNewNotifications)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean( "hasNewNotifications", "hasNewNotifications", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Query root returned inside the success view. Its inbox may be null.
     */
    class Query(val typename: String, val inbox: Inbox1?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Query.typename)
            writer.writeObject(FIELDS[1], this@Query.inbox?.marshaller())
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Query) return false
            if (typename != other.typename) return false
            if (inbox != other.inbox) return false
            return true
        }

        override fun hashCode(): Int {
            val result = typename.hashCode()
            return result * 31 + (inbox?.hashCode() ?: 0)
        }

        override fun toString() = "Query(__typename=$typename, inbox=$inbox)"

        companion object {
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "inbox", "inbox", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Writes the variables by reading input from the mutation it was created for, so it never
     * holds a separate copy of the input.
     */
    class MarkAsReadInputWriter(private val mutation: MarkNotificationAsReadMutation) : InputFieldMarshaller {

        override fun marshal(writer: InputFieldWriter) {
            // IdsMutationInputAdapter wraps the input for the object writer. The key "input" must
            // match the $input variable in QUERY_DOCUMENT.
            writer.writeObject("input", IdsMutationInputAdapter(mutation.input))
        }
    }

    /**
     * Entry point for response decoding, reached by the parser through responseFieldMapper().
     */
    class DataMapper : ResponseFieldMapper<Data> {

        override fun map(responseReader: ResponseReader): Data {
            // No !! is applied, so a null inbox yields Data(null). Non-null objects are built by
            // ValueEntryDecoder.
            return Data(
                inbox = responseReader.readObject(Data.FIELDS[0], ValueEntryDecoder)
            )
        }
    }

    companion object {
        /**
         * Minified once when the companion object initializes. ${'$'} puts a literal $ in the
         * text, and trimMargin removes the | margins before minifying.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """mutation MarkNotificationAsRead(${'$'}input: InboxMarkAsReadInput!) {
              |  inbox {
              |    __typename
              |    markAsRead(input: ${'$'}input) {
              |      __typename
              |      ... on InboxMarkAsReadData {
              |        query {
              |          __typename
              |          inbox {
              |            __typename
              |            hasNewNotifications
              |          }
              |        }
              |      }
              |      ... on NotAuthorizedProblem {
              |        reason
              |        ...ProblemInterface
              |      }
              |    }
              |  }
              |}
              |fragment ProblemInterface on ProblemInterface {
              |  __typename
              |  status
              |  message
              |}""".trimMargin())

        /**
         * Name reported to the runtime. It matches the operation name declared in QUERY_DOCUMENT.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "MarkNotificationAsRead"
        }
    }
}
