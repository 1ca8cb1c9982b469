/*
 * Defines a GraphQL mutation that sends one AndroidPurchaseInfoInput as the paymentInfo variable
 * and decodes the reply into nested immutable data classes. On the way out, variables supplies the
 * input to OperationRequestBodyComposer together with queryDocument. On the way in, the parse
 * overloads hand the bytes to SimpleOperationResponseParser, which calls responseFieldMapper to
 * walk Data, then Purchases, then AndroidPurchase and its two optional problem fragments. Each
 * nested class keeps a FIELDS array in its companion that its reader code and its marshaller both
 * index by position, so array order and read/write order must stay aligned.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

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
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.AndroidPurchaseInfoInput
import app.graphql.input.AndroidPurchaseInfoInputMarshaller

/**
 * As a data class, equals, hashCode and copy use only paymentInfo; the body property variables is
 * outside the constructor and takes no part in them.
 */
data class AndroidPurchaseMutation(
    val paymentInfo: AndroidPurchaseInfoInput
) : Mutation<AndroidPurchaseMutation.Data, AndroidPurchaseMutation.Data, Operation.Variables> {
  /**
   * Every parse path ends here; the ByteString overload wraps the bytes in a Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT before delegating.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags are persistQuery = false and sendDocument = true, matching the parameter order
   * of the three-argument overload below, so these bodies carry the full document text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun queryDocument(): String = AndroidPurchaseMutation.queryDocument

  /**
   * Returned as a fixed constant and not computed from queryDocument here, so editing the document
   * leaves this value unchanged.
   */
  override fun operationId(): String = "a91eedceba50636250d3da9efe2b7c24fed350e21f48e5655c19120ab68d82a7"

  /**
   * Data is both the operation's data type and its wrapped type, so the value passes through
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = operationName

  // Reads the response into Data.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    // Fields are read in FIELDS order: purchases and androidPurchase may be null, but each
    // __typename uses !!, so a missing typename throws NullPointerException instead of yielding
    // null.
    override fun map(responseReader: ResponseReader): Data {
      // reason goes through AccountErrorCode.valueOf, which matches enum constant names and throws
      // IllegalArgumentException on an unknown string; a null reason stays null. Each problem
      // branch is read with readFragment against its own type condition from
      // AndroidPurchase.FIELDS.
      val purchases = responseReader.readObject(Data.FIELDS[0]) { reader ->
        Purchases(
            reader.readString(Purchases.FIELDS[0])!!,
            reader.readObject(Purchases.FIELDS[1]) { androidPurchaseReader ->
              AndroidPurchase(
                  androidPurchaseReader.readString(AndroidPurchase.FIELDS[0])!!,
                  androidPurchaseReader.readFragment(AndroidPurchase.FIELDS[1]) { problemReader ->
                    AsNotAuthorizedProblem(
                        problemReader.readString(AsNotAuthorizedProblem.FIELDS[0])!!,
                        problemReader.readString(AsNotAuthorizedProblem.FIELDS[1])?.let { AccountErrorCode.valueOf(it) },
                        AsNotAuthorizedProblem.Fragments(
                            problemReader.readFragment(AsNotAuthorizedProblem.Fragments.FIELDS[0]) { fragmentReader ->
                              ProblemInterface.parse(fragmentReader)
                            })
                    )
                  },
                  androidPurchaseReader.readFragment(AndroidPurchase.FIELDS[2]) { problemReader ->
                    AsPurchasesInvalidGooglePlayPurchaseProblem(
                        problemReader.readString(AsPurchasesInvalidGooglePlayPurchaseProblem.FIELDS[0])!!,
                        AsPurchasesInvalidGooglePlayPurchaseProblem.Fragments(
                            problemReader.readFragment(AsPurchasesInvalidGooglePlayPurchaseProblem.Fragments.FIELDS[0]) { fragmentReader ->
                              ProblemInterface.parse(fragmentReader)
                            })
                    )
                  }
              )
            }
        )
      }
      // purchases is declared nullable in Data.FIELDS, so a null here still yields a Data.
      return Data(purchases)
    }
  }

  /**
   * The general form behind the two shortcuts above; the flags reach OperationRequestBodyComposer
   * unchanged.
   */
  override fun composeRequestBody(
    persistQuery: Boolean,
    sendDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, persistQuery, sendDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order; the single key paymentInfo must match the variableName
    // in Purchases.FIELDS and the $paymentInfo declared in queryDocument.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["paymentInfo"] = this@AndroidPurchaseMutation.paymentInfo
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // Serializes the input object through its own marshaller under the same paymentInfo name
        // used in valueMap.
        writer.writeObject("paymentInfo", AndroidPurchaseInfoInputMarshaller(paymentInfo))
      }
    }
  }

  /**
   * The NotAuthorizedProblem branch: the only branch with a reason, which stays nullable because
   * its FIELDS entry is declared optional.
   */
  data class AsNotAuthorizedProblem(
    val typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
      /**
       * Writes typename, then reason as rawValue (null when absent), then lets the fragment write
       * into the same writer, so all fields land inline on one object rather than in a nested one.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsNotAuthorizedProblem.typename)
          writer.writeString(FIELDS[1], this@AsNotAuthorizedProblem.reason?.rawValue)
          this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        /**
         * A null problemInterface passes a null marshaller to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        /**
         * The type condition lists the problem types on which the ProblemInterface fragment is
         * read; a new problem type must be added here and in the identical list in
         * AsPurchasesInvalidGooglePlayPurchaseProblem.Fragments.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf(
                "AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem",
                "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem",
                "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
                "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem",
                "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem",
                "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }

    companion object {
      /**
       * Indexes 0 and 1 are used by responseFieldMapper and marshaller; reason is an enum field
       * declared nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("reason", "reason", null, true, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * The PurchasesInvalidGooglePlayPurchaseProblem branch carries no reason, only the typename and
   * the ProblemInterface fragment.
   */
  data class AsPurchasesInvalidGooglePlayPurchaseProblem(
    val typename: String,
    val fragments: Fragments
  ) {
      /**
       * Writes the typename first, then the fragment fields inline into the same writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsPurchasesInvalidGooglePlayPurchaseProblem.typename)
          this@AsPurchasesInvalidGooglePlayPurchaseProblem.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf(
                "AccountDeleteProblem", "AccountUpdateLocaleProblem",
                "CartProductAddCourseSubscriptionProblem",
                "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem",
                "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem",
                "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
                "CourseUnavailableInCountryProblem",
                "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem",
                "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem",
                "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
                "PurchasesInvalidAppStoreReceiptProblem",
                "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem",
                "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
                "StoreWatchedSecondsV2InvalidSecondsProblem",
                "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
        )
      }
    }

    companion object {
      /**
       * Index 0 supplies the typename for both the reader and the marshaller.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename",
              emptyMap(),
              false,
              emptyList()),
          ResponseField.forString("__typename", "__typename",
              emptyMap(),
              false,
              emptyList())
      )
    }
  }

  /**
   * One androidPurchase result: the typename is always set, while each problem branch is filled
   * only when its fragment was read.
   */
  data class AndroidPurchase(
    val typename: String,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asPurchasesInvalidGooglePlayPurchaseProblem: AsPurchasesInvalidGooglePlayPurchaseProblem?
  ) {
      /**
       * Writes the typename, then each branch inline through writeFragment, passing a null
       * marshaller for an absent branch, in the same order as FIELDS.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AndroidPurchase.typename)
          writer.writeFragment(this@AndroidPurchase.asNotAuthorizedProblem?.marshaller())
          writer.writeFragment(this@AndroidPurchase.asPurchasesInvalidGooglePlayPurchaseProblem?.marshaller())
      }

    companion object {
      /**
       * Entries 1 and 2 reuse the __typename name as fragment slots and differ only in their type
       * conditions, so their positions must match the readFragment calls in responseFieldMapper.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
          ResponseField.forFragment("__typename", "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("PurchasesInvalidGooglePlayPurchaseProblem"))))
      )
    }
  }

  data class Purchases(
    val typename: String,
    val androidPurchase: AndroidPurchase?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Purchases.typename)
          // An absent androidPurchase passes a null marshaller to writeObject.
          writer.writeObject(FIELDS[1], this@Purchases.androidPurchase?.marshaller())
      }

    companion object {
      /**
       * The androidPurchase argument is a variable reference: input.paymentInfo points at the
       * paymentInfo variable from valueMap, not at a literal value, and the field is nullable.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forObject("androidPurchase", "androidPurchase",
              mapOf("input" to mapOf("paymentInfo" to mapOf("kind" to "Variable",
              "variableName" to "paymentInfo"))),
              true,
              emptyList())
      )
    }
  }

  data class Data(
    val purchases: Purchases?
  ) : Operation.Data {
      /**
       * Writes purchases under its single field, passing a null marshaller when purchases is
       * absent.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.purchases?.marshaller())
      }

    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("purchases", "purchases", emptyMap(), true, emptyList())
      )
    }
  }

  companion object {
    /**
     * Minified once when the companion loads; the escaped \$ keeps $paymentInfo literal in the
     * Kotlin string, and the trailing fragment definition supplies the ProblemInterface spread
     * used in both problem branches.
     */
    val queryDocument: String = QueryDocumentMinifier.minify("mutation AndroidPurchase(\$paymentInfo: AndroidPurchaseInfoInput!) {\n"
        + "  purchases {\n"
        + "    __typename\n"
        + "    androidPurchase(input: {paymentInfo: \$paymentInfo}) {\n"
        + "      __typename\n"
        + "      ... on NotAuthorizedProblem {\n"
        + "        reason\n"
        + "        ...ProblemInterface\n"
        + "      }\n"
        + "      ... on PurchasesInvalidGooglePlayPurchaseProblem {\n"
        + "        ...ProblemInterface\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment ProblemInterface on ProblemInterface {\n"
        + "  __typename\n"
        + "  status\n"
        + "  message\n"
        + "}")

    /**
     * The name returned matches the mutation name declared in queryDocument.
     */
    val operationName: OperationName = object : OperationName {
      override fun name(): String = "AndroidPurchase"
    }
  }
}
