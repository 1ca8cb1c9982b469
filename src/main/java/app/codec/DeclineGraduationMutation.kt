/*
 * Defines the DeclineGraduation mutation, which takes no variables and asks back only typenames
 * along the nested accountV2, graduation and decline path. Every parse overload ends in
 * SimpleOperationResponseParser, and DeclineGraduationMapper turns the response into Data. Each
 * nested data class carries its own RESPONSE_FIELDS array and a marshaller that writes its fields
 * back by the same indices the mapper reads. Request bodies are composed by
 * OperationRequestBodyComposer from the minified OPERATION_DOCUMENT and the shared empty
 * variables.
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
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeclineGraduationMutation : Mutation<DeclineGraduationMutation.Data, DeclineGraduationMutation.Data, Operation.Variables> {
    /**
     * Every other parse overload funnels into this one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DeclineGraduationMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DeclineGraduationMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<DeclineGraduationMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<DeclineGraduationMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, following the parameter
     * order of the three-argument overload below, so the full document text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


    override fun queryDocument() = OPERATION_DOCUMENT
    /**
     * The mutation declares no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
    /**
     * A new mapper is created on each call. It holds no fields, so instances are interchangeable.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DeclineGraduationMapper()
    /**
     * Data is returned unchanged because the operation's data type and wrapped type are the same
     * class.
     */
    override fun wrapData(data: Data?) = data

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name() = OPERATION_NAME

    /**
     * A constant identifier returned as is. This class does not compute it from
     * OPERATION_DOCUMENT.
     */
    override fun operationId() = "1580bf5182b06a3e5470b9f47966ae65b22712b9a37834ac72d414709ad75de5"


    /**
     * Root of the response. accountV2 is non-null, which matches optional = false in its field
     * descriptor.
     */
    data class Data(val accountV2: AccountV2) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.accountV2.marshaller())
        }


        companion object {
            /**
             * Field descriptors are positional. Index 0 is used by both DeclineGraduationMapper
             * and the marshaller above, so reordering the array affects both.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("accountV2", "accountV2", null, false, null))
        }
    }

    class DeclineGraduationMapper : ResponseFieldMapper<Data> {
        /**
         * Reads accountV2 through KeyedStateAdapter and forces it with !!, so a response with a
         * null accountV2 throws instead of yielding Data.
         */
        override fun map(responseReader: ResponseReader): Data =
                Data(accountV2 = responseReader.readObject<AccountV2>(Data.RESPONSE_FIELDS[0], KeyedStateAdapter)!!
                    )
    }


    data class AccountV2(
            val __typename: String,
            val graduation: Graduation
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AccountV2.__typename)
            // graduation is non-null, so its marshaller is always invoked.
            writer.writeObject(RESPONSE_FIELDS[1], this@AccountV2.graduation.marshaller())
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("graduation", "graduation", null, false, null))
        }
    }

    data class Graduation(
            val __typename: String,
            val decline: Decline?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Graduation.__typename)
            // decline may be null. In that case the safe call hands writeObject a null marshaller
            // for this field.
            writer.writeObject(RESPONSE_FIELDS[1], this@Graduation.decline?.marshaller())
        }

        companion object {
            /**
             * The fourth argument (optional) is true only for decline, matching the nullable
             * property.
             */
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("decline", "decline", null, true, null))
        }
    }

    /**
     * The typename defaults to AccountGraduationDeclinePayload, so a Decline built by hand needs
     * no arguments.
     */
    data class Decline(
            val __typename: String = "AccountGraduationDeclinePayload"
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Decline.__typename)
        }

        companion object {
            val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null))
        }
    }

    companion object {
        /**
         * Minified once, when the companion object is first initialized. The selection mirrors the
         * nested data classes field for field.
         */
        val OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation DeclineGraduation {\n  accountV2 {\n    __typename\n    graduation {\n      __typename\n      decline {\n        __typename\n      }\n    }\n  }\n}")

        /**
         * This is the name returned by name(). It is separate from the operationId string.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "DeclineGraduation"
        }
    }
}
