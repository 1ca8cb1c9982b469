/*
 * Defines the ApplyCoupon GraphQL mutation for the Apollo client runtime: it holds the coupon
 * input, sends it as the operation's only variable, and turns the response back into typed Kotlin
 * objects. Requests are built by OperationRequestBodyComposer from QUERY_DOCUMENT and the
 * variables object, with VariablesWriter writing the input. Responses go through
 * SimpleOperationResponseParser, which starts at DataParser and reads down the tree Data → Cart →
 * Coupon → Apply. The Apply result holds one nullable property per inline fragment, either the
 * updated cart or a coupon problem. Each nested class pairs a FIELDS array with a marshaller()
 * that writes the object back in the same field order.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.CartCouponApplyInput
import app.graphql.input.CartCouponApplyInputMarshaller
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
import java.io.IOException

/**
 * Data serves both as the raw data type and as the wrapped type, so wrapData has nothing to
 * convert. Being a data class, two mutations with equal input compare equal.
 */
data class ApplyCouponMutation(val input: CartCouponApplyInput) : Mutation<ApplyCouponMutation.Data, ApplyCouponMutation.Data, Operation.Variables> {
    /**
     * Hands this operation to the parser, which reads the JSON body, builds Data through
     * responseFieldMapper(), and packs data and errors into the Response. Read failures surface as
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<ApplyCouponMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer so the BufferedSource overload above does all the
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<ApplyCouponMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form, using the default scalar adapters, so only built-in scalar
     * mappings apply.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<ApplyCouponMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<ApplyCouponMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags set autoPersistQueries to false and withQueryDocument to true, so this body always
     * carries the full query text and makes no persisted-query attempt.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Gives the same body as the overload above with ScalarTypeAdapters.DEFAULT passed in, so
     * custom scalar adapters are not used.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Marked transient so Java serialization skips this anonymous object, which holds a reference
   * back to this mutation. Its state is rebuilt from input whenever the object is constructed.
   */
  @Transient
  val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call, so changes a caller makes to the returned map do not reach
    // this object.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The key must stay "input". It matches $input in QUERY_DOCUMENT and the variableName that
      // Coupon.FIELDS uses for the apply argument.
      result["input"] = input
      return result
    }

    // The request body is written by VariablesWriter, not from valueMap(), so the key names in
    // both places have to agree.
    override fun marshaller(): InputFieldMarshaller =  VariablesWriter(this@ApplyCouponMutation)
  }

  /**
   * A new DataParser is returned on each call. It keeps no state between calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataParser()

  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the minified text built once in the companion object, not the indented source.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION

  /**
   * A constant string returned as is. Nothing here derives it from QUERY_DOCUMENT, so editing the
   * document leaves this value unchanged.
   */
  override fun operationId(): String = "d4728eea9f4f4adacba1d12f079c077b05bc815c331336a0a1e3c202278f6f37"

  /**
   * The general form called by the client. The two convenience overloads above fix its booleans at
   * false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
  )

  /**
   * The root of the response. cart is null when the server returns no cart.
   */
  data class Data(
    val cart: Cart?
  ) : Operation.Data {
      // Writes the cart under FIELDS[0]. A null cart writes a null object instead of skipping the
      // field.
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(FIELDS[0], this@Data.cart?.marshaller())
      }

    companion object Companion {
      /**
       * The fourth argument of forObject is optional=true, which matches the nullable cart
       * property.
       */
      val FIELDS = arrayOf(
        ResponseField.forObject("cart", "cart", null, true, null)
      )
    }
  }

  /**
   * The top-level cart wrapper. It only leads down to coupon, and the full cart contents are read
   * later under AsCartCouponApplyData.
   */
  data class Cart(
    val __typename: String,
    val coupon: Coupon?
  ) {
      /**
       * Fields are written in FIELDS order: __typename first as a required string, then coupon,
       * which may be null.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Cart.__typename)
          writer.writeObject(FIELDS[1], this@Cart.coupon?.marshaller())
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("coupon", "coupon", null, true, null)
      )
    }
  }

  /**
   * Holds the result of the apply field. apply is nullable because its FIELDS entry is optional.
   */
  data class Coupon(
    val __typename: String,
    val apply: Apply?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Coupon.__typename)
          writer.writeObject(FIELDS[1], this@Coupon.apply?.marshaller())
      }

    companion object Companion {
      /**
       * Both entries use __typename as response name and field name. Only the second entry carries
       * arguments.
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject(
          "apply", "apply", run {
            // Marks the argument as a reference to the operation variable named "input" rather
            // than a literal value. The reference is resolved against variables().valueMap() when
            // the arguments are needed.
            val map = mapOf("kind" to "Variable", "variableName" to "input")
            // Wraps the reference under the argument name "input", giving {"input": {"kind":
            // "Variable", "variableName": "input"}}.
            val __input = mapOf("input" to map)
            __input
          }, true, null
        )
      )
    }
  }

  /**
   * Models the union-like result of apply. Each as* property matches one inline fragment in
   * QUERY_DOCUMENT, and which ones are filled depends on how the reader matches __typename against
   * the conditions in FIELDS.
   */
  data class Apply(
    val __typename: String,
    val asCartCouponApplyData: AsCartCouponApplyData?,
    val asCouponsCouponAlreadyAppliedProblem: AsCouponsCouponAlreadyAppliedProblem?,
    val asCouponsCouponNotFoundProblem: AsCouponsCouponNotFoundProblem?,
    val asCouponsCouponRedemptionsExceededProblem: AsCouponsCouponRedemptionsExceededProblem?,
    val asCouponsEmptyCartProblem: AsCouponsEmptyCartProblem?,
    val asCouponsExpiredCouponProblem: AsCouponsExpiredCouponProblem?,
    val asCouponsNotApplicableCouponProblem: AsCouponsNotApplicableCouponProblem?
  ) {
      /**
       * Writes __typename first, then each fragment's marshaller in property order. Branches that
       * are absent pass null marshallers.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Apply.__typename)
          writer.writeFragment(this@Apply.asCartCouponApplyData?.marshaller())
          writer.writeFragment(this@Apply.asCouponsCouponAlreadyAppliedProblem?.marshaller())
          writer.writeFragment(this@Apply.asCouponsCouponNotFoundProblem?.marshaller())
          writer.writeFragment(this@Apply.asCouponsCouponRedemptionsExceededProblem?.marshaller())
          writer.writeFragment(this@Apply.asCouponsEmptyCartProblem?.marshaller())
          writer.writeFragment(this@Apply.asCouponsExpiredCouponProblem?.marshaller())
          writer.writeFragment(this@Apply.asCouponsNotApplicableCouponProblem?.marshaller())
      }

    companion object Companion {
      /**
       * Index 0 is the plain __typename string. Indices 1 to 7 are fragment entries with one type
       * condition each, in the same order as the as* properties. For example, __typename
       * "CouponsExpiredCouponProblem" meets only the condition at FIELDS[6].
       */
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CartCouponApplyData")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
            "CouponsCouponAlreadyAppliedProblem")))), ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CouponsCouponNotFoundProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
            "CouponsCouponRedemptionsExceededProblem")))), ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("CouponsEmptyCartProblem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
            "CouponsExpiredCouponProblem")))), ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("CouponsNotApplicableCouponProblem"))))
      )
    }
  }

  /**
   * The success branch. Unlike the outer Cart, its cart is non-null, matching optional=false in
   * FIELDS[1].
   */
  data class AsCartCouponApplyData(
    val __typename: String,
    val cart: Cart1
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCartCouponApplyData.__typename)
          // No safe call here because cart cannot be null. The nested marshaller writes a cart
          // object holding __typename and the Cart fragment's fields.
          writer.writeObject(FIELDS[1], this@AsCartCouponApplyData.cart.marshaller())
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("cart", "cart", null, false, null)
      )
    }
  }

  /**
   * Holds the cart returned after a successful apply. Its fields come from the reusable Cart
   * fragment rather than being listed in this class.
   */
  data class Cart1(
    val __typename: String,
    val fragments: Fragments
  ) {
      /**
       * __typename is written from FIELDS[0], and this marshaller reads no other FIELDS entry. The
       * fragment fields are written next.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@Cart1.__typename)
          // Passes the same writer to the fragment's marshaller, so the fragment's fields land in
          // this object rather than in a nested one.
          this@Cart1.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Fully qualified because the nested ApplyCouponMutation.Cart would otherwise shadow the
     * fragment type of the same name in app.graphql.
     */
    data class Fragments(
      val cart: app.graphql.Cart
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.cart.marshaller())
        }

      companion object Companion {
        /**
         * The fragment entry has null conditions, so no type test is attached to it.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Returned when the coupon has already been applied. Like the other problem wrappers, it carries
   * __typename plus a ProblemInterface fragment.
   */
  data class AsCouponsCouponAlreadyAppliedProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCouponsCouponAlreadyAppliedProblem.__typename)
          // Delegates on the same writer, so status and message from the fragment sit beside
          // __typename in one object.
          this@AsCouponsCouponAlreadyAppliedProblem.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * The fragment is nullable, so writing it uses a safe call and may pass null.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object Companion {
        /**
         * The condition matches when the response __typename is any name in the list. The list
         * covers problem types well beyond the coupon ones, and the same list is repeated in every
         * problem wrapper below.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          )
          )
        )
      }
    }
  }

  /**
   * The not-found branch. Its layout matches AsCouponsCouponAlreadyAppliedProblem, differing only
   * in the type name it is selected by.
   */
  data class AsCouponsCouponNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCouponsCouponNotFoundProblem.__typename)
          // Writes __typename, then the ProblemInterface fields into the same object.
          this@AsCouponsCouponNotFoundProblem.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object Companion {
        /**
         * Uses the same type-name list as the other wrappers. Changing one copy alone would make
         * the wrappers behave differently.
         */
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          )
          )
        )
      }
    }
  }

  /**
   * Selected by the redemptions-exceeded type condition at Apply.FIELDS[4], and laid out like the
   * other problem wrappers.
   */
  data class AsCouponsCouponRedemptionsExceededProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCouponsCouponRedemptionsExceededProblem.__typename)
          // Writes __typename, then the ProblemInterface fields into the same object.
          this@AsCouponsCouponRedemptionsExceededProblem.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object Companion {
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          )
          )
        )
      }
    }
  }

  /**
   * Selected by the empty-cart type condition at Apply.FIELDS[5].
   */
  data class AsCouponsEmptyCartProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCouponsEmptyCartProblem.__typename)
          // Writes __typename, then the ProblemInterface fields into the same object.
          this@AsCouponsEmptyCartProblem.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object Companion {
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          )
          )
        )
      }
    }
  }

  /**
   * Selected by the expired-coupon type condition at Apply.FIELDS[6].
   */
  data class AsCouponsExpiredCouponProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCouponsExpiredCouponProblem.__typename)
          // Writes __typename, then the ProblemInterface fields into the same object.
          this@AsCouponsExpiredCouponProblem.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object Companion {
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          )
          )
        )
      }
    }
  }

  /**
   * Selected by the not-applicable type condition at Apply.FIELDS[7], the last fragment entry.
   */
  data class AsCouponsNotApplicableCouponProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(FIELDS[0], this@AsCouponsNotApplicableCouponProblem.__typename)
          // Writes __typename, then the ProblemInterface fields into the same object.
          this@AsCouponsNotApplicableCouponProblem.fragments.marshaller().marshal(writer)
      }

    companion object Companion {
      val FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.problemInterface?.marshaller())
        }

      companion object Companion {
        val FIELDS = arrayOf(
          ResponseField.forFragment(
            "__typename", "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem",
              "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem",
              "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem",
              "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem",
              "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem",
              "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem",
              "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem",
              "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem",
              "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem",
              "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))
          )
          )
        )
      }
    }
  }

  /**
   * Writes the request variables. It keeps the whole mutation and reads input only when marshal is
   * called.
   */
  private class VariablesWriter(
    private val mutation: ApplyCouponMutation
  ) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      val input = mutation.input
      // Writes one object named "input", whose contents come from CartCouponApplyInputMarshaller.
      // The name must match $input in QUERY_DOCUMENT.
      writer.writeObject(
        "input",
      CartCouponApplyInputMarshaller(input)
      )
    }
  }

  /**
   * The entry point for turning the response into Data. Only the root level is read here.
   */
  private class DataParser : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data {
      // Reads the root cart object using Data.FIELDS[0]. The nested object is built by
      // NamedLinkReader, and a null cart in the response leaves __cart null.
      val  __cart = responseReader.readObject<Cart>(Data.FIELDS[0], NamedLinkReader)
      // Wraps whatever was read, including null, into a new Data.
      return Data(
        cart = __cart
      )
    }
  }

  companion object {
    /**
     * Returns "ApplyCoupon", the same name declared on the mutation line of QUERY_DOCUMENT.
     */
    val OPERATION = object : OperationName {
      override fun name(): String = "ApplyCoupon"
    }

    /**
     * trimMargin strips everything up to and including each leading "|". ${'$'} emits a literal
     * dollar sign so Kotlin does not treat $input as a template. The minifier then squeezes
     * whitespace. Every fragment spread in the document, including those reached through other
     * fragments such as CartItem and Money, must be defined in this same text.
     */
    val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
    |mutation ApplyCoupon(${'$'}input: CartCouponApplyInput!) {
    |  cart {
    |    __typename
    |    coupon {
    |      __typename
    |      apply(input: ${'$'}input) {
    |        __typename
    |        ... on CartCouponApplyData {
    |          cart {
    |            __typename
    |            ...Cart
    |          }
    |        }
    |        ... on CouponsCouponAlreadyAppliedProblem {
    |          ...ProblemInterface
    |        }
    |        ... on CouponsCouponNotFoundProblem {
    |          ...ProblemInterface
    |        }
    |        ... on CouponsCouponRedemptionsExceededProblem {
    |          ...ProblemInterface
    |        }
    |        ... on CouponsEmptyCartProblem {
    |          ...ProblemInterface
    |        }
    |        ... on CouponsExpiredCouponProblem {
    |          ...ProblemInterface
    |        }
    |        ... on CouponsNotApplicableCouponProblem {
    |          ...ProblemInterface
    |        }
    |      }
    |    }
    |  }
    |}
    |fragment Cart on Cart {
    |  __typename
    |  id
    |  couponCode
    |  total {
    |    __typename
    |    ...DiscountedMoneyWithSubunits
    |  }
    |  items {
    |    __typename
    |    ...CartItem
    |  }
    |}
    |fragment DiscountedMoneyWithSubunits on DiscountedMoney {
    |  __typename
    |  discount {
    |    __typename
    |    ...MoneyWithSubunits
    |  }
    |  discountedAmount {
    |    __typename
    |    ...MoneyWithSubunits
    |  }
    |  originalAmount {
    |    __typename
    |    ...MoneyWithSubunits
    |  }
    |}
    |fragment MoneyWithSubunits on Money {
    |  __typename
    |  currency
    |  valueWithSubunits
    |}
    |fragment CartItem on CartItem {
    |  __typename
    |  id
    |  price {
    |    __typename
    |    ...DiscountedMoneyWithSubunits
    |  }
    |  product {
    |    __typename
    |    ...CourseIntervalSubscriptionOption
    |    ...CourseExpirationSubscriptionOption
    |  }
    |}
    |fragment CourseIntervalSubscriptionOption on CourseIntervalSubscriptionOption {
    |  __typename
    |  id
    |  name
    |  course {
    |    __typename
    |    ...ShortCourseWithSubscriptionOptions
    |  }
    |  expiresOn
    |  interval
    |  prolongsAccess
    |}
    |fragment CourseExpirationSubscriptionOption on CourseExpirationSubscriptionOption {
    |  __typename
    |  id
    |  name
    |  course {
    |    __typename
    |    ...ShortCourseWithSubscriptionOptions
    |  }
    |  expiresOn
    |  prolongsAccess
    |}
    |fragment ShortCourseWithSubscriptionOptions on Course {
    |  __typename
    |  grade {
    |    __typename
    |    ...Grade
    |  }
    |  id
    |  squareImageUrl
    |  name
    |  userSubscription {
    |    __typename
    |    ...UserSubscription
    |  }
    |  subscriptionOptions {
    |    __typename
    |    ...CourseIntervalSubscriptionOptionWithoutCourse
    |    ...CourseExpirationSubscriptionOptionWithoutCourse
    |  }
    |}
    |fragment Grade on Grade {
    |  __typename
    |  id
    |  level {
    |    __typename
    |    name
    |  }
    |}
    |fragment UserSubscription on UserSubscription {
    |  __typename
    |  expires
    |  expiresOn
    |  status
    |  timeRemaining
    |}
    |fragment CourseIntervalSubscriptionOptionWithoutCourse on CourseIntervalSubscriptionOption {
    |  __typename
    |  id
    |  name
    |  expiresOn
    |  interval
    |  price {
    |    __typename
    |    ...Money
    |  }
    |  googlePlayInformation {
    |    __typename
    |    ...GooglePlayInformation
    |  }
    |  prolongsAccess
    |}
    |fragment CourseExpirationSubscriptionOptionWithoutCourse on CourseExpirationSubscriptionOption {
    |  __typename
    |  id
    |  name
    |  expiresOn
    |  price {
    |    __typename
    |    ...Money
    |  }
    |  googlePlayInformation {
    |    __typename
    |    ...GooglePlayInformation
    |  }
    |  prolongsAccess
    |}
    |fragment Money on Money {
    |  __typename
    |  currency
    |  value
    |  valueWithSubunits
    |}
    |fragment GooglePlayInformation on GooglePlayInformation {
    |  __typename
    |  price {
    |    __typename
    |    ...Money
    |  }
    |  productId
    |}
    |fragment ProblemInterface on ProblemInterface {
    |  __typename
    |  status
    |  message
    |}
    """.trimMargin())
  }
}
