/*
 * Describes the argument-free AcceptGraduation GraphQL mutation to the Apollo runtime and turns
 * its response into a typed tree. For a request, composeRequestBody hands this object to
 * OperationRequestBodyComposer, which takes the id, query document, name and variables from it.
 * For a response, every parse overload ends in SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data holds a required accountV2, which holds a required
 * graduation, which holds a nullable accept. Each nested class keeps a FIELDS array whose indexes
 * are used by its marshaller and by the mapper, so entries must keep their order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

class AcceptGraduationMutation : Mutation<AcceptGraduationMutation.Data, AcceptGraduationMutation.Data, Operation.Variables> {
    /**
     * The other parse overloads all end here: the ByteString ones first copy the bytes into a
     * Buffer, and the ones without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<AcceptGraduationMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<AcceptGraduationMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<AcceptGraduationMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<AcceptGraduationMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two fixed-flag overloads pass the same false and true flags and differ only in whether
     * the caller supplies the adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The id, document and name are companion constants, so every call returns the same value.
     */
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * The query text declares no variables, so the shared empty set is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    /**
     * The raw and wrapped data types are the same class, so wrapping is only a nullable cast.
     */
    override fun wrapData(operationData: Data?): Data? = operationData as AcceptGraduationMutation.Data?
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = AcceptGraduationMutationMapper()
    override fun composeRequestBody(sendQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

    /**
     * Root of the response; accountV2 is non-null here and marked non-optional (false) in FIELDS.
     */
    data class Data(val accountV2: AccountV2) : Operation.Data {
        // Writes accountV2 back as a nested object through its own marshaller, the inverse of the
        // mapper's readObject.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            return this.accountV2 == other.accountV2
        }
        // Uses only accountV2, so it agrees with equals.
        override fun hashCode(): Int = this.accountV2.hashCode()
        override fun toString(): String = "Data(accountV2=$accountV2)"

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forObject("accountV2", "accountV2", emptyMap(), false, emptyList())
            )
        }
    }

    data class AccountV2(val typename: String, val graduation: Graduation) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@AccountV2.typename)
            writer.writeObject(FIELDS[1], this@AccountV2.graduation.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountV2) return false
            if (this.typename != other.typename) return false
            if (this.graduation != other.graduation) return false
            return true
        }
        /**
         * Combines the fields as 31 * typename hash + graduation hash; for example, 65 and 1 give
         * 65 * 31 + 1 = 2016.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + graduation.hashCode()
            return result
        }
        override fun toString(): String = "AccountV2(__typename=$typename, graduation=$graduation)"

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("graduation", "graduation", emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * The only level whose child object may be null.
     */
    data class Graduation(val typename: String, val accept: Accept?) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Graduation.typename)
            // A null accept gives writeObject a null marshaller instead of skipping the field.
            writer.writeObject(FIELDS[1], this@Graduation.accept?.marshaller())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Graduation) return false
            if (this.typename != other.typename) return false
            if (this.accept != other.accept) return false
            return true
        }
        override fun hashCode(): Int {
            var result = typename.hashCode()
            // A null accept counts as 0; for example, typename "A" (hash 65) with no accept gives
            // 65 * 31 = 2015.
            result = 31 * result + (accept?.hashCode() ?: 0)
            return result
        }
        override fun toString(): String = "Graduation(__typename=$typename, accept=$accept)"

        companion object {
            /**
             * Only accept is marked optional (true), so the response may carry it as null, while
             * __typename stays required.
             */
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forObject("accept", "accept", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * The typename has a default, so Accept() can be built without a value read from the response.
     */
    data class Accept(val typename: String = "AccountGraduationAcceptPayload") {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(FIELDS[0], this@Accept.typename)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Accept) return false
            if (this.typename != other.typename) return false
            return true
        }
        override fun hashCode(): Int = this.typename.hashCode()
        override fun toString(): String = "Accept(__typename=$typename)"

        companion object {
            @JvmField
            val FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    // Builds Data from the response's required accountV2 object
    class AcceptGraduationMutationMapper : ResponseFieldMapper<AcceptGraduationMutation.Data> {
        /**
         * The !! turns a null accountV2 into a NullPointerException rather than a Data with a
         * missing field.
         */
        override fun map(responseReader: ResponseReader): AcceptGraduationMutation.Data =
            AcceptGraduationMutation.Data(
                accountV2 = responseReader.readObject(AcceptGraduationMutation.Data.FIELDS[0], AsInboxMarkAsReadCreator)!!
            )
    }

    companion object {
        /**
         * Returned by operationId() and handed to the composer along with the other operation
         * metadata.
         */
        const val OPERATION_ID = "13ba84af1050cecf212d5812285b123734ab8720fb790baf5c05c38d2321d36b"
        /**
         * Minified once when the companion is initialized, then reused by queryDocument() on every
         * request.
         */
        @JvmField
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation AcceptGraduation {\n  accountV2 {\n    __typename\n    graduation {\n      __typename\n      accept {\n        __typename\n      }\n    }\n  }\n}"
        )
        @JvmField
        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name written in QUERY_DOCUMENT.
            override fun name(): String = "AcceptGraduation"
        }
    }
}
