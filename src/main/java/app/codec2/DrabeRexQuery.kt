/*
 * Defines one GraphQL query that fetches a lesson by lessonId and, when the result is a Lesson,
 * one of its materials by drabeRexId along with the lesson's course. It also holds the Apollo code
 * that sends this query and reads the reply. The two ids become request variables through the
 * variables object, and composeRequestBody hands this operation and the minified QUERY_DOCUMENT to
 * OperationRequestBodyComposer. Every parse overload ends in SimpleOperationResponseParser, which
 * drives responseFieldMapper to build a tree of nested data classes, each reading fields by
 * position in its own RESPONSE_FIELDS array. Each marshaller writes that tree back out through the
 * same arrays. At both the lesson and the material level the reply is a union, modeled as nullable
 * branch slots picked by __typename.
 */
package app.codec2

import app.graphql.ProblemInterface
import app.graphql.input.AccountErrorCode
import app.graphql.input.CustomScalarType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import kotlin.jvm.Transient
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * As a data class, two queries built from the same lessonId and drabeRexId are equal and hash
 * alike. Both ids are sent only as variables, never pasted into the query text.
 */
data class DrabeRexQuery(
  val lessonId: String,
  val drabeRexId: String
) : Query<DrabeRexQuery.Data, DrabeRexQuery.Data, Operation.Variables> {
    /**
     * Every other parse overload ends up here. The parser reads the reply and calls back into
     * responseFieldMapper for the data part, using scalarTypeAdapters to decode the ID custom
     * scalars.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<DrabeRexQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a new okio Buffer so the BufferedSource overload can read them. The
     * buffer is local to this call and is not kept.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<DrabeRexQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form with the default adapters, which matter here only for the ID
     * values in Course and in the variables.
     */
    override fun parse(source: BufferedSource): Response<DrabeRexQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Routes through the ByteString overload above, so the bytes are buffered and then parsed with
     * the default adapters.
     */
    override fun parse(byteString: ByteString): Response<DrabeRexQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries as false and withQueryDocument as true. This gives the same body
     * as calling the three-argument overload below with those two values.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same fixed flags as the overload above, but always with ScalarTypeAdapters.DEFAULT, so a
     * caller's own adapters are not used on this path.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Kept out of serialization. marshaller() and valueMap() must use the same two keys as the
   * $lessonId and $drabeRexId variables declared in QUERY_DOCUMENT, or the server sees
   * unbound variables.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes each id as the ID custom scalar, so the active ScalarTypeAdapters decide how it is
    // encoded. The ids are read from this query each time the marshaller runs.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("lessonId", CustomScalarType.ID, this@DrabeRexQuery.lessonId)
      writer.writeCustom("drabeRexId", CustomScalarType.ID, this@DrabeRexQuery.drabeRexId)
    }

    // Builds a new map on every call, holding both ids as plain strings. For example, lessonId
    // "L1" and drabeRexId "M7" give {lessonId=L1, drabeRexId=M7}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("lessonId", this@DrabeRexQuery.lessonId)
      put("drabeRexId", this@DrabeRexQuery.drabeRexId)
    }
  }

  /**
   * Returns the text built once in the companion, so every call and every instance gives the same
   * string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The general form of the two overloads above, which call the composer with fixed flags. A
   * caller that wants other flag values passes them here.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * The data type and the wrapped type are the same Data class, so the value is returned unchanged
   * and a null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * A fixed string that does not depend on lessonId or drabeRexId, so every instance returns the
   * same id.
   */
  override fun operationId(): String = "fcccd139b382033070272a6165b73b0dc5fd6739b32a1bd0bf00d2164df45c1a"

  /**
   * Every reader call indexes a RESPONSE_FIELDS array by position, so reordering or inserting
   * entries in those arrays changes which field is read. The `!!` on lesson, drabeRex and
   * course throws when the server returns null for a non-null field. For the inner two, that
   * happens only once the Lesson branch has matched.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(lesson = reader.readObject<Lesson>(Data.RESPONSE_FIELDS[0]) { lessonReader ->
          Lesson(
            __typename = lessonReader.readString(Lesson.RESPONSE_FIELDS[0])!!,
            asLesson = lessonReader.readFragment<AsLesson>(Lesson.RESPONSE_FIELDS[1]) { asLessonReader ->
              AsLesson(
                __typename = asLessonReader.readString(AsLesson.RESPONSE_FIELDS[0])!!,
                drabeRex = asLessonReader.readObject<DrabeRex>(AsLesson.RESPONSE_FIELDS[1]) { materialReader ->
                  DrabeRex(
                    __typename = materialReader.readString(DrabeRex.RESPONSE_FIELDS[0])!!,
                    fragments = DrabeRex.Fragments(drabeRex =
                        materialReader.readFragment<app.graphql.DrabeRex>(DrabeRex.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                          app.graphql.DrabeRex.invoke(fragmentReader)
                        }),
                    asNotAuthorizedProblem = materialReader.readFragment<AsNotAuthorizedProblem>(DrabeRex.RESPONSE_FIELDS[2]) { problemReader ->
                      AsNotAuthorizedProblem(
                        __typename = problemReader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[0])!!,
                        reason = problemReader.readString(AsNotAuthorizedProblem.RESPONSE_FIELDS[1])?.let {
                          // A reason name this enum does not declare maps to UNKNOWN__, so the
                          // rest of the response is still mapped. A null reason is allowed and skips
                          // the lookup.
                          AccountErrorCode.safeValueOf(it)
                        },
                        fragments = AsNotAuthorizedProblem.Fragments(problemInterface =
                            problemReader.readFragment<ProblemInterface>(AsNotAuthorizedProblem.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                              ProblemInterface.parse(fragmentReader)
                            })
                      )
                    },
                    asNotFoundProblem = materialReader.readFragment<AsNotFoundProblem>(DrabeRex.RESPONSE_FIELDS[3]) { problemReader ->
                      AsNotFoundProblem(
                        __typename = problemReader.readString(AsNotFoundProblem.RESPONSE_FIELDS[0])!!,
                        fragments = AsNotFoundProblem.Fragments(problemInterface =
                            problemReader.readFragment<ProblemInterface>(AsNotFoundProblem.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                              ProblemInterface.parse(fragmentReader)
                            })
                      )
                    }
                  )
                }!!,
                course = asLessonReader.readObject<Course>(AsLesson.RESPONSE_FIELDS[2]) { courseReader ->
                  Course(
                    __typename = courseReader.readString(Course.RESPONSE_FIELDS[0])!!,
                    id = courseReader.readCustomType<String>(Course.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                  )
                }!!
              )
            },
            asNotAuthorizedProblem1 = lessonReader.readFragment<AsNotAuthorizedProblem1>(Lesson.RESPONSE_FIELDS[2]) { problemReader ->
              AsNotAuthorizedProblem1(
                __typename = problemReader.readString(AsNotAuthorizedProblem1.RESPONSE_FIELDS[0])!!,
                reason = problemReader.readString(AsNotAuthorizedProblem1.RESPONSE_FIELDS[1])?.let {
                  // This is the same enum lookup as for the nested problem. An unknown reason name
                  // yields UNKNOWN__ here too, and a null reason stays null.
                  AccountErrorCode.safeValueOf(it)
                },
                fragments = AsNotAuthorizedProblem1.Fragments(problemInterface =
                    problemReader.readFragment<ProblemInterface>(AsNotAuthorizedProblem1.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                      ProblemInterface.parse(fragmentReader)
                    })
              )
            },
            asNotFoundProblem1 = lessonReader.readFragment<AsNotFoundProblem1>(Lesson.RESPONSE_FIELDS[3]) { problemReader ->
              AsNotFoundProblem1(
                __typename = problemReader.readString(AsNotFoundProblem1.RESPONSE_FIELDS[0])!!,
                fragments = AsNotFoundProblem1.Fragments(problemInterface =
                    problemReader.readFragment<ProblemInterface>(AsNotFoundProblem1.Fragments.RESPONSE_FIELDS[0]) { fragmentReader ->
                      ProblemInterface.parse(fragmentReader)
                    })
              )
            }
          )
        }!!)
      }

  /**
   * Returns the same object on every call. Its marshaller and valueMap read the ids from this
   * query when they run, not when the object is built.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Root of the parsed reply and the Operation.Data that callers receive. It holds only the single
   * top-level lesson field.
   */
  data class Data(
    val lesson: Lesson
  ) : Operation.Data {
    companion object {
      /**
       * The arguments map tells the library to fill lesson's id argument from the variable named
       * lessonId, so that name must match a key written by variables. The false marks the field as
       * not optional.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("lesson", "lesson",
            mapOf<String, Any>("id" to mapOf<String, Any>("kind" to "Variable", "variableName" to
            "lessonId")),
          false, null)
      )
    }

    /**
     * Writes lesson under the same descriptor the mapper reads it from, and leaves the inner
     * structure to Lesson's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], lesson.marshaller())
    }
  }

  /**
   * Which branch slot is filled depends on __typename matching a type condition. For example, a
   * __typename of NotFoundProblem fills asNotFoundProblem1 and leaves asLesson and
   * asNotAuthorizedProblem1 null.
   */
  data class Lesson(
    val __typename: String,
    val asLesson: AsLesson?,
    val asNotAuthorizedProblem1: AsNotAuthorizedProblem1?,
    val asNotFoundProblem1: AsNotFoundProblem1?
  ) {
    companion object {
      /**
       * Index 0 is the plain __typename read. Indexes 1 to 3 are fragment descriptors that share
       * the name __typename and differ only in their type condition. The mapper reads them as the
       * Lesson, NotAuthorizedProblem and NotFoundProblem branches, in that order.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("Lesson")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
        )
    }

    /**
     * Writes the type name first, then each branch in the order the mapper reads them, passing
     * null for each branch that is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // For a Lesson reply, this writes drabeRex and course into the lesson object itself, since a
      // fragment adds no nesting level.
      writer.writeFragment(asLesson?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem1?.marshaller())
      writer.writeFragment(asNotFoundProblem1?.marshaller())
    }
  }

  /**
   * drabeRex and course are both non-null once a Lesson is returned. A null for either
   * fails in the mapper.
   */
  data class AsLesson(
    val __typename: String,
    val drabeRex: DrabeRex,
    val course: Course
  ) {
    /**
     * course takes no arguments, so it is always the course of the requested lesson, whichever
     * material drabeRexId names.
     */
    companion object {
      /**
       * drabeRex takes its id from the "drabeRexId" variable in the same way that
       * lesson does from "lessonId".
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forObject("drabeRex", "drabeRex", mapOf<String, Any>("id" to
              mapOf<String, Any>("kind" to "Variable", "variableName" to "drabeRexId")),
              false, null)  ,
          ResponseField.forObject("course", "course", null, false, null)
        )
    }

    /**
     * Writes the fields in the same order as the array. Each nested object goes through its own
     * marshaller, under the descriptor the mapper read it from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], drabeRex.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], course.marshaller())
    }
  }

  /**
   * Problem branch at the material level. reason is optional, and fragments carries the shared
   * ProblemInterface fields.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Index 1 declares reason as an enum with optional set to true, which matches the nullable
       * reason property and the null check in the mapper.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forEnum("reason", "reason", null, true, null)  ,
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }

    /**
     * The ProblemInterface fields belong to the problem object itself. They are kept in this
     * holder so that the same parse and marshal code serves all four problem branches.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * The type list decides whether the ProblemInterface fragment is read.
         * NotAuthorizedProblem and NotFoundProblem, the two types this query's problem branches
         * match, are both on it, and a type not on the list leaves problemInterface null.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
              "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
            )
      }

      /**
       * Writes the fragment's fields straight into the enclosing object's writer rather than under
       * a field name of their own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    /**
     * Writes reason as its rawValue string, so a null reason writes null. The ProblemInterface
     * fields then go into this same writer, not into a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], reason?.rawValue)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Same shape as AsNotAuthorizedProblem, but for a problem returned in place of the lesson
   * itself. Each level keeps its own class and RESPONSE_FIELDS array.
   */
  data class AsNotAuthorizedProblem1(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * Read by position in the mapper's lesson-level branch: index 0 gives __typename and index 1
       * gives the optional reason.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forEnum("reason", "reason", null, true, null)  ,
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }

    /**
     * Filled from the same ProblemInterface fragment as the material-level holder, through this
     * class's own descriptor.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * Same type list as the material-level holder, so a lesson-level NotAuthorizedProblem or
         * NotFoundProblem also gets its ProblemInterface fields read.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
              "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
            )
      }

      /**
       * Only the fragment's fields are written, merged into the lesson-level problem object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    /**
     * Writes in the same order as the material-level version: __typename, then reason as rawValue,
     * then the ProblemInterface fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], reason?.rawValue)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Not-found branch at the material level. Unlike the not-authorized branch it has no reason,
   * only the type name and the ProblemInterface fields.
   */
  data class AsNotFoundProblem(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * The mapper reads index 0 from this array. The ProblemInterface part is read through
       * Fragments.RESPONSE_FIELDS instead.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }

    /**
     * Holds the optional ProblemInterface fields for a material that was not found.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * Contains NotFoundProblem, so the ProblemInterface fields are read whenever this branch
         * has matched.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
              "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
            )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    /**
     * Writes __typename, then merges the ProblemInterface fields into the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Lesson-level twin of AsNotFoundProblem, filled from Lesson.RESPONSE_FIELDS[3] when the lesson
   * lookup returns NotFoundProblem.
   */
  data class AsNotFoundProblem1(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * As with the material-level version, the mapper takes only __typename from here and reads
       * the rest through the Fragments descriptor.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }

    /**
     * Carries the shared problem fields for a lesson that was not found.
     */
    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * Same type list as the other three holders, so its behavior matches theirs.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
              "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem"))))
            )
      }

      /**
       * Emits nothing under its own name and merges the fragment's fields into the parent.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    /**
     * Same write order as the material-level not-found branch.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Only the course's type name and ID are fetched. Both are non-null, and id is decoded as the ID
   * custom scalar, not read as a plain string.
   */
  data class Course(
    val __typename: String,
    val id: String
  ) {
    companion object {
      /**
       * Index 1 is built with forCustomType, so it is a ResponseField.CustomTypeField. That is why
       * the mapper and the marshaller both cast it before they use it.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null)
        )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Encodes id through the ID scalar adapter, the same path the mapper used to decode it.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }
  }

  /**
   * The material inside a Lesson. Its own fields come through the fragments holder, which is
   * always built, even when its DrabeRex fragment is null.
   */
  data class DrabeRex(
    val __typename: String,
    val fragments: Fragments,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asNotFoundProblem: AsNotFoundProblem?
  ) {
    /**
     * Index 0 feeds __typename, and indexes 2 and 3 feed the two problem branches. The material
     * fragment is read through Fragments.RESPONSE_FIELDS instead. A NotAuthorizedProblem or
     * NotFoundProblem result leaves fragments.drabeRex null.
     */
    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))),
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("NotFoundProblem"))))
        )
    }

    /**
     * The DrabeRex fragment is read only when the material's type name is
     * "DrabeRex".
     */
    data class Fragments(
      val drabeRex: app.graphql.DrabeRex?
    ) {
      companion object {
        /**
         * The single descriptor the mapper passes to readFragment. The reader it produces goes to
         * app.graphql.DrabeRex.invoke, which reads the material's own fields.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
              "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DrabeRex"))))
            )
      }

      /**
       * Writes the material fields into the enclosing drabeRex object, or passes null when the
       * reply was a problem.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(drabeRex?.marshaller())
      }
    }

    /**
     * Writes the type name, then both problem branches, then the DrabeRex fragment fields, all
     * into one writer. This order differs from the order of the class's properties.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asNotFoundProblem?.marshaller())
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Shared by all instances, so the query text and the operation name are built once, when the
   * companion is first used.
   */
  companion object {
    /**
     * trimMargin strips each line up to its leading bar before the text is minified, so the margin
     * characters never reach the server. The query uses the DrabeRex and ProblemInterface
     * fragments directly, and DrabeRex in turn uses DrabeRexProgress and Thumbnail, so all four
     * definitions must stay in this text. Each ${'$'} produces a literal dollar sign for the
     * variable names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query DrabeRexQuery(${'$'}lessonId: ID!, ${'$'}drabeRexId: ID!) {
        |  lesson(id: ${'$'}lessonId) {
        |    __typename
        |    ... on Lesson {
        |      drabeRex(id: ${'$'}drabeRexId) {
        |        __typename
        |        ...DrabeRex
        |        ... on NotAuthorizedProblem {
        |          reason
        |          ...ProblemInterface
        |        }
        |        ... on NotFoundProblem {
        |          ...ProblemInterface
        |        }
        |      }
        |      course {
        |        __typename
        |        id
        |      }
        |    }
        |    ... on NotAuthorizedProblem {
        |      reason
        |      ...ProblemInterface
        |    }
        |    ... on NotFoundProblem {
        |      ...ProblemInterface
        |    }
        |  }
        |}
        |fragment DrabeRex on DrabeRex {
        |  __typename
        |  id
        |  name
        |  kind
        |  fileSize
        |  commentsCount
        |  canCreateComment {
        |    __typename
        |    value
        |  }
        |  pages
        |  userReaction
        |  url
        |  progress {
        |    __typename
        |    ...DrabeRexProgress
        |  }
        |  thumbnail {
        |    __typename
        |    ...Thumbnail
        |  }
        |}
        |fragment DrabeRexProgress on DrabeRexProgress {
        |  __typename
        |  status
        |  finished
        |}
        |fragment Thumbnail on Thumbnail {
        |  __typename
        |  large
        |  small
        |}
        |fragment ProblemInterface on ProblemInterface {
        |  __typename
        |  status
        |  message
        |}""".trimMargin()
    )

    /**
     * This must equal the operation name declared in QUERY_DOCUMENT, "query DrabeRexQuery".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      // Returns the same literal on every call. It is kept separate from QUERY_DOCUMENT, so the
      // two must be changed together.
      override fun name(): String = "DrabeRexQuery"
    }
  }
}
