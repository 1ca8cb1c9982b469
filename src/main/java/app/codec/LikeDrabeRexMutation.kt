/*
 * Describes one GraphQL mutation that sends a LessonDrabeRexLikeInput and reads back the like
 * result nested under lesson and drabeRex. A caller builds LikeDrabeRexMutation with the input.
 * The Apollo runtime takes the document, name and variables, and composeRequestBody turns them
 * into request bytes, with the input encoded by LikeDrabeRexWriter. The reply goes through parse
 * to SimpleOperationResponseParser, which uses LikeDrabeRexMapper to build Data, then Lesson,
 * DrabeRex and Like. Like carries one nullable field per possible result type: either the new
 * userReaction, or one of three problem types that share the ProblemInterface fragment, each of
 * which can write itself back through a marshaller driven by its RESPONSE_FIELDS.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.ProblemInterface
import app.graphql.input.LessonDrabeRexLikeInput
import app.graphql.input.LessonDrabeRexLikeInputAdapter
import app.graphql.input.ReactionType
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
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument.
 * Equality, hashing and toString depend only on input, so two instances with equal inputs are
 * interchangeable, for example as map keys.
 */
data class LikeDrabeRexMutation(val input: LessonDrabeRexLikeInput) : Mutation<LikeDrabeRexMutation.Data, LikeDrabeRexMutation.Data, Operation.Variables> {
    /**
     * The reply stream is handed to SimpleOperationResponseParser together with this operation,
     * which supplies the mapper used to build Data; an IOException while reading the source
     * propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeDrabeRexMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual work.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<LikeDrabeRexMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, so any custom scalar
     * mapping has to go through the two-argument forms.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<LikeDrabeRexMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<LikeDrabeRexMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed flags turn persisted-query mode off and include the full query text, in the
     * parameter order of the three-argument overload further down.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

   /**
    * Built once per instance and marked transient on the JVM. It reads input through the outer
    * reference on every call instead of keeping its own copy.
    */
   @Transient
   private val variables: Operation.Variables = object : Operation.Variables() {
      // The map has exactly one key, "input". That key must equal the variable name $input used in
      // OPERATION_DOCUMENT.
      override fun valueMap(): Map<String, Any?> {
         val map = linkedMapOf<String, Any?>()
         map["input"] = this@LikeDrabeRexMutation.input
         return map
      }

      // Each call returns a new LikeDrabeRexWriter bound to this mutation, so the encoded body
      // reflects input at the moment of marshalling.
      override fun marshaller(): InputFieldMarshaller {
         val mutation = this@LikeDrabeRexMutation
         return LikeDrabeRexMutation.LikeDrabeRexWriter(mutation)
      }
   }

   /**
    * The same fixed string is returned for every instance, whatever the input.
    */
   override fun operationId(): String {
      return "51effd57cb590157bee7b09d36d53dc95bac012e581d797a417e68492e924e70"
   }

   /**
    * Returns the minified text built once in the companion object, not a fresh copy per call.
    */
   override fun queryDocument(): String {
      return OPERATION_DOCUMENT
   }

   override fun name(): OperationName {
      return LikeDrabeRexMutation.OPERATION_NAME
   }

   /**
    * No conversion is needed because the parsed and the exposed data types are the same Data
    * class. A null passes through as null.
    */
   override fun wrapData(data: Data?): Data? {
      return data
   }

   override fun variables(): Operation.Variables {
      return this.variables
   }

