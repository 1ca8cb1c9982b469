/*
 * Defines the MarkNotificationAsUnread GraphQL mutation for the Apollo runtime. On the request
 * side, input becomes variables and a request body; on the response side, the JSON reply is mapped
 * into a tree of immutable classes. The class nesting follows QUERY_DOCUMENT: Data holds Inbox,
 * whose markAsUnread is a MarkAsUnreadPayload. That payload carries either
 * AsInboxMarkAsUnreadData, leading through InboxQuery to InboxStatus.hasNewNotifications, or
 * AsNotAuthorizedProblem with its ProblemFragments. Every parse overload ends in
 * SimpleOperationResponseParser, and each response class pairs a FIELDS array with a marshaller
 * that writes the same fields in the same order, so FIELDS positions are shared by marshallers and
 * readers.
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
import app.graphql.input.InboxMarkAsReadInputAdapter
import app.graphql.input.InboxMarkAsUnreadInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import app.ui.ArrayExtensions

/**
 * Marks inbox entries as unread and reads back whether new notifications remain. Equality and
 * hashing depend only on input.
 */
class MarkNotificationAsUnreadMutation(val input: InboxMarkAsUnreadInput) :
    Mutation<MarkNotificationAsUnreadMutation.Data, MarkNotificationAsUnreadMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON from
     * source and builds Data through this operation's responseFieldMapper, using
     * scalarTypeAdapters for scalar conversion.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<MarkNotificationAsUnreadMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
     * defers to the overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<MarkNotificationAsUnreadMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Both single-argument parse overloads fix the adapters to ScalarTypeAdapters.DEFAULT and
     * otherwise follow the same path as the two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<MarkNotificationAsUnreadMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<MarkNotificationAsUnreadMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed false and true are autoPersistQueries and withQueryDocument, going by the
     * parameter order of the three-argument overload below, so this body asks for the full query
     * document to be included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Produces the same request body as the overload above, using the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    /**
     * One Variables object is built per mutation instance. Its valueMap and marshaller reach input
     * through the outer this each time they are called rather than copying it at construction.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // The key "input" must match the $input variable declared in QUERY_DOCUMENT.
        override fun valueMap() = mutableMapOf<String, Any>().apply {
            // A new map is built on every valueMap call. It holds the InboxMarkAsUnreadInput
            // object itself under its single key, not a serialised form.
            put("input", this@MarkNotificationAsUnreadMutation.input)
        }

        // Writes the same input as valueMap, through InboxMarkAsReadInputAdapter.
        override fun marshaller() = MarkAsUnreadInputWriter(this@MarkNotificationAsUnreadMutation)
    }

    /**
     * QUERY_DOCUMENT is minified once when the companion initialises, so every call returns the
     * same string.
     */
    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * Returns the single OPERATION_NAME object shared through the companion.
     */
    override fun name() = OPERATION_NAME

    /**
     * This is a fixed id, the same for every instance whatever the input.
     */
    override fun operationId(): String = "8cfbc19db22d5e103fba92ca853125a41447ee76733c18f931abf723026424c3"

    /**
     * Returns the per-instance object built at construction, not a new one per call.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * A new DataMapper is created on each call; it has no fields, so any instance maps a response
     * the same way.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()

    /**
     * The parsed Data is returned as-is, with no wrapping step.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Forwards the caller's flags unchanged. The two shorter overloads above are this same call
     * with autoPersistQueries false and withQueryDocument true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * The identity check short-circuits. Null and any other type are unequal, and two distinct
     * instances are equal once their inputs compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarkNotificationAsUnreadMutation) return false
        if (input != other.input) return false
        return true
    }

    /**
     * Hashes only input, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * Shows input through its own toString.
     */
    override fun toString() = "MarkNotificationAsUnreadMutation(input=$input)"

    /**
     * Root of the response; inbox may be null when the server omits it.
     */
    class Data(val inbox: Inbox?) : Operation.Data {
        /**
         * Writes inbox under FIELDS[0], passing a null marshaller when inbox is absent.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.inbox?.marshaller())
        }


        /**
         * Two Data values are equal when their inboxes are equal; two null inboxes count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (inbox != other.inbox) return false
            return true
        }

        override fun hashCode(): Int {
            // A null inbox hashes as 0.
            val result = inbox?.hashCode() ?: 0
            return result
        }

        override fun toString() = "Data(inbox=$inbox)"

        companion object {
            /**
             * This is the single entry that DataMapper reads through FIELDS[0].
             */
            val FIELDS = arrayOf(
                ResponseField.forObject( "inbox", "inbox", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Object under the root inbox field: a required __typename at FIELDS[0] and the nullable
     * markAsUnread result at FIELDS[1].
     */
    class Inbox(val typename: String, val markAsUnread: MarkAsUnreadPayload?) {
        /**
         * Writes __typename, then markAsUnread, matching FIELDS order; a missing markAsUnread
         * passes a null marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Inbox.typename)
            writer.writeObject(FIELDS[1], this@Inbox.markAsUnread?.marshaller())
        }


        /**
         * Compares typename first, then markAsUnread; both must match, and two null markAsUnread
         * values compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Inbox) return false
            if (typename != other.typename) return false
            if (markAsUnread != other.markAsUnread) return false
            return true
        }

        override fun hashCode(): Int {
            val result = typename.hashCode()
            // This is the usual 31-multiplier combination. For example, a typename hash of 7 with
            // a null markAsUnread gives 217.
            return result * 31 + (markAsUnread?.hashCode() ?: 0)
        }

        override fun toString() = "Inbox(__typename=$typename, markAsUnread=$markAsUnread)"

        companion object {
            /**
             * The markAsUnread argument map binds its input argument to the operation variable
             * named input, which is the key valueMap and MarkAsUnreadInputWriter both use.
             * Renaming one side without the others breaks that binding. markAsUnread is marked
             * optional (true), while __typename is not.
             */
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "markAsUnread", "markAsUnread",
                    mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
                    true, emptyList())
            )
        }
    }

    /**
     * Result of markAsUnread. The two as* properties mirror the inline fragments in QUERY_DOCUMENT,
     * and either may be null.
     */
    class MarkAsUnreadPayload(val typename: String, val asInboxMarkAsUnreadData: AsInboxMarkAsUnreadData?,
                     val asNotAuthorizedProblem: AsNotAuthorizedProblem?) {
        /**
         * Writes __typename, then hands each inline-fragment branch to writeFragment in the same
         * order as FIELDS[1] and FIELDS[2]; a branch that is null passes null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@MarkAsUnreadPayload.typename)
            writer.writeFragment(this@MarkAsUnreadPayload.asInboxMarkAsUnreadData?.marshaller())
            writer.writeFragment(this@MarkAsUnreadPayload.asNotAuthorizedProblem?.marshaller())
        }

        /**
         * All three properties must match; two payloads whose as* branches are both null still
         * compare equal when their typenames match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarkAsUnreadPayload) return false
            if (typename != other.typename) return false
            if (asInboxMarkAsUnreadData != other.asInboxMarkAsUnreadData) return false
            if (asNotAuthorizedProblem != other.asNotAuthorizedProblem) return false
            return true
        }

        /**
         * For example, a typename hash of 2 with both as* fields null gives (2 * 31) * 31 = 1922.
         */
        override fun hashCode(): Int {
            val result = typename.hashCode()
            val step1 = result * 31 + (asInboxMarkAsUnreadData?.hashCode() ?: 0)
            return step1 * 31 + (asNotAuthorizedProblem?.hashCode() ?: 0)
        }

        override fun toString() = "MarkAsUnreadPayload(__typename=$typename, asInboxMarkAsUnreadData=$asInboxMarkAsUnreadData, asNotAuthorizedProblem=$asNotAuthorizedProblem)"

        companion object {
            /**
             * Entries 1 and 2 apply only when the concrete type is InboxMarkAsUnreadData or
             * NotAuthorizedProblem, matching the two as* properties.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                    ArrayExtensions.listOfConditions(ResponseField.Condition.typeCondition(arrayOf("InboxMarkAsUnreadData")))),
                ResponseField.forFragment("__typename", "__typename",
                    ArrayExtensions.listOfConditions(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem"))))
            )
        }
    }

    /**
     * query is non-null here, unlike the nullable inbox nested inside it.
     */
    class AsInboxMarkAsUnreadData(val typename: String, val query: InboxQuery) {
        /**
         * query is non-null, so its marshaller is always written under FIELDS[1].
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsInboxMarkAsUnreadData.typename)
            writer.writeObject(FIELDS[1], this@AsInboxMarkAsUnreadData.query.marshaller())
        }


        /**
         * Equal when typename and query both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsInboxMarkAsUnreadData) return false
            if (typename != other.typename) return false
            if (query != other.query) return false
            return true
        }

        /**
         * No null guard is needed because query is non-null. For example, a typename hash of 3 and
         * a query hash of 5 give 3 * 31 + 5 = 98.
         */
        override fun hashCode(): Int {
            val result = typename.hashCode()
            return result * 31 + query.hashCode()
        }

        override fun toString() = "AsInboxMarkAsUnreadData(__typename=$typename, query=$query)"

        companion object {
            /**
             * query is declared non-optional (false) here, matching the non-null query property.
             */
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "query", "query", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * reason is a nullable enum; fragments carries the ProblemInterface spread from the document.
     */
    class AsNotAuthorizedProblem(val typename: String, val reason: AccountErrorCode?,
                                  val fragments: ProblemFragments) {
        /**
         * reason is written as its rawValue string under the enum field FIELDS[1], or as null when
         * absent. The ProblemFragments marshaller then writes into the same writer, so the spread
         * fields sit beside reason rather than in a nested object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.typename)
            writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
            this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
        }

        /**
         * Equal when typename, reason and fragments all match; two null reasons compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AsNotAuthorizedProblem) return false
            if (typename != other.typename) return false
            if (reason != other.reason) return false
            if (fragments != other.fragments) return false
            return true
        }

        /**
         * Combines the three hashes left to right with 31. For example, a typename hash of 1, a
         * null reason and a fragments hash of 0 give (1 * 31 + 0) * 31 + 0 = 961.
         */
        override fun hashCode(): Int {
            val result = typename.hashCode()
            val step1 = result * 31 + (reason?.hashCode() ?: 0)
            return step1 * 31 + fragments.hashCode()
        }

        override fun toString() = "AsNotAuthorizedProblem(__typename=$typename, reason=$reason, fragments=$fragments)"

        companion object {
            /**
             * Order is typename, reason, then a second __typename entry; keep these positions
             * stable.
             */
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("reason", "reason", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }

        /**
         * Holds the ProblemInterface spread from the NotAuthorizedProblem branch; problem is null
         * when none was read.
         */
        class ProblemFragments(val problem: ProblemInterface?) {
            /**
             * Writes the spread inline through writeFragment, passing null when problem is absent.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(this@ProblemFragments.problem?.marshaller())
            }


            /**
             * Equal when problem matches, including when both are null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProblemFragments) return false
                if (problem != other.problem) return false
                return true
            }

            /**
             * The hash is problem's hash, or 0 for a null problem, which keeps it consistent with
             * equals.
             */
            override fun hashCode(): Int {
                val result = problem?.hashCode() ?: 0
                return result
            }

            override fun toString() = "ProblemFragments(problem=$problem)"

            companion object {
                /**
                 * These conditions list every type the ProblemInterface fragment may match;
                 * problemInterface is nullable for other types.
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
     * This is separate from the outer Inbox because it carries hasNewNotifications, not
     * markAsUnread.
     */
    class InboxStatus(val typename: String, val hasNewNotifications: Boolean) {
        /**
         * Both fields are non-null, so both are always written: __typename, then
         * hasNewNotifications.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@InboxStatus.typename)
            writer.writeBoolean(FIELDS[1], this@InboxStatus.hasNewNotifications)
        }


        /**
         * Equal when typename and hasNewNotifications both match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InboxStatus) return false
            if (typename != other.typename) return false
            if (hasNewNotifications != other.hasNewNotifications) return false
            return true
        }

        override fun hashCode(): Int {
            val result = typename.hashCode()
            // The Boolean hashes as 1 or 0. For example, a typename hash of 10 with true gives
            // 311.
            return result * 31 + (if (hasNewNotifications) 1 else 0)
        }

        override fun toString() = "InboxStatus(__typename=$typename, hasNewNotifications=$hasNewNotifications)"

        companion object {
            /**
             * hasNewNotifications is declared non-optional (false), matching the non-null Boolean
             * property.
             */
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forBoolean( "hasNewNotifications", "hasNewNotifications", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * Result read back after marking; its inbox may be null.
     */
    class InboxQuery(val typename: String, val inbox: InboxStatus?) {
        /**
         * Writes __typename, then inbox under FIELDS[1], passing null when inbox is absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@InboxQuery.typename)
            writer.writeObject(FIELDS[1], this@InboxQuery.inbox?.marshaller())
        }


        /**
         * Equal when typename and inbox match; two null inboxes are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InboxQuery) return false
            if (typename != other.typename) return false
            if (inbox != other.inbox) return false
            return true
        }

        /**
         * For example, a typename hash of 4 with a null inbox gives 4 * 31 + 0 = 124.
         */
        override fun hashCode(): Int {
            val result = typename.hashCode()
            return result * 31 + (inbox?.hashCode() ?: 0)
        }

        override fun toString() = "InboxQuery(__typename=$typename, inbox=$inbox)"

        companion object {
            /**
             * inbox is marked optional (true), matching the nullable InboxStatus property.
             */
            val FIELDS = arrayOf(
                ResponseField.forString( "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject( "inbox", "inbox", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Writes only the input variable, under the name declared as $input.
     */
    class MarkAsUnreadInputWriter(private val mutation: MarkNotificationAsUnreadMutation) : InputFieldMarshaller {

        /**
         * Reads mutation.input on each marshal call, so the writer holds no copy of the input
         * between calls.
         */
        override fun marshal(writer: InputFieldWriter) {
            writer.writeObject("input", InboxMarkAsReadInputAdapter(mutation.input))
        }
    }

    /**
     * Builds Data from the response; inbox comes from NamedTypedValueReader and may be null.
     */
    class DataMapper : ResponseFieldMapper<Data> {

        /**
         * Reads only Data.FIELDS[0]; when readObject yields null for inbox, the result is Data
         * with a null inbox.
         */
        override fun map(responseReader: ResponseReader): Data {
            return Data(
                inbox = responseReader.readObject(Data.FIELDS[0], NamedTypedValueReader)
            )
        }
    }

    /**
     * Holds the per-class constants shared by every instance: the minified document and the
     * operation name.
     */
    companion object {
        /**
         * trimMargin strips the | prefixes first, then whitespace is collapsed into a compact
         * document. The ${'$'} sequences keep $input from being read as a Kotlin template.
         */
        private val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """mutation MarkNotificationAsUnread(${'$'}input: InboxMarkAsUnreadInput!) {
              |  inbox {
              |    __typename
              |    markAsUnread(input: ${'$'}input) {
              |      __typename
              |      ... on InboxMarkAsUnreadData {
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
         * Must equal the operation name written in QUERY_DOCUMENT, MarkNotificationAsUnread.
         */
        private val OPERATION_NAME = object : OperationName {
            override fun name() = "MarkNotificationAsUnread"
        }
    }
}
