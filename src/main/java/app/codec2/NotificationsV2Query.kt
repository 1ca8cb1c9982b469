/*
 * Describes one GraphQL query that loads the inbox state and a page of notifications, and turns
 * its JSON response into a tree of immutable Kotlin classes. The three optional inputs reach the
 * server through the variables object. VariablesWriter writes only the inputs that are defined,
 * and the query document binds filters and sort to notificationsV2 and startFrom to list(after:).
 * On the way back, parse hands the bytes to the library parser, which calls responseFieldMapper.
 * ResponseMapper then walks Data, Inbox, NotificationsV2 and its three type-conditioned branches,
 * reading each field through the FIELDS entry of the class it builds. Every class also has a
 * marshaller that writes the same fields back in the same order, so the FIELDS arrays, the mapper,
 * the marshallers and QUERY_DOCUMENT must be changed together.
 */
package app.codec2

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import app.graphql.InboxNotification
import app.graphql.ProblemInterface
import app.graphql.ShortCourse
import java.io.IOException
import okio.ByteString
import app.graphql.input.AccountErrorCode
import app.graphql.input.InboxFiltersInput
import app.graphql.input.InboxFiltersInputAdapter
import app.graphql.input.SortOrder
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Each argument defaults to Input.absent(), whose defined flag is false, so the variable is left
 * out of the request entirely; an Input built with a null value is defined and is sent as an
 * explicit null. Being a data class, two queries with equal inputs compare equal.
 */