   /**
    * A new mapper is created per call; it holds no state of its own.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<LikeDrabeRexMutation.Data> {
      return LikeDrabeRexMutation.LikeDrabeRexMapper()
   }

   /**
    * autoPersistQueries and withQueryDocument reach the composer unchanged. The two shorter
    * overloads above are this call with false and true.
    */
   override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
   ): ByteString {
      return OperationRequestBodyComposer.compose(
         this,
         autoPersistQueries,
         withQueryDocument,
         scalarTypeAdapters
      )
   }

   /**
    * Prints only input, giving LikeDrabeRexMutation(input=...) filled in by the input's own
    * toString.
    */
   override fun toString(): String {
      return "LikeDrabeRexMutation(input=" +
         this.input +
         ")"
   }

   /**
    * Uses input alone, matching equals below, which compares only input, so equal mutations always
    * hash alike.
    */
   override fun hashCode(): Int {
      val result: Int = this.input.hashCode()
      return result
   }

   /**
    * Identity short-circuits to true. Otherwise the result is true only for another
    * LikeDrabeRexMutation whose input is equal.
    */
   override operator fun equals(other: Any?): Boolean {
      if (this !== other) {
         if (other is LikeDrabeRexMutation) {
            if (this.input == (other as LikeDrabeRexMutation).input) {
               return true
            }

            return false
         }

         return false
      }

      return true
   }

   companion object {
      /**
       * Minified once when the companion is initialized. The selection asks for __typename at
       * every object level, which the type-conditioned fragment fields need to pick a variant. It
       * also appends the definition of the ProblemInterface fragment that the three problem
       * branches spread.
       */
      @JvmField
      val OPERATION_DOCUMENT: String = QueryDocumentMinifier.minify(
         "mutation LikeDrabeRex(\$input: LessonDrabeRexLikeInput!) {\n" +
         "  lesson {\n" +
         "    __typename\n" +
         "    drabeRex {\n" +
         "      __typename\n" +
         "      like(input: \$input) {\n" +
         "        __typename\n" +
         "        ... on LessonDrabeRexLikeData {\n" +
         "          drabeRex {\n" +
         "            __typename\n" +
         "            userReaction\n" +
         "          }\n" +
         "        }\n" +
         "        ... on NotAuthenticatedProblem {\n" +
         "          ...ProblemInterface\n" +
         "        }\n" +
         "        ... on NotAuthorizedProblem {\n" +
         "          ...ProblemInterface\n" +
         "        }\n" +
         "        ... on NotFoundProblem {\n" +
         "          ...ProblemInterface\n" +
         "        }\n" +
         "      }\n" +
         "    }\n" +
         "  }\n" +
         "}\n" +
         "fragment ProblemInterface on ProblemInterface {\n" +
         "  __typename\n" +
         "  status\n" +
         "  message\n" +
         "}"
      )

      /**
       * The returned name must match the operation name written after mutation in
       * OPERATION_DOCUMENT.
       */
      @JvmField
      val OPERATION_NAME: OperationName = object : OperationName {
         override fun name(): String {
            return "LikeDrabeRex"
         }
      }
   }

   /**
    * Holds a like result whose __typename is NotAuthenticatedProblem. The shared status and
    * message fields live in fragments rather than directly in this class.
    */
   data class AsNotAuthenticatedProblem(
      val __typename: String,
      val fragments: LikeDrabeRexMutation.AsNotAuthenticatedProblem.Fragments
   ) {
       /**
        * Writes __typename first, then lets the fragment write its own fields into the same
        * writer.
        */
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthenticatedProblem.__typename)
           this@AsNotAuthenticatedProblem.fragments.marshaller().marshal(writer)
       }

      /**
       * problemInterface is nullable; when it is null, writeFragment receives null and nothing is
       * written for the fragment.
       */
      data class Fragments(val problemInterface: ProblemInterface?) {


         fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->


            writer.writeFragment(this@Fragments.problemInterface?.marshaller())


         }

         companion object {
            /**
             * The fragment is read only when __typename is one of these listed type names. The
             * same list appears in all three problem variants, so a change must be copied to each
             * of them.
             */
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.Companion
                  .forFragment(
                     "__typename",
                     "__typename",
                     listOf(
                        ResponseField.Condition.typeCondition(
                           arrayOf(
                              "AccountDeleteProblem",
                              "AccountUpdateLocaleProblem",
                              "CartProductAddCourseSubscriptionProblem",
                              "CouponsCouponAlreadyAppliedProblem",
                              "CouponsCouponNotFoundProblem",
                              "CouponsCouponRedemptionsExceededProblem",
                              "CouponsEmptyCartProblem",
                              "CouponsExpiredCouponProblem",
                              "CouponsNotApplicableCouponProblem",
                              "CourseUnavailableInCountryProblem",
                              "ExchangeTokensInvalidRefreshTokenProblem",
                              "LessonCommentCreateProblem",
                              "LessonCommentUpdateProblem",
                              "NotAuthenticatedProblem",
                              "NotAuthorizedProblem",
                              "NotFoundProblem",
                              "PurchasesEmptyAppStoreReceiptProblem",
                              "PurchasesInvalidAppStoreReceiptProblem",
                              "PurchasesInvalidGooglePlayPurchaseProblem",
                              "PurchasesNoItemsProblem",
                              "PurchasesStaleItemsProblem",
                              "RequestPhoneChangeProblem",
                              "StoreWatchedSecondsV2InvalidSecondsProblem",
                              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                           )
                        )
                     )
                  )
            )
         }
      }

      /**
       * __typename is declared non-null, so a problem object that lacks it breaks the read instead
       * of yielding null.
       */
      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
         )
      }
   }

   /**
    * Same shape and write order as AsNotAuthenticatedProblem, used for __typename
    * NotAuthorizedProblem.
    */
   data class AsNotAuthorizedProblem(
      val __typename: String,
      val fragments: LikeDrabeRexMutation.AsNotAuthorizedProblem.Fragments
   ) {
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@AsNotAuthorizedProblem.__typename)
           this@AsNotAuthorizedProblem.fragments.marshaller().marshal(writer)
       }

      /**
       * A null problemInterface again makes the fragment write nothing.
       */
      data class Fragments(val problemInterface: ProblemInterface?) {


         fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->


            writer.writeFragment(this@Fragments.problemInterface?.marshaller())


         }

         companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.Companion
                  .forFragment(
                     "__typename",
                     "__typename",
                     listOf(
                        ResponseField.Condition.typeCondition(
                           arrayOf(
                              "AccountDeleteProblem",
                              "AccountUpdateLocaleProblem",
                              "CartProductAddCourseSubscriptionProblem",
                              "CouponsCouponAlreadyAppliedProblem",
                              "CouponsCouponNotFoundProblem",
                              "CouponsCouponRedemptionsExceededProblem",
                              "CouponsEmptyCartProblem",
                              "CouponsExpiredCouponProblem",
                              "CouponsNotApplicableCouponProblem",
                              "CourseUnavailableInCountryProblem",
                              "ExchangeTokensInvalidRefreshTokenProblem",
                              "LessonCommentCreateProblem",
                              "LessonCommentUpdateProblem",
                              "NotAuthenticatedProblem",
                              "NotAuthorizedProblem",
                              "NotFoundProblem",
                              "PurchasesEmptyAppStoreReceiptProblem",
                              "PurchasesInvalidAppStoreReceiptProblem",
                              "PurchasesInvalidGooglePlayPurchaseProblem",
                              "PurchasesNoItemsProblem",
                              "PurchasesStaleItemsProblem",
                              "RequestPhoneChangeProblem",
                              "StoreWatchedSecondsV2InvalidSecondsProblem",
                              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                           )
                        )
                     )
                  )
            )
         }
      }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
         )
      }
   }

   /**
    * Same shape and write order as the other two problem variants, used for __typename
    * NotFoundProblem.
    */
   data class AsNotFoundProblem(
      val __typename: String,
      val fragments: LikeDrabeRexMutation.AsNotFoundProblem.Fragments
   ) {
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@AsNotFoundProblem.__typename)
           this@AsNotFoundProblem.fragments.marshaller().marshal(writer)
       }

      data class Fragments(val problemInterface: ProblemInterface?) {


         fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->


            writer.writeFragment(this@Fragments.problemInterface?.marshaller())


         }

         companion object {
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
               ResponseField.Companion
                  .forFragment(
                     "__typename",
                     "__typename",
                     listOf(
                        ResponseField.Condition.typeCondition(
                           arrayOf(
                              "AccountDeleteProblem",
                              "AccountUpdateLocaleProblem",
                              "CartProductAddCourseSubscriptionProblem",
                              "CouponsCouponAlreadyAppliedProblem",
                              "CouponsCouponNotFoundProblem",
                              "CouponsCouponRedemptionsExceededProblem",
                              "CouponsEmptyCartProblem",
                              "CouponsExpiredCouponProblem",
                              "CouponsNotApplicableCouponProblem",
                              "CourseUnavailableInCountryProblem",
                              "ExchangeTokensInvalidRefreshTokenProblem",
                              "LessonCommentCreateProblem",
                              "LessonCommentUpdateProblem",
                              "NotAuthenticatedProblem",
                              "NotAuthorizedProblem",
                              "NotFoundProblem",
                              "PurchasesEmptyAppStoreReceiptProblem",
                              "PurchasesInvalidAppStoreReceiptProblem",
                              "PurchasesInvalidGooglePlayPurchaseProblem",
                              "PurchasesNoItemsProblem",
                              "PurchasesStaleItemsProblem",
                              "RequestPhoneChangeProblem",
                              "StoreWatchedSecondsV2InvalidSecondsProblem",
                              "UpdatePushNotificationKeyInvalidRefreshTokenProblem"
                           )
                        )
                     )
                  )
            )
         }
      }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
         )
      }
   }

   /**
    * Root of the result. lesson is nullable (the true in forObject below), so a null lesson gives
    * Data(null), and writeObject then writes null.
    */
   data class Data(val lesson: LikeDrabeRexMutation.Lesson?) : Operation.Data {
       override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeObject(RESPONSE_FIELDS[0], this@Data.lesson?.marshaller())
       }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forObject("lesson", "lesson", null, true, null)
         )
      }
   }

   /**
    * drabeRex is nullable at this level, so a missing material leaves it null and no like
    * result is read.
    */
   data class Lesson(val __typename: String, val drabeRex: LikeDrabeRexMutation.DrabeRex?) {
       /**
        * Writes the fields in RESPONSE_FIELDS order, index 0 for __typename and index 1 for
        * drabeRex. A null drabeRex passes a null marshaller, which writes null for that field.
        */
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@Lesson.__typename)
           writer.writeObject(RESPONSE_FIELDS[1], this@Lesson.drabeRex?.marshaller())
       }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("drabeRex", "drabeRex", null, true, null)
         )
      }
   }

   /**
    * Here drabeRex is declared non-null, unlike Lesson.drabeRex. A null value in a
    * LessonDrabeRexLikeData response therefore breaks the read instead of yielding null.
    */
   data class AsLessonDrabeRexLikeData(
      val __typename: String,
      val drabeRex: LikeDrabeRexMutation.DrabeRex1
   ) {
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@AsLessonDrabeRexLikeData.__typename)
           // No safe call is used here because drabeRex cannot be null in this variant.
           writer.writeObject(RESPONSE_FIELDS[1], this@AsLessonDrabeRexLikeData.drabeRex.marshaller())
       }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("drabeRex", "drabeRex", null, false, null)
         )
      }
   }

   /**
    * For a given __typename, at most one of the four variant fields is filled, because each
    * fragment field below carries a one-name type condition. For example, __typename
    * "NotFoundProblem" matches only the fourth condition, so asNotFoundProblem is set and the
    * other three stay null. A type name that appears in none of the four lists leaves all four
    * null.
    */
   data class Like(
      val __typename: String,
      val asLessonDrabeRexLikeData: LikeDrabeRexMutation.AsLessonDrabeRexLikeData?,
      val asNotAuthenticatedProblem: LikeDrabeRexMutation.AsNotAuthenticatedProblem?,
      val asNotAuthorizedProblem: LikeDrabeRexMutation.AsNotAuthorizedProblem?,
      val asNotFoundProblem: LikeDrabeRexMutation.AsNotFoundProblem?
   ) {
       /**
        * Writes __typename, then each variant in turn. A null variant hands writeFragment a null
        * marshaller and adds nothing.
        */
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@Like.__typename)
           writer.writeFragment(this@Like.asLessonDrabeRexLikeData?.marshaller())
           writer.writeFragment(this@Like.asNotAuthenticatedProblem?.marshaller())
           writer.writeFragment(this@Like.asNotAuthorizedProblem?.marshaller())
           writer.writeFragment(this@Like.asNotFoundProblem?.marshaller())
       }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forFragment(
               "__typename",
               "__typename",
               listOf(ResponseField.Condition.typeCondition(arrayOf("LessonDrabeRexLikeData")))
            ),
            ResponseField.forFragment(
               "__typename",
               "__typename",
               listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthenticatedProblem")))
            ),
            ResponseField.forFragment(
               "__typename",
               "__typename",
               listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
            ),
            ResponseField.forFragment(
               "__typename",
               "__typename",
               listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem")))
            )
         )
      }
   }

   /**
    * userReaction is nullable (the true in forEnum below), so a reply may carry no reaction at
    * all.
    */
   data class DrabeRex1(val __typename: String, val userReaction: ReactionType?) {
       fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
           writer.writeString(RESPONSE_FIELDS[0], this@DrabeRex1.__typename)
           // The enum is written as its rawValue string; a null reaction writes null.
           writer.writeString(RESPONSE_FIELDS[1], this@DrabeRex1.userReaction?.rawValue)
       }

      companion object {
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("userReaction", "userReaction", null, true, null)
         )
      }
   }

   /**
    * like is nullable (the true in its field below), so a null like result leaves this field null
    * instead of failing.
    */
   data class DrabeRex(val __typename: String, val like: LikeDrabeRexMutation.Like?) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
         writer.writeString(RESPONSE_FIELDS[0], this@DrabeRex.__typename)
         writer.writeObject(RESPONSE_FIELDS[1], this@DrabeRex.like?.marshaller())
      }

      companion object {
         /**
          * The argument map records that like was called with the variable named "input". This
          * name must match $input in OPERATION_DOCUMENT, the key in valueMap and the key in
          * LikeDrabeRexWriter, or the server receives an unbound variable.
          */
         val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.Companion
               .forObject(
                  "like",
                  "like",
                  mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")),
                  true,
                  null
               )
         )
      }
   }

   /**
    * Builds Data from the top-level reader. Index 0 has to stay in step with Data.RESPONSE_FIELDS,
    * whose only entry is lesson.
    */
   class LikeDrabeRexMapper : ResponseFieldMapper<LikeDrabeRexMutation.Data> {
      override fun map(responseReader: ResponseReader): LikeDrabeRexMutation.Data {
         val fields: Array<ResponseField> = LikeDrabeRexMutation.Data.RESPONSE_FIELDS
         return LikeDrabeRexMutation.Data(
            responseReader.readObject(fields[0], LikeDrabeRexLessonReader)
         )
      }
   }

   /**
    * Reads input from the mutation when marshal runs, not when the writer is constructed. Being
    * private, it is reached only through variables().marshaller().
    */
   private class LikeDrabeRexWriter(private val mutation: LikeDrabeRexMutation) : InputFieldMarshaller {
      /**
       * The object is written under the key "input" through its adapter. The adapter decides how
       * the fields of LessonDrabeRexLikeInput are encoded.
       */
      override fun marshal(writer: InputFieldWriter) {
         val input: LessonDrabeRexLikeInput = mutation.input
         writer.writeObject("input", LessonDrabeRexLikeInputAdapter(input))
      }
   }
}
