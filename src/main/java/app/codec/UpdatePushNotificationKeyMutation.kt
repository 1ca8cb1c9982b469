/*
 * Describes a GraphQL mutation that sends one AccountUpdatePushNotificationKeyInput and reads back
 * only type names for the account and its payload. The input held by the mutation reaches the wire
 * through the inner variables class. Its valueMap exposes the input as it is under "input", while
 * its marshaller hands it to UpdatePushNotificationKeyMarshaller, which wraps it in
 * AccountUpdatePushNotificationKeyInputAdapter. Parsing goes through SimpleOperationResponseParser
 * and UpdatePushNotificationKeyDataMapper, which hands the building of Account to
 * StringAndTypedReader. Data, Account and UpdatePushNotificationKey write themselves back with
 * marshallers that use the same FIELDS arrays as reading.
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
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

import app.graphql.input.AccountUpdatePushNotificationKeyInput
import app.graphql.input.AccountUpdatePushNotificationKeyInputAdapter
import com.apollographql.apollo.api.internal.InputFieldWriter
import kotlin.jvm.Transient

data class UpdatePushNotificationKeyMutation(
        val input: AccountUpdatePushNotificationKeyInput
) : Mutation<UpdatePushNotificationKeyMutation.Data, UpdatePushNotificationKeyMutation.Data, Operation.Variables> {
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdatePushNotificationKeyMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer and parses them as a stream.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<UpdatePushNotificationKeyMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<UpdatePushNotificationKeyMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<UpdatePushNotificationKeyMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Same as the three-argument overload with autoPersist false and withQueryDocument true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun operationId(): String = "14d4ab6885d5cf872d44c9383a7cde8a2e249b2889e61e5c4797b5e6e618744d"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = CodecForUpdatePushNotificationKeyDataReader()

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(autoPersist: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

  /**
   * Returns a fresh mapper on each call.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<UpdatePushNotificationKeyMutation.Data>
      = UpdatePushNotificationKeyDataMapper()

  data class Data(
      val account: Account?
  ) : Operation.Data {
      // A null account is written as a null object, matching its nullable FIELDS entry.
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.account?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("account", "account", emptyMap(), true, emptyList()
          )
      )
    }
  }

  data class Account(
      val __typename: String,
      val updatePushNotificationKey: UpdatePushNotificationKey?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Account.__typename)
          writer.writeObject(FIELDS[1], this@Account.updatePushNotificationKey?.marshaller())
      }

    companion object {
      /**
       * updatePushNotificationKey takes its input argument from the operation variable named input
       * and is nullable; index 0 is __typename, which is read and written first.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
          ),
          ResponseField.forObject("updatePushNotificationKey", "updatePushNotificationKey", mapOf(
                  "input" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "input"
                  )
              ), true, emptyList()
          )
      )
    }
  }

  /**
   * Only __typename is selected for the payload; the default lets the object be built without
   * naming the type.
   */
  data class UpdatePushNotificationKey(
      val __typename: String = "AccountUpdatePushNotificationKeyPayload"
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@UpdatePushNotificationKey.__typename)
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()
          )
      )
    }
  }

  class UpdatePushNotificationKeyDataMapper : ResponseFieldMapper<UpdatePushNotificationKeyMutation.Data> {
    /**
     * account is nullable, so no !! follows readObject: a null account in the response gives
     * Data(account = null), and otherwise StringAndTypedReader builds the Account from the nested
     * reader.
     */
    override fun map(responseReader: ResponseReader): UpdatePushNotificationKeyMutation.Data = UpdatePushNotificationKeyMutation.Data(
        account = responseReader.readObject<Account>(Data.FIELDS[0]) { reader ->
          StringAndTypedReader(reader)
        }
    )
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdatePushNotificationKey"
    }

    /**
     * The variable is declared non-null (!), and the field inside account passes it through as its
     * input argument.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
    |mutation UpdatePushNotificationKey(${'$'}input: AccountUpdatePushNotificationKeyInput!) {
    |  account {
    |    __typename
    |    updatePushNotificationKey(input: ${'$'}input) {
    |      __typename
    |    }
    |  }
    |}
    """.trimMargin()
    )
  }

  class UpdatePushNotificationKeyMarshaller(private val mutation: UpdatePushNotificationKeyMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The adapter wraps the input so the writer emits it as a nested object under "input", the
      // name declared in QUERY_DOCUMENT.
      AccountUpdatePushNotificationKeyInputAdapter(mutation.input)
          .let { writer.writeObject("input", it)}
    }
  }

  /**
   * Declared inner so that valueMap and marshaller can read input from the enclosing mutation.
   */
  inner class CodecForUpdatePushNotificationKeyDataReader: Operation.Variables() {
    /**
     * The map holds the input object itself, not its adapter, and a new map is built on each call.
     */
    override fun valueMap(): MutableMap<String, Any> {
      return mutableMapOf<String,Any>().also {
          it["input"] = input
      }
    }

    /**
     * Returns a new marshaller on each call, bound to the enclosing mutation so that it reads
     * input when marshal runs.
     */
    override fun marshaller(): InputFieldMarshaller {
      return UpdatePushNotificationKeyMarshaller(this@UpdatePushNotificationKeyMutation)
    }
  }
}
