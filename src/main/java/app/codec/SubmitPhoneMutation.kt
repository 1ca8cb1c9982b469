/*
 * Defines the SubmitPhone GraphQL mutation. It carries one AccountEnterSubmitPhoneInput, sends it
 * as the "input" variable along with a minified query document, and maps the reply into a tree of
 * immutable result classes. Parsing goes through SimpleOperationResponseParser, which is given
 * this operation, and responseFieldMapper() supplies a SubmitPhoneResponseMapper that builds Data
 * from a ResponseReader. The result tree runs from Data to AccountV2 to Enter to SubmitPhone.
 * SubmitPhone holds an optional success branch with verification details and an optional
 * form-problem branch. Each result class writes itself back through marshaller(), reading fields
 * by position from its companion RESPONSE_FIELDS array.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.FormProblem
import app.graphql.Verification2
import app.graphql.input.AccountEnterSubmitPhoneInput
import app.graphql.input.AccountEnterSubmitPhoneInputMarshaller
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
import java.io.IOException
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type in the Mutation signature, which is why
 * wrapData can hand its argument back unchanged.
 */
class SubmitPhoneMutation(
  val input: AccountEnterSubmitPhoneInput,
) : Mutation<SubmitPhoneMutation.Data, SubmitPhoneMutation.Data, Operation.Variables> {
    /**
     * Passes this operation to the parser, so the result is built with the operation's own
     * response mapping.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<SubmitPhoneMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, and then reuses the
     * source overload, so both input forms share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<SubmitPhoneMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These convenience overloads fall back to ScalarTypeAdapters.DEFAULT, so custom scalar
     * mappings apply only when the caller passes adapters explicitly.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<SubmitPhoneMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<SubmitPhoneMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This matches the three-argument overload with autoPersistQueries false and withQueryDocument
     * true, so by default the full query text goes into the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose persisted-query mode and whether QUERY_DOCUMENT is included, with
   * everything else delegated to OperationRequestBodyComposer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  override fun toString(): String = "SubmitPhoneMutation(input=$input)"

  /**
   * Equality and hashing look only at input, so two mutations are interchangeable exactly when
   * their inputs compare equal under AccountEnterSubmitPhoneInput's own equals and hashCode.
   */
  override fun hashCode(): Int = input.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitPhoneMutation) return false
    if (input != other.input) return false
    return true
  }

  /**
   * Builds Data from the top-level reader. It has no fields, and responseFieldMapper() creates a
   * new instance on each call.
   */
  class SubmitPhoneResponseMapper : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // The !! turns a null accountV2 into a NullPointerException, in line with its non-optional
      // declaration in Data.RESPONSE_FIELDS; the nested object is read by NamedEnterReader.
      val accountV2 = responseReader.readObject(Data.RESPONSE_FIELDS[0], NamedEnterReader)!!
      return Data(accountV2 = accountV2)
    }
  }

  // Writes the operation's "input" variable.
  class SubmitPhoneVariablesWriter(
    val mutation: SubmitPhoneMutation,
  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      // The key "input" must match the $input variable in QUERY_DOCUMENT, the variableName in
      // Enter's submitPhone arguments and the key in valueMap.
      writer.writeObject("input", AccountEnterSubmitPhoneInputMarshaller(mutation.input))
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      override fun marshaller(): InputFieldMarshaller {
        return SubmitPhoneVariablesWriter(this@SubmitPhoneMutation)
      }

      // Returns a new mutable map on each call with a single entry, e.g. {input=<the
      // AccountEnterSubmitPhoneInput>}. The input object itself is stored, not its marshalled
      // form.
      override fun valueMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["input"] = input
        return map
      }
    }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return SubmitPhoneResponseMapper()
  }

  /**
   * No conversion is needed because the raw and wrapped types are both Data, and a null argument
   * comes back as null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(); it is a constant and is not recomputed from
     * QUERY_DOCUMENT here.
     */
    const val OPERATION_ID: String =
        "517e84f62bfcd5001cdeb2f880365bdfa580f56b12db1bd4a1117cc824675d13"

    /**
     * The ${'$'} template inserts a literal dollar sign, so $input stays a GraphQL variable rather
     * than Kotlin interpolation. trimMargin strips each line up to its | before minifying, and the
     * Verification and FormProblem fragments travel in the same document as the mutation that
     * spreads them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation SubmitPhone(${'$'}input: AccountEnterSubmitPhoneInput!) {
        |  accountV2 {
        |    __typename
        |    enter {
        |      __typename
        |      submitPhone(input: ${'$'}input) {
        |        __typename
        |        ... on AccountEnterSubmitPhoneSuccess {
        |          verification {
        |            __typename
        |            ...Verification
        |          }
        |          hasPassword
        |        }
        |        ... on FormProblem {
        |          ...FormProblem
        |          message
        |        }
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
        |fragment FormProblem on IFormProblem {
        |  __typename
        |  fields {
        |    __typename
        |    name
        |    message
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name is returned by name() and equals the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "SubmitPhone"
    }
  }

  /**
   * The first level under Data. Both fields are non-null, and RESPONSE_FIELDS declares both as
   * non-optional.
   */
  class AccountV2(
    val __typename: String,
    val enter: Enter,
  ) {
      /**
       * Writes fields by index: 0 for __typename and 1 for enter, with the nested object delegated
       * to Enter's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AccountV2.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AccountV2.enter.marshaller())
      }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + enter.hashCode()
      return result
    }

    override fun toString(): String = "AccountV2(__typename=$__typename, enter=$enter)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountV2) return false
      if (__typename != other.__typename) return false
      if (enter != other.enter) return false
      return true
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("enter", "enter", null, false, null),
          )
    }

  }

  /**
   * submitPhone is nullable, matching the optional flag true in its ResponseField. When it is
   * null, the marshaller passes a null marshaller to writeObject.
   */
  class Enter(
    val __typename: String,
    val submitPhone: SubmitPhone?,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Enter.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Enter.submitPhone?.marshaller())
      }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (submitPhone?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Enter(__typename=$__typename, submitPhone=$submitPhone)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Enter) return false
      if (__typename != other.__typename) return false
      if (submitPhone != other.submitPhone) return false
      return true
    }

    companion object {
      /**
       * The arguments map binds submitPhone's input argument to the operation variable named
       * input, the same name that SubmitPhoneVariablesWriter writes.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject(
              "submitPhone",
              "submitPhone",
              mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
              true,
              null
            ),
          )
    }

  }

  /**
   * A polymorphic payload: __typename is required, while each as- field holds one inline-fragment
   * branch and may be null.
   */
  class SubmitPhone(
    val __typename: String,
    val asAccountEnterSubmitPhoneSuccess: AsAccountEnterSubmitPhoneSuccess?,
    val asFormProblem: AsFormProblem?,
  ) {
      /**
       * After __typename, each present branch writes its own fields through writeFragment. An
       * absent branch hands writeFragment a null marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SubmitPhone.__typename)
          writer.writeFragment(this@SubmitPhone.asAccountEnterSubmitPhoneSuccess?.marshaller())
          writer.writeFragment(this@SubmitPhone.asFormProblem?.marshaller())
      }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asAccountEnterSubmitPhoneSuccess?.hashCode() ?: 0)
      result = 31 * result + (asFormProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "SubmitPhone(__typename=$__typename, asAccountEnterSubmitPhoneSuccess=$asAccountEnterSubmitPhoneSuccess, asFormProblem=$asFormProblem)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubmitPhone) return false
      if (__typename != other.__typename) return false
      if (asAccountEnterSubmitPhoneSuccess != other.asAccountEnterSubmitPhoneSuccess) return false
      if (asFormProblem != other.asFormProblem) return false
      return true
    }

    companion object {
      /**
       * Indices 1 and 2 are fragment entries whose type conditions name
       * AccountEnterSubmitPhoneSuccess and FormProblem. The marshaller here uses only index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountEnterSubmitPhoneSuccess"))
            )),
            ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("FormProblem"))
            )),
          )
    }

  }

  /**
   * The success branch; verification and hasPassword are both declared non-optional.
   */
  class AsAccountEnterSubmitPhoneSuccess(
    val __typename: String,
    val verification: Verification,
    val hasPassword: Boolean,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAccountEnterSubmitPhoneSuccess.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AsAccountEnterSubmitPhoneSuccess.verification.marshaller())
          writer.writeBoolean(RESPONSE_FIELDS[2], this@AsAccountEnterSubmitPhoneSuccess.hasPassword)
      }

    /**
     * Worked example: with a typename hash t and a verification hash v, the result is
     * 31*(31*t+v)+1 when hasPassword is true and 31*(31*t+v) when it is false. Even with Int
     * overflow, the two results differ by exactly 1.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + verification.hashCode()
      result = 31 * result + (if (hasPassword) 1 else 0)
      return result
    }

    override fun toString(): String =
        "AsAccountEnterSubmitPhoneSuccess(__typename=$__typename, verification=$verification, hasPassword=$hasPassword)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsAccountEnterSubmitPhoneSuccess) return false
      if (__typename != other.__typename) return false
      if (verification != other.verification) return false
      if (hasPassword != other.hasPassword) return false
      return true
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("verification", "verification", null, false, null),
            ResponseField.forBoolean("hasPassword", "hasPassword", null, false, null),
          )
    }

  }

  /**
   * Wraps the verification object. Its detail fields live in the Verification2 fragment held by
   * fragments, and only __typename is stored directly.
   */
  class Verification(
    val __typename: String,
    val fragments: Fragments,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Verification.__typename)
          // Fragments writes into the same writer instead of a nested object, so the fragment's
          // fields land at the same level as __typename.
          this@Verification.fragments.marshaller().marshal(writer)
      }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String = "Verification(__typename=$__typename, fragments=$fragments)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Verification) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null),
          )
    }

    /**
     * verification is non-null, so every Verification carries a Verification2 fragment.
     */
    class Fragments(
      val verification: Verification2,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.verification.marshaller())
        }

      override fun hashCode(): Int {
        val result = verification.hashCode()
        return result
      }

      override fun toString(): String = "Fragments(verification=$verification)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (verification != other.verification) return false
        return true
      }

      /**
       * This single fragment entry has no type conditions, unlike the one in
       * AsFormProblem.Fragments.
       */
      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null),
            )
      }

    }

  }

  /**
   * The problem branch: message comes from the inline selection and is optional, while the
   * field-level details live in the FormProblem fragment.
   */
  class AsFormProblem(
    val __typename: String,
    val message: String?,
    val fragments: Fragments,
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsFormProblem.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@AsFormProblem.message)
          // Writes __typename and message first, then lets the fragment add its fields to the same
          // writer. A null formProblem results in writeFragment(null).
          this@AsFormProblem.fragments.marshaller().marshal(writer)
      }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null message hashes as 0, which is consistent with equals treating two null messages as
      // equal.
      result = 31 * result + (message?.hashCode() ?: 0)
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String =
        "AsFormProblem(__typename=$__typename, message=$message, fragments=$fragments)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsFormProblem) return false
      if (__typename != other.__typename) return false
      if (message != other.message) return false
      if (fragments != other.fragments) return false
      return true
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("message", "message", null, true, null),
            ResponseField.forString("__typename", "__typename", null, false, null),
          )
    }

    /**
     * Unlike Verification.Fragments, formProblem is nullable here, so an AsFormProblem can exist
     * without fragment data.
     */
    class Fragments(
      val formProblem: FormProblem?,
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.formProblem?.marshaller())
        }

      override fun hashCode(): Int {
        val result = formProblem?.hashCode() ?: 0
        return result
      }

      override fun toString(): String = "Fragments(formProblem=$formProblem)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (formProblem != other.formProblem) return false
        return true
      }

      companion object {
        /**
         * The type condition lists three type names, so this fragment entry covers more types than
         * the single FormProblem condition in SubmitPhone.RESPONSE_FIELDS.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", listOf(
                ResponseField.Condition.typeCondition(arrayOf("EnterByOtpProblem",
                    "ForgotPasswordCheckVerificationCodeProblem", "FormProblem")))),
            )
      }

    }

  }

  /**
   * The root of the result tree that parsing returns. Operation.Data requires marshaller(), which
   * rebuilds the response shape starting from accountV2.
   */
  class Data(
    val accountV2: AccountV2,
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.accountV2.marshaller())
      }

    override fun hashCode(): Int {
      val result = accountV2.hashCode()
      return result
    }

    override fun toString(): String = "Data(accountV2=$accountV2)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (accountV2 != other.accountV2) return false
      return true
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("accountV2", "accountV2", null, false, null),
          )
    }

  }
}
