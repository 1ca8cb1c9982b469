/*
 * Defines a GraphQL mutation that sends one AccountRequestPhoneChangeInput and models the reply as
 * nested data classes. Data holds an optional Account, whose optional RequestPhoneChange carries
 * one of three branches chosen by __typename. Requests are built by OperationRequestBodyComposer
 * from QUERY_DOCUMENT and the variables object. Replies are parsed by
 * SimpleOperationResponseParser through this operation's responseFieldMapper. Each nested class
 * pairs a RESPONSE_FIELDS array with a marshaller that writes its values by index, so each array's
 * order must match both those writes and the selections in QUERY_DOCUMENT.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

import com.apollographql.apollo.api.internal.QueryDocumentMinifier

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.AccountRequestPhoneChangeInput
import app.graphql.input.AccountRequestPhoneChangeInputAdapter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Because variables is declared in the body rather than the constructor, equals, hashCode and copy
 * of this data class depend on input alone.
 */
data class RequestPhoneChangeMutation(
  val input: AccountRequestPhoneChangeInput
) : Mutation<RequestPhoneChangeMutation.Data, RequestPhoneChangeMutation.Data,
    Operation.Variables> {
    /**
     * Every other parse overload ends here: byte strings are wrapped in a Buffer, and the
     * one-argument forms pass ScalarTypeAdapters.DEFAULT, so custom scalar handling applies only
     * when adapters are passed explicitly.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RequestPhoneChangeMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RequestPhoneChangeMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<RequestPhoneChangeMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<RequestPhoneChangeMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Both short forms of composeRequestBody pass autoPersistQueries = false and withQueryDocument
     * = true, so the full query text goes into the body; the three-argument overload below lets
     * callers choose both flags.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" here and in valueMap must equal the variable name in QUERY_DOCUMENT and the
    // variableName in Account.RESPONSE_FIELDS, since both refer to the variable by that name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", AccountRequestPhoneChangeInputAdapter(input))
    }

    // Builds a fresh map on every call, so a caller changing the returned map does not affect
    // later calls.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
        Any?>().also {
      it["input"] = input
    }
  }

  /**
   * Reads only the top-level account object, described by Data.RESPONSE_FIELDS[0], and hands all
   * nested reading to ReadAccount.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader.readObject(Data.RESPONSE_FIELDS[0], ReadAccount))
  }

  /**
   * Data serves as both the raw and the wrapped type of this operation, so it is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this,
    autoPersistQueries,
    withQueryDocument,
    scalarTypeAdapters
  )

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * One entry of AsRequestPhoneChangeProblem.fields; all three strings are non-null, matching the
   * required flag (false) given for each in RESPONSE_FIELDS.
   */
  data class Field(
    val __typename: String,
    val name: String,
    val message: String
  ) {
      /**
       * Writes in RESPONSE_FIELDS order: index 0 is __typename, 1 is name, 2 is message.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Field.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Field.name)
          writer.writeString(RESPONSE_FIELDS[2], this@Field.message)
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("message", "message", null, false,
          null))
    }
  }

  /**
   * Holds the verification object; its payload lives in Fragments, which writes the Verification2
   * fragment after __typename.
   */
  data class Verification(
    val __typename: String,
    val fragments: Verification.Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Verification.__typename)
          // The fragment marshaller runs on this same writer rather than through writeObject, so
          // its values are written at this object's level, not under a new field.
          this@Verification.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val verification: app.graphql.Verification2
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.verification.marshaller())
        }

      companion object {
        /**
         * No type condition is given here, so unlike the problem fragments below this fragment is
         * not limited to a list of types.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", null))
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename",
          "__typename", null, false, null))
    }
  }

  /**
   * Branch for a __typename of NotAuthorizedProblem; reason may be null.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: AsNotAuthorizedProblem.Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
          // The enum is written as its rawValue string; a null reason writes null, which
          // RESPONSE_FIELDS[1] permits because it is marked optional.
          writer.writeString(RESPONSE_FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    /**
     * problemInterface is nullable because the fragment applies only when __typename is one of the
     * types in the condition list below.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * Lists every concrete type the ProblemInterface fragment can apply to; this list matches
         * the one in AsRequestPhoneChangeProblem.Fragments, so a new problem type that should
         * carry status and message belongs in both.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
              "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem","CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem","CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem","CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem","ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem","LessonCommentUpdateProblem","NotAuthenticatedProblem",
              "NotAuthorizedProblem","NotFoundProblem","PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem","PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem","PurchasesStaleItemsProblem","RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("reason", "reason", null, true, null),
          ResponseField.forString("__typename", "__typename",
          null, false, null))
    }
  }

  /**
   * Success branch for a __typename of AccountRequestPhoneChangeData; verification is required
   * here.
   */
  data class AsAccountRequestPhoneChangeData(
    val __typename: String,
    val verification: Verification
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAccountRequestPhoneChangeData.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AsAccountRequestPhoneChangeData.verification.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("verification", "verification", null, false, null))
    }
  }

  /**
   * Each as... property is tied to a different single __typename in RESPONSE_FIELDS, so a given
   * __typename matches at most one condition; for example "NotAuthorizedProblem" matches only the
   * condition at index 2.
   */
  data class RequestPhoneChange(
    val __typename: String,
    val asAccountRequestPhoneChangeData: AsAccountRequestPhoneChangeData?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asRequestPhoneChangeProblem: AsRequestPhoneChangeProblem?
  ) {
      /**
       * Writes __typename first, then offers each branch to writeFragment; branches that are null
       * pass null rather than a marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@RequestPhoneChange.__typename)
          writer.writeFragment(this@RequestPhoneChange.asAccountRequestPhoneChangeData?.marshaller())
          writer.writeFragment(this@RequestPhoneChange.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@RequestPhoneChange.asRequestPhoneChangeProblem?.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountRequestPhoneChangeData")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("RequestPhoneChangeProblem")))))
    }
  }

  /**
   * Wraps requestPhoneChange, which is optional and so may be null even when account is present.
   */
  data class Account(
    val __typename: String,
    val requestPhoneChange: RequestPhoneChange?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Account.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@Account.requestPhoneChange?.marshaller())
      }

    companion object {
      /**
       * The argument map binds requestPhoneChange's input argument to the operation variable named
       * input, the same key that variables writes.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("requestPhoneChange", "requestPhoneChange", mapOf(
              "input" to mapOf(
              "kind" to "Variable", "variableName" to "input")), true, null))
    }
  }

  /**
   * Root of the reply; account is nullable because its field is marked optional in
   * RESPONSE_FIELDS.
   */
  data class Data(
    val account: Account?
  ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.account?.marshaller())
      }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("account", "account", null, true, null))
    }
  }

  /**
   * Failure branch for a __typename of RequestPhoneChangeProblem. fields holds Field entries with
   * name and message, and Fragments carries the shared ProblemInterface data.
   */
  data class AsRequestPhoneChangeProblem(
    val __typename: String,
    val fields: List<Field>,
    val fragments: AsRequestPhoneChangeProblem.Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsRequestPhoneChangeProblem.__typename)
          // Each list item is written as an object through Field.marshaller; the safe call on
          // values skips the loop if the writer passes a null list.
          writer.writeList(RESPONSE_FIELDS[1], this@AsRequestPhoneChangeProblem.fields) { values, listItemWriter ->
              values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
          this@AsRequestPhoneChangeProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * Writes the ProblemInterface fragment only through writeFragment, with null passed when
         * this reply's type is outside the condition list.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem",
              "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem",
              "CouponsCouponAlreadyAppliedProblem","CouponsCouponNotFoundProblem",
              "CouponsCouponRedemptionsExceededProblem","CouponsEmptyCartProblem",
              "CouponsExpiredCouponProblem","CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem","ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem","LessonCommentUpdateProblem","NotAuthenticatedProblem",
              "NotAuthorizedProblem","NotFoundProblem","PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem","PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem","PurchasesStaleItemsProblem","RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem",
              "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))))
      }
    }

    companion object {
      /**
       * Index 1 is a list, so fields is written with writeList and a per-item callback rather than
       * writeObject.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("fields", "fields", null, false, null),
          ResponseField.forString("__typename", "__typename",
          null, false, null))
    }
  }

  companion object {
    /**
     * Returned by operationId(); it is a constant, so edits to QUERY_DOCUMENT do not change it.
     */
    val OPERATION_ID: String =
        "81d56ea8a90501f38cc85b78e2897581fd5d790d116743ebc72dd281b9b017b8"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string template.
     * trimMargin strips each line up to its leading |. The result is minified once, when the
     * companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation RequestPhoneChange(${'$'}input: AccountRequestPhoneChangeInput!) {
    |  account {
    |    __typename
    |    requestPhoneChange(input: ${'$'}input) {
    |      __typename
    |      ... on AccountRequestPhoneChangeData {
    |        verification {
    |          __typename
    |          ...Verification
    |        }
    |      }
    |      ... on NotAuthorizedProblem {
    |        reason
    |        ...ProblemInterface
    |      }
    |      ... on RequestPhoneChangeProblem {
    |        fields {
    |          __typename
    |          name
    |          message
    |        }
    |        ...ProblemInterface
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
    |fragment ProblemInterface on ProblemInterface {
    |  __typename
    |  status
    |  message
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      // Same as the operation name declared after mutation in QUERY_DOCUMENT.
      override fun name() = "RequestPhoneChange"
    }
  }
}