data class NotificationsV2Query(
    val startFrom: Input<String> = Input.absent(),
    val filters: Input<InboxFiltersInput> = Input.absent(),
    val sort: Input<SortOrder> = Input.absent()
) : Query<NotificationsV2Query.Data, NotificationsV2Query.Data, Operation.Variables> {
    /**
     * Delegates to the library parser, which reads the JSON body, applies the given adapters to
     * custom scalars and builds Data through responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<NotificationsV2Query.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so that both input forms go through the single
     * BufferedSource path above.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<NotificationsV2Query.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form, with ScalarTypeAdapters.DEFAULT filled in; the ByteString
     * overload below does the same.
     */
    override fun parse(source: BufferedSource): Response<NotificationsV2Query.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<NotificationsV2Query.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true turn automatic persisted queries off and include the full query
     * text, so the server receives QUERY_DOCUMENT together with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Returns a fixed identifier string for this operation; the request body composer carries it
   * when automatic persisted queries are requested through the three-argument composeRequestBody.
   */
  override fun operationId(): String =
      "75e03b6312a1130ed8ab3348a03db8b71329bfddc2b60048e4b734675057f929"

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped result type here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Writes the request's variables object. An absent input produces no key at all, while a defined
   * input holding null produces a key with a null value. The keys must match the $startFrom,
   * $filters and $sort names declared in QUERY_DOCUMENT.
   */
  private class VariablesWriter(
    private val query: NotificationsV2Query
  ) : InputFieldMarshaller {
    /**
     * Any IOException raised by the writer while emitting a value propagates to the code composing
     * the request body.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      if (query.startFrom.defined) {
        writer.writeString("startFrom", query.startFrom.value)
      }
      if (query.filters.defined) {
        // The filters object is marshalled through InboxFiltersInputAdapter; a defined null filter
        // skips the adapter and passes null to the writer.
        writer.writeObject("filters", query.filters.value?.let {
          InboxFiltersInputAdapter(
              it)
        })
      }
      if (query.sort.defined) {
        // The enum is sent as its raw string. A defined sort holding null writes a sort key with a
        // null value rather than omitting the key.
        writer.writeString("sort", query.sort.value?.rawValue)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Unlike VariablesWriter, this map holds the raw input values: the InboxFiltersInput object
    // and the SortOrder enum, not their wire forms. Its keys are the names that the argument maps
    // in Inbox.FIELDS and AsInboxNotifications.FIELDS refer to through variableName, and each call
    // builds a fresh map.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (startFrom.defined) {
        put("startFrom", startFrom.value)
      }
      if (filters.defined) {
        put("filters", filters.value)
      }
      if (sort.defined) {
        put("sort", sort.value)
      }
    }

    // Serialization of the variables is handed to VariablesWriter, bound to the enclosing query.
    override fun marshaller(): InputFieldMarshaller = VariablesWriter(this@NotificationsV2Query)
  }

  /**
   * Returns the same variables object on every call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * ResponseMapper holds no state, so each call may return a new instance.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

  /**
   * Lets the caller choose whether to use automatic persisted queries and whether to include the
   * query text; the two fixed-flag overloads above are special cases of this one.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the result tree. inbox is nullable because its FIELDS entry is marked optional (fourth
   * argument true), so a response with inbox null still parses.
   */
  data class Data(
    val inbox: Inbox?
  ) : Operation.Data {
    companion object {
      /**
       * The ResponseField factory arguments are, in order, the response key, the schema field
       * name, the field's arguments, whether it may be null, and its conditions. Both the mapper
       * and the marshaller address this entry by index 0.
       */
      val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "inbox",
          "inbox",
          null,
          true,
          null
      ))
    }

    // Writes the tree back in response shape; a null inbox is written as a null object field.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(FIELDS[0], inbox?.marshaller())
    }
  }

  /**
   * All three fields are non-null, matching the false optional flags in FIELDS. A response missing
   * any of them makes ResponseMapper throw at the !! that reads it.
   */
  data class Inbox(
    val __typename: String,
    val hasNewNotifications: Boolean,
    val notificationsV2: NotificationsV2
  ) {
    companion object {
      /**
       * The notificationsV2 entry carries its arguments as variable references, filters and sort,
       * which are resolved by name from the query's variables. startFrom is not used here; it is
       * bound on the nested list field.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forBoolean(
              "hasNewNotifications",
              "hasNewNotifications",
              null,
              false,
              null
          ),
          ResponseField.forObject(
              "notificationsV2",
              "notificationsV2",
              mapOf<String, Any>("filters" to mapOf("kind" to "Variable", "variableName" to "filters"),
                  "sort" to mapOf("kind" to "Variable", "variableName" to "sort")),
              false,
              null
          )
      )
    }

    /**
     * Writes follow FIELDS index order 0, 1, 2, the same order in which the mapper reads the
     * fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], hasNewNotifications)
      writer.writeObject(FIELDS[2], notificationsV2.marshaller())
    }
  }

  /**
   * Holds the polymorphic notificationsV2 result, and __typename decides which as-fields are
   * filled. InboxNotifications fills only asInboxNotifications. NotAuthorizedProblem appears in
   * both the second and the third type list, so it fills both asNotAuthorizedProblem and
   * asProblemInterface. Any other name from the third list fills only asProblemInterface, and a
   * type in none of the lists leaves all three null.
   */
  data class NotificationsV2(
    val __typename: String,
    val asInboxNotifications: AsInboxNotifications?,
    val asNotAuthorizedProblem: AsNotAuthorizedProblem?,
    val asProblemInterface: AsProblemInterface?
  ) {
    companion object {
      /**
       * Entries 1 to 3 are fragment markers keyed on __typename, each with a type condition; the
       * reader checks the condition against the object's __typename before building the matching
       * as-object.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("InboxNotifications")))
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("NotAuthorizedProblem")))
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
          )
      )
    }

    /**
     * The __typename is written first, then each branch that is present; a null branch marshaller
     * adds nothing to the output.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeFragment(asInboxNotifications?.marshaller())
      writer.writeFragment(asNotAuthorizedProblem?.marshaller())
      writer.writeFragment(asProblemInterface?.marshaller())
    }
  }

  /**
   * The success branch of notificationsV2. filters and list are required, and the mapper asserts
   * both with !!.
   */
  data class AsInboxNotifications(
    val __typename: String,
    val canSeeNotAnsweredComments: Boolean,
    val filters: Filters,
    val list: List
  ) {
    companion object {
      /**
       * The list entry binds its after argument to the startFrom variable; this is how a cursor
       * passed into the query selects the page of nodes that comes back.
       */
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forBoolean(
              "canSeeNotAnsweredComments",
              "canSeeNotAnsweredComments",
              null,
              false,
              null
          ),
          ResponseField.forObject(
              "filters",
              "filters",
              null,
              false,
              null
          ),
          ResponseField.forObject(
              "list",
              "list",
              mapOf<String, Any>("after" to mapOf("kind" to "Variable", "variableName" to "startFrom")),
              false,
              null
          )
      )
    }

    /**
     * Nested objects are written through their own marshallers, in FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeBoolean(FIELDS[1], canSeeNotAnsweredComments)
      writer.writeObject(FIELDS[2], filters.marshaller())
      writer.writeObject(FIELDS[3], list.marshaller())
    }
  }

  /**
   * The course list and each course in it are non-null. The mapper enforces this with !! on the
   * list and it!! on every element, so a single null entry fails the whole parse.
   */
  data class Filters(
    val __typename: String,
    val courses: kotlin.collections.List<Course>,
    val hasNotAnsweredComments: Boolean
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forList(
              "courses",
              "courses",
              null,
              false,
              null
          ),
          ResponseField.forBoolean(
              "hasNotAnsweredComments",
              "hasNotAnsweredComments",
              null,
              false,
              null
          )
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Each course is written as one object item through Course.marshaller, keeping the list
      // order.
      writer.writeList(FIELDS[1], courses) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      writer.writeBoolean(FIELDS[2], hasNotAnsweredComments)
    }
  }

  /**
   * A course whose data comes from the ShortCourse fragment, apart from __typename. __typename is
   * read through FIELDS[0], and the fragment through Fragments.FIELDS.
   */
  data class Course(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          )
      )
    }

    /**
     * Its single fragment entry has no type condition, so the ShortCourse fragment is always read,
     * and the mapper requires it to be non-null.
     */
    data class Fragments(
      val shortCourse: ShortCourse
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
                "__typename",
                null
            )
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(shortCourse.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The fragment marshaller runs on the same writer, so the ShortCourse fields land directly
      // in the course object alongside __typename rather than in a nested object.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Inside this class, List names this type and shadows the standard one, which is why list-typed
   * fields in this file spell out kotlin.collections.List. nodes is nullable (optional true),
   * while pageInfo is required.
   */
  data class List(
    val __typename: String,
    val pageInfo: PageInfo,
    val nodes: kotlin.collections.List<Node>?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forObject(
              "pageInfo",
              "pageInfo",
              null,
              false,
              null
          ),
          ResponseField.forList(
              "nodes",
              "nodes",
              null,
              true,
              null
          )
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeObject(FIELDS[1], pageInfo.marshaller())
      // For a null nodes list, values is null and the forEach writes no items.
      writer.writeList(FIELDS[2], nodes) { values, listItemWriter ->
        values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }
  }

  /**
   * The two cursors may be null; the two flags may not. Because the query binds startFrom to
   * list(after:), passing endCursor back as startFrom asks for the page after this one.
   */
  data class PageInfo(
    val __typename: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forString(
              "endCursor",
              "endCursor",
              null,
              true,
              null
          ),
          ResponseField.forBoolean(
              "hasNextPage",
              "hasNextPage",
              null,
              false,
              null
          ),
          ResponseField.forBoolean(
              "hasPreviousPage",
              "hasPreviousPage",
              null,
              false,
              null
          ),
          ResponseField.forString(
              "startCursor",
              "startCursor",
              null,
              true,
              null
          )
      )
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      writer.writeString(FIELDS[1], endCursor)
      writer.writeBoolean(FIELDS[2], hasNextPage)
      writer.writeBoolean(FIELDS[3], hasPreviousPage)
      writer.writeString(FIELDS[4], startCursor)
    }
  }

  /**
   * A notification entry. The InboxNotification fragment applies only when __typename is
   * CommentNotification, so any other node type yields fragments.inboxNotification null while the
   * node itself is still kept.
   */
  data class Node(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          )
      )
    }

    data class Fragments(
      val inboxNotification: InboxNotification?
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("CommentNotification")))
            )
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(inboxNotification?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // As with Course, the fragment fields are written into the node object itself.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Built by its own invoke(reader) operator rather than inline in ResponseMapper. reason is a
   * nullable enum, and the ProblemInterface fragment here is type-conditioned, so problemInterface
   * may be null.
   */
  data class AsNotAuthorizedProblem(
    val __typename: String,
    val reason: AccountErrorCode?,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forEnum(
              "reason",
              "reason",
              null,
              true,
              null
          ),
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          )
      )

      /**
       * Reads __typename first and then reason as a raw string converted with
       * AccountErrorCode.safeValueOf, with a null reason staying null; the fragment comes last.
       * The reader passed in is the one ResponseMapper received for the notificationsV2 object.
       */
      operator fun invoke(reader: ResponseReader): AsNotAuthorizedProblem = AsNotAuthorizedProblem(
          __typename = reader.readString(FIELDS[0])!!,
          reason = reader.readString(FIELDS[1])?.let {
            AccountErrorCode.safeValueOf(it)
          },
          fragments = Fragments(
              problemInterface = reader.readFragment(Fragments.FIELDS[0]) { reader ->
                ProblemInterface.parse(reader)
              }
          )
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface?
    ) {
      companion object {
        /**
         * This type list is the same as the one in NotificationsV2.FIELDS[3], so the fragment is
         * read only for these problem types, NotAuthorizedProblem among them.
         */
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
                "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("AccountDeleteProblem", "AccountUpdateLocaleProblem", "CartProductAddCourseSubscriptionProblem", "CouponsCouponAlreadyAppliedProblem", "CouponsCouponNotFoundProblem", "CouponsCouponRedemptionsExceededProblem", "CouponsEmptyCartProblem", "CouponsExpiredCouponProblem", "CouponsNotApplicableCouponProblem", "CourseUnavailableInCountryProblem", "ExchangeTokensInvalidRefreshTokenProblem", "LessonCommentCreateProblem", "LessonCommentUpdateProblem", "NotAuthenticatedProblem", "NotAuthorizedProblem", "NotFoundProblem", "PurchasesEmptyAppStoreReceiptProblem", "PurchasesInvalidAppStoreReceiptProblem", "PurchasesInvalidGooglePlayPurchaseProblem", "PurchasesNoItemsProblem", "PurchasesStaleItemsProblem", "RequestPhoneChangeProblem", "StoreWatchedSecondsV2InvalidSecondsProblem", "UpdatePushNotificationKeyInvalidRefreshTokenProblem")))
            )
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface?.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // The enum goes back out as its raw string, or null when reason is null.
      writer.writeString(FIELDS[1], reason?.rawValue)
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Branch for any type in the problem list. Its fragment entry carries no condition, so the
   * fragment is always read once this branch is entered, and the mapper asserts it is non-null.
   */
  data class AsProblemInterface(
    val __typename: String,
    val fragments: Fragments
  ) {
    companion object {
      val FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          ),
          ResponseField.forString(
              "__typename",
              "__typename",
              null,
              false,
              null
          )
      )

      /**
       * Parses the branch from the reader handed over by NotificationsV2's third fragment entry;
       * the trailing !! turns a missing fragment into an exception.
       */
      operator fun invoke(reader: ResponseReader): AsProblemInterface = AsProblemInterface(
          __typename = reader.readString(FIELDS[0])!!,
          fragments = Fragments(
              problemInterface = reader.readFragment(Fragments.FIELDS[0]) { reader ->
                ProblemInterface.parse(reader)
              }!!
          )
      )
    }

    data class Fragments(
      val problemInterface: ProblemInterface
    ) {
      companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
                "__typename",
                "__typename",
                null
            )
        )
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(problemInterface.marshaller())
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(FIELDS[0], __typename)
      // Fragment fields are written into the same object as __typename.
      fragments.marshaller().marshal(writer)
    }
  }

  /**
   * Maps a whole response in one nested expression that mirrors QUERY_DOCUMENT. Each object or
   * fragment is read with a lambda that receives a reader scoped to that object, and each read
   * names the FIELDS entry of the class being built. Required values end with !!, so a missing
   * notificationsV2, filters, list, pageInfo, flag or __typename throws a NullPointerException and
   * the parse fails. Nullable values such as inbox, the cursors, nodes and the three branches are
   * passed through as they are.
   */
  class ResponseMapper : ResponseFieldMapper<Data> {
    /**
     * courses is unwrapped as readList(...)!!.map { it!! }, so both the list and every element
     * must be present. nodes uses ?.map, so a null list stays null, yet a null element still
     * throws. For example, nodes [n1, null] fails, while a null nodes yields List.nodes == null.
     */
    override fun map(responseReader: ResponseReader): Data = Data(
      inbox = responseReader.readObject(Data.FIELDS[0]) { reader ->
        Inbox(
            __typename = reader.readString(Inbox.FIELDS[0])!!,
            hasNewNotifications = reader.readBoolean(Inbox.FIELDS[1])!!,
            notificationsV2 = reader.readObject(Inbox.FIELDS[2]) { reader ->
              NotificationsV2(
                  __typename = reader.readString(NotificationsV2.FIELDS[0])!!,
                  asInboxNotifications = reader.readFragment(NotificationsV2.FIELDS[1]) { reader ->
                    AsInboxNotifications(
                        __typename = reader.readString(AsInboxNotifications.FIELDS[0])!!,
                        canSeeNotAnsweredComments = reader.readBoolean(AsInboxNotifications.FIELDS[1])!!,
                        filters = reader.readObject(AsInboxNotifications.FIELDS[2]) { reader ->
                          Filters(
                              __typename = reader.readString(Filters.FIELDS[0])!!,
                              courses = reader.readList(Filters.FIELDS[1]) { item ->
                                item.readObject { reader ->
                                  Course(
                                      __typename = reader.readString(Course.FIELDS[0])!!,
                                      fragments = Course.Fragments(
                                          shortCourse = reader.readFragment(Course.Fragments.FIELDS[0]) { reader ->
                                            ShortCourse.fromReader(reader)
                                          }!!
                                      )
                                  )
                                }
                              }!!.map { it!! },
                              hasNotAnsweredComments = reader.readBoolean(Filters.FIELDS[2])!!
                          )
                        }!!,
                        list = reader.readObject(AsInboxNotifications.FIELDS[3]) { reader ->
                          List(
                              __typename = reader.readString(List.FIELDS[0])!!,
                              pageInfo = reader.readObject(List.FIELDS[1]) { reader ->
                                PageInfo(
                                    __typename = reader.readString(PageInfo.FIELDS[0])!!,
                                    endCursor = reader.readString(PageInfo.FIELDS[1]),
                                    hasNextPage = reader.readBoolean(PageInfo.FIELDS[2])!!,
                                    hasPreviousPage = reader.readBoolean(PageInfo.FIELDS[3])!!,
                                    startCursor = reader.readString(PageInfo.FIELDS[4])
                                )
                              }!!,
                              nodes = reader.readList(List.FIELDS[2]) { item ->
                                item.readObject { reader ->
                                  Node(
                                      __typename = reader.readString(Node.FIELDS[0])!!,
                                      fragments = Node.Fragments(
                                          inboxNotification = reader.readFragment(Node.Fragments.FIELDS[0]) { reader ->
                                            InboxNotification(reader)
                                          }
                                      )
                                  )
                                }
                              }?.map { it!! }
                          )
                        }!!
                    )
                  },
                  asNotAuthorizedProblem = reader.readFragment(NotificationsV2.FIELDS[2]) { reader ->
                    AsNotAuthorizedProblem(reader)
                  },
                  asProblemInterface = reader.readFragment(NotificationsV2.FIELDS[3]) { reader ->
                    AsProblemInterface(reader)
                  }
              )
            }!!
        )
      }
    )
  }

  /**
   * Shared by all instances of the query, whatever their inputs.
   */
  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in the query document below.
      override fun name(): String = "NotificationsV2"
    }

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, since a bare $ would start a
     * Kotlin template. trimMargin strips the leading bars, and minify compacts the text once, when
     * the companion is initialized. Response keys in the document must match the responseName of
     * each FIELDS entry, and every fragment it spreads must be defined in this same string.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |query NotificationsV2(${'$'}startFrom: String, ${'$'}filters: InboxFiltersInput, ${'$'}sort: InboxNotificationsSort) {
    |  inbox {
    |    __typename
    |    hasNewNotifications
    |    notificationsV2(filters: ${'$'}filters, sort: ${'$'}sort) {
    |      __typename
    |      ... on InboxNotifications {
    |        canSeeNotAnsweredComments
    |        filters {
    |          __typename
    |          courses {
    |            __typename
    |            ...ShortCourse
    |          }
    |          hasNotAnsweredComments
    |        }
    |        list(after: ${'$'}startFrom) {
    |          __typename
    |          pageInfo {
    |            __typename
    |            endCursor
    |            hasNextPage
    |            hasPreviousPage
    |            startCursor
    |          }
    |          nodes {
    |            __typename
    |            ...InboxNotification
    |          }
    |        }
    |      }
    |      ... on NotAuthorizedProblem {
    |        reason
    |        ...ProblemInterface
    |      }
    |      ... on ProblemInterface {
    |        ...ProblemInterface
    |      }
    |    }
    |  }
    |}
    |fragment ShortCourse on Course {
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
    |  departments {
    |    __typename
    |    ...ShopDepartment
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
    |fragment ShopDepartment on Department {
    |  __typename
    |  id
    |  name
    |}
    |fragment InboxNotification on CommentNotification {
    |  __typename
    |  id
    |  lastUpdatedAt
    |  newCommentsCount
    |  hasNewAdminComment
    |  commentText
    |  isAnswered
    |  isRead
    |  course {
    |    __typename
    |    ...ShortCourse
    |  }
    |  parentComment {
    |    __typename
    |    id
    |    text
    |  }
    |  content {
    |    __typename
    |    ... on VideoPreview {
    |      id
    |      name
    |      lesson {
    |        __typename
    |        id
    |      }
    |    }
    |    ... on QuestionPreview {
    |      id
    |      quiz {
    |        __typename
    |        id
    |        name
    |        lesson {
    |          __typename
    |          id
    |        }
    |      }
    |    }
    |    ... on DrabeRexPreview {
    |      id
    |      name
    |      lesson {
    |        __typename
    |        id
    |      }
    |    }
    |  }
    |}
    |fragment ProblemInterface on ProblemInterface {
    |  __typename
    |  status
    |  message
    |}
    """.trimMargin())
  }
}
