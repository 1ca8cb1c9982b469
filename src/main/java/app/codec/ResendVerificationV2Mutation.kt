/*
 * Describes the ResendVerificationV2 GraphQL mutation, which carries one input variable, builds a
 * request body from the query document and that variable, and turns the response into nested data
 * classes. Parsing runs parse, then SimpleOperationResponseParser, then responseFieldMapper, which
 * reads accountV2 through AccountV2MutationReader. Each nested class keeps a RESPONSE_FIELDS
 * array, and its marshaller writes fields by index into that array. The entry order, the
 * marshallers and the selections in QUERY_DOCUMENT therefore have to stay aligned.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.input.AccountResendVerificationCodeInput
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString

/**
 * ResendVerificationV2 mutation.
 *
 * Parameters:
 * - input (AccountResendVerificationCodeInput!)
 */
data class ResendVerificationV2Mutation(val input: app.graphql.input.AccountResendVerificationCodeInput) :
        Mutation<ResendVerificationV2Mutation.Data, ResendVerificationV2Mutation.Data, Operation.Variables> {
    /**
     * Parses a response stream with SimpleOperationResponseParser, which drives
     * responseFieldMapper below; the other parse overloads all end up here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ResendVerificationV2Mutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
     * above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ResendVerificationV2Mutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<ResendVerificationV2Mutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<ResendVerificationV2Mutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The positional flags are autoPersistQueries = false and withQueryDocument = true, so the
     * full query text is always included, unlike the named overload where the caller chooses.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same flags as above with default adapters; changing them in one form only would make the two
     * request bodies differ.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh single-entry map; the key must match the $input name in QUERY_DOCUMENT and
    // the variableName in AccountV2.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["input"] = input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeObject("input", input.marshaller())
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun variables(): Operation.Variables = variables

  /**
   * Reads only the top-level accountV2 field; !! throws NullPointerException on a null value,
   * matching the non-optional flag in Data.RESPONSE_FIELDS[0].
   */
  override fun responseFieldMapper(): ResponseFieldMapper<ResendVerificationV2Mutation.Data> {
    return object : ResponseFieldMapper<ResendVerificationV2Mutation.Data> {
      override fun map(responseReader: ResponseReader): ResendVerificationV2Mutation.Data {
        return Data(accountV2 = responseReader.readObject(Data.RESPONSE_FIELDS[0],
            AccountV2MutationReader)!!)
      }
    }
  }

  /**
   * Identity mapping: the raw and wrapped data types are both Data, so nothing needs converting.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  /**
   * Root of the parsed response; its marshaller writes accountV2 back under the same field
   * definition used for reading.
   */
  data class Data(
    val accountV2: ResendVerificationV2Mutation.AccountV2
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.accountV2.marshaller())
      }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("accountV2", "accountV2", null, false, null)
      )
    }
  }

  /**
   * resendVerificationCode is nullable and declared optional; its arguments map points the field's
   * input argument at the operation variable named input rather than a literal.
   */
  data class AccountV2(
    val __typename: String,
    val resendVerificationCode: ResendVerificationV2Mutation.ResendVerificationCode?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AccountV2.__typename)
          // A null resendVerificationCode passes a null marshaller to writeObject instead of
          // throwing.
          writer.writeObject(RESPONSE_FIELDS[1], this@AccountV2.resendVerificationCode?.marshaller())
      }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("resendVerificationCode", "resendVerificationCode",
          mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null)
      )
    }
  }

  /**
   * Result of the resendVerificationCode field: __typename plus one nullable holder for each type
   * condition, AccountResendVerificationCodeSuccess and Problem.
   */
  data class ResendVerificationCode(
    val __typename: String,
    val asAccountResendVerificationCodeSuccess: ResendVerificationV2Mutation.AsAccountResendVerificationCodeSuccess?,
    val asProblem: ResendVerificationV2Mutation.AsProblem?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@ResendVerificationCode.__typename)
          // Fragment holders are written through writeFragment with no field definition, so their
          // fields merge into this object; an absent holder passes a null marshaller.
          writer.writeFragment(this@ResendVerificationCode.asAccountResendVerificationCodeSuccess?.marshaller())
          writer.writeFragment(this@ResendVerificationCode.asProblem?.marshaller())
      }

    companion object {
      /**
       * Entries 1 and 2 are fragment fields keyed on __typename with type conditions; for example
       * a __typename of Problem matches only the second condition.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("AccountResendVerificationCodeSuccess")))),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("Problem"))))
      )
    }
  }

  /**
   * This class represents the `AccountResendVerificationCodeSuccess` type
   */
  data class AsAccountResendVerificationCodeSuccess(
    val __typename: String,
    val verification: ResendVerificationV2Mutation.Verification
  ) {
      /**
       * verification is non-null and its field definition is non-optional, so its marshaller is
       * always invoked.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAccountResendVerificationCodeSuccess.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AsAccountResendVerificationCodeSuccess.verification.marshaller())
      }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("verification", "verification", null, false, null)
      )
    }
  }

  data class Verification(
    val __typename: String,
    val fragments: ResendVerificationV2Mutation.Verification.Fragments
  ) {
      /**
       * Writes __typename, then lets the fragments marshaller write onto the same writer, so the
       * fragment's fields sit beside __typename rather than nested.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Verification.__typename)
          this@Verification.fragments.marshaller().marshal(writer)
      }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Holds the Verification2 value for the ...Verification spread; its fragment field has no type
     * condition, so __typename does not filter it.
     */
    data class Fragments(
      val verification: app.graphql.Verification2
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.verification.marshaller())
        }

      companion object {
        internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * This class represents the `Problem` type
   */
  data class AsProblem(
    val __typename: String,
    val message: String?
  ) {
      /**
       * message is declared optional, so a null message is passed straight to writeString.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsProblem.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@AsProblem.message)
      }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("message", "message", null, true, null)
      )
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "cac6d83cc8a3a29fbd73715d53d5b3f682de149dd807c2308a7b2d6ddecaf82f"

    /**
     * trimMargin strips the leading bars, and ${'$'} yields a literal dollar sign instead of a
     * Kotlin string template; minify then compacts the text. The Verification fragment definition
     * ships in the same document because the selection spreads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation ResendVerificationV2(${'$'}input: AccountResendVerificationCodeInput!) {
        |  accountV2 {
        |    __typename
        |    resendVerificationCode(input: ${'$'}input) {
        |      __typename
        |      ... on AccountResendVerificationCodeSuccess {
        |        verification {
        |          __typename
        |          ...Verification
        |        }
        |      }
        |      ... on Problem {
        |        message
        |      }
        |    }
        |  }
        |}
        |fragment Verification on Verification {
        |  __typename
        |  delay
        |  kind
        |  token
        |  phone {
        |    __typename
        |    countryCode
        |    number
        |  }
        |  loginType
        |  status
        |}
        """.trimMargin())

    /**
     * The returned name must match the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ResendVerificationV2"
    }
  }
}
