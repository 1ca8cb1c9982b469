/*
 * Defines a GraphQL mutation for signing into an account with a password. It sends one input
 * variable and turns the JSON reply into a tree of typed objects: Data, then AccountV2, then
 * Enter, then ByPassword. ByPassword holds either a success branch with tokens and a user, or a
 * FormProblem branch listing field errors. Each node class has a companion invoke that reads its
 * fields through a ResponseReader in the order of its RESPONSE_FIELDS array. Each node also has a
 * marshaller() that writes the same fields back in the same order. The parse and
 * composeRequestBody overloads all lead to the library's SimpleOperationResponseParser and
 * OperationRequestBodyComposer.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.input.AccountEnterByPasswordInput
import app.graphql.input.AccountEnterByPasswordInputMarshaller
import app.graphql.input.CustomScalarType
import app.graphql.OnboardingUserStep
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

/**
 * The operation object handed to the Apollo client. The only state it holds is the input, and both
 * equality and the request variables depend on it. Data is used as both the raw and the wrapped
 * result type, so wrapData passes the value through unchanged.
 */
class EnterByPasswordMutation(
  input: AccountEnterByPasswordInput
) : Mutation<EnterByPasswordMutation.Data, EnterByPasswordMutation.Data, Operation.Variables> {
    /**
     * The main parse path. The other three parse overloads reduce to this one, and the library
     * drives responseFieldMapper to build the Data tree from the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<EnterByPasswordMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can parse them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<EnterByPasswordMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters. With these, the custom ID scalar read in User comes back
     * through the default adapter rather than an app-supplied one.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<EnterByPasswordMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<EnterByPasswordMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false for autoPersist and true for withQueryDocument means this body carries the
     * full minified QUERY_DOCUMENT, not only the operationId.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT used for serializing the
     * variables.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Set once in init and never reassigned. equals, hashCode, toString and both views of the
   * variables all read it.
   */
  val input: AccountEnterByPasswordInput

  init {
    this.input = input
  }

  @Transient
  val variables: Operation.Variables = object: Operation.Variables() {
    // Exposes the variables as a one-entry map whose key "input" matches the $input name declared
    // in QUERY_DOCUMENT. If you rename the variable, change the key in this map, the marshaller
    // key and the document together.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["input"] = this@EnterByPasswordMutation.input
    }

    // Writes the input as a nested JSON object under "input" when the request body is composed.
    // The field-by-field encoding is delegated to AccountEnterByPasswordInputMarshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", AccountEnterByPasswordInputMarshaller(this@EnterByPasswordMutation.input))
    }
  }

  /**
   * Returns the cached instance instead of building a new Variables on every call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point the parser uses for the response root. It delegates to Data.invoke, which pulls in
   * the nested invoke methods one level at a time.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { responseReader -> Data.invoke(responseReader) }

  /**
   * Identity mapping, since the operation's data type and its wrapped type are both Data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * General form of the request body composer. The caller chooses whether to send the persisted
   * id, the full document, or both.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Fixed identifier returned to the library for this operation. It is passed through as-is and
   * not computed at runtime.
   */
  override fun operationId(): String = "d9d43f219945797bc1a26151718d704b9afbed589659a5089dc7dc659048067f"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Two mutations are equal when their inputs are equal. The variables object takes no part in the
   * comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is EnterByPasswordMutation) {
      return false
    }
    return input == other.input
  }

  /**
   * Consistent with equals: it hashes only the input.
   */
  override fun hashCode(): Int {
    return input.hashCode()
  }

  override fun toString(): String {
    return "EnterByPasswordMutation(input=$input)"
  }

  /**
   * Root of the response. It holds the single non-null accountV2 object.
   */
  class Data(
    val accountV2: AccountV2
  ) : Operation.Data {
      /**
       * Writes accountV2 under RESPONSE_FIELDS[0] by nesting that object's own marshaller, so the
       * output mirrors the shape that was read.
       */
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.accountV2.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      return accountV2 == other.accountV2
    }

    override fun hashCode(): Int = accountV2.hashCode()

    override fun toString(): String = "Data(accountV2=$accountV2)"

    companion object {
      operator fun invoke(reader: ResponseReader): Data = with(reader) {
        // The field is declared non-optional. If the reply has a null accountV2, the !! throws a
        // NullPointerException and parsing fails.
        val accountV2 = readObject<AccountV2>(RESPONSE_FIELDS[0]) { reader -> AccountV2.invoke(reader) }!!

        return Data(
            accountV2 = accountV2
        )
      }

      /**
       * Each index here is used directly by invoke and marshaller. Adding or reordering entries
       * means updating both.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("accountV2", "accountV2", null, false, null)
      )
    }
  }

  /**
   * Intermediate node that carries its GraphQL __typename alongside the required enter object.
   */
  class AccountV2(
    val typename: String,
    val enter: Enter
  ) {
      /**
       * Writes the fields in the same order as RESPONSE_FIELDS: typename first, then the nested
       * enter object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AccountV2.typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AccountV2.enter.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AccountV2) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      return enter == other.enter
    }

    /**
     * Standard 31-multiplier combination. For example, if typename hashes to 65 and enter hashes
     * to 2, the result is 65 * 31 + 2 = 2017.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + enter.hashCode()
      return result
    }

    override fun toString(): String {
      return "AccountV2(__typename=$typename, enter=$enter)"
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AccountV2 = with(reader) {
        // Both __typename and enter are required, so a null value for either one throws at the !!.
        val typename = readString(RESPONSE_FIELDS[0])!!
        val enter = readObject<Enter>(RESPONSE_FIELDS[1]) { reader -> Enter.invoke(reader) }!!

        return AccountV2(
            typename = typename,
            enter = enter
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("enter", "enter", null, false, null)
      )
    }
  }

  /**
   * Node whose byPassword field carries the mutation argument. Unlike its parents, that field is
   * nullable.
   */
  class Enter(
    val typename: String,
    val byPassword: ByPassword?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Enter.typename)
          // When byPassword is null, null is passed to writeObject, so the key is written with no
          // nested object.
          writer.writeObject(RESPONSE_FIELDS[1], this@Enter.byPassword?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Enter) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      return byPassword == other.byPassword
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      // A null byPassword contributes 0. With a typename hash of 65, the result is 65 * 31 + 0 =
      // 2015.
      result = 31 * result + (byPassword?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Enter(__typename=$typename, byPassword=$byPassword)"
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Enter = with(reader) {
        val typename = readString(RESPONSE_FIELDS[0])!!
        // There is no !! here, because RESPONSE_FIELDS[1] is marked optional (true). A null
        // byPassword in the reply becomes a null property instead of an exception.
        val byPassword = readObject<ByPassword>(RESPONSE_FIELDS[1]) { reader -> ByPassword.invoke(reader) }

        return Enter(
            typename = typename,
            byPassword = byPassword
        )
      }

      /**
       * The arguments map ties the byPassword field's input argument to the operation variable
       * named "input", matching byPassword(input: $input) in the document.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject(
              "byPassword",
              "byPassword",
              mapOf<String, Any>(
                  "input" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "input"
                  )
              ),
              true,
              null
          )
      )
    }
  }

  /**
   * Result of the password attempt, modeled as a union. Each possible concrete type has its own
   * nullable property, and the one that is filled depends on __typename.
   */
  class ByPassword(
    val typename: String,
    val asAccountEnterByPasswordSuccess: AsAccountEnterByPasswordSuccess?,
    val asFormProblem: AsFormProblem?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@ByPassword.typename)
          // A null branch yields a null fragment marshaller. Only the branch that was actually
          // parsed adds its fields to the output.
          writer.writeFragment(this@ByPassword.asAccountEnterByPasswordSuccess?.marshaller())
          writer.writeFragment(this@ByPassword.asFormProblem?.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ByPassword) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (asAccountEnterByPasswordSuccess != other.asAccountEnterByPasswordSuccess) {
        return false
      }
      return asFormProblem == other.asFormProblem
    }

    /**
     * The two branches are folded in with null counted as 0, so two results differing only in
     * which branch is set usually hash differently.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (asAccountEnterByPasswordSuccess?.hashCode() ?: 0)
      result = 31 * result + (asFormProblem?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "ByPassword(__typename=$typename, asAccountEnterByPasswordSuccess=$asAccountEnterByPasswordSuccess, asFormProblem=$asFormProblem)"
    }

    companion object {
      operator fun invoke(reader: ResponseReader): ByPassword = with(reader) {
        val typename = readString(RESPONSE_FIELDS[0])!!
        // readFragment checks the type condition on RESPONSE_FIELDS[1] against the object's
        // __typename. On a mismatch it returns null, so for any one reply at most one of the two
        // branch properties is non-null.
        val asAccountEnterByPasswordSuccess = readFragment<AsAccountEnterByPasswordSuccess>(RESPONSE_FIELDS[1]) {
            reader -> AsAccountEnterByPasswordSuccess.invoke(reader) }
        val asFormProblem = readFragment<AsFormProblem>(RESPONSE_FIELDS[2]) { reader -> AsFormProblem.invoke(reader) }

        return ByPassword(
            typename = typename,
            asAccountEnterByPasswordSuccess = asAccountEnterByPasswordSuccess,
            asFormProblem = asFormProblem
        )
      }

      /**
       * Both fragment entries reuse the __typename key. They differ only in their type conditions,
       * which decide which branch is read.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("AccountEnterByPasswordSuccess")))
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("FormProblem")))
          )
      )
    }
  }

  /**
   * Validation failure branch: a required list of per-field errors.
   */
  class AsFormProblem(
    val typename: String,
    val fields: List<Field2>
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsFormProblem.typename)
          // Writes each Field2 as an object entry in the list. The null check on values guards the
          // writer's callback parameter.
          writer.writeList(RESPONSE_FIELDS[1], this@AsFormProblem.fields) { values, listItemWriter ->
              values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AsFormProblem) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      return fields == other.fields
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + fields.hashCode()
      return result
    }

    override fun toString(): String {
      return "AsFormProblem(__typename=$typename, fields=$fields)"
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsFormProblem = with(reader) {
        val typename = readString(RESPONSE_FIELDS[0])!!
        // The list and each element are both treated as required. A null list, or a null element
        // inside it, throws a NullPointerException at the corresponding !!.
        val fields = readList<Field2>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Field2> { reader -> Field2.invoke(reader) } }!!.map { it!! }

        return AsFormProblem(
            typename = typename,
            fields = fields
        )
      }

      /**
       * forList with optional=false matches the !! in invoke. The element type comes from the
       * readObject call, not from this entry.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("fields", "fields", null, false, null)
      )
    }
  }

  /**
   * One validation error: the name of the form field and the message text, both required strings.
   */
  class Field2(
    val typename: String,
    val name: String,
    val message: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Field2.typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Field2.name)
          writer.writeString(RESPONSE_FIELDS[2], this@Field2.message)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Field2) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (name != other.name) {
        return false
      }
      return message == other.message
    }

    /**
     * Three-step 31-multiplier hash. With part hashes 1, 2 and 3, it gives (1 * 31 + 2) * 31 + 3 =
     * 1026.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    override fun toString(): String {
      return "Field(__typename=$typename, name=$name, message=$message)"
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Field2 = with(reader) {
        val typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        // All three strings are required, so any missing one aborts parsing of the entire
        // response.
        val message = readString(RESPONSE_FIELDS[2])!!

        return Field2(
            typename = typename,
            name = name,
            message = message
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("message", "message", null, false, null)
      )
    }
  }

  /**
   * Success branch: the pair of token strings and the signed-in user, all required.
   */
  class AsAccountEnterByPasswordSuccess(
    val typename: String,
    val accessToken: String,
    val refreshToken: String,
    val user: User
  ) {
      /**
       * Writes the two tokens as plain strings, then nests the user marshaller, following
       * RESPONSE_FIELDS order 0 through 3.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAccountEnterByPasswordSuccess.typename)
          writer.writeString(RESPONSE_FIELDS[1], this@AsAccountEnterByPasswordSuccess.accessToken)
          writer.writeString(RESPONSE_FIELDS[2], this@AsAccountEnterByPasswordSuccess.refreshToken)
          writer.writeObject(RESPONSE_FIELDS[3], this@AsAccountEnterByPasswordSuccess.user.marshaller())
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is AsAccountEnterByPasswordSuccess) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (accessToken != other.accessToken) {
        return false
      }
      if (refreshToken != other.refreshToken) {
        return false
      }
      return user == other.user
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + accessToken.hashCode()
      result = 31 * result + refreshToken.hashCode()
      result = 31 * result + user.hashCode()
      return result
    }

    override fun toString(): String {
      return "AsAccountEnterByPasswordSuccess(__typename=$typename, accessToken=$accessToken, refreshToken=$refreshToken, user=$user)"
    }

    companion object {
      operator fun invoke(reader: ResponseReader): AsAccountEnterByPasswordSuccess = with(reader) {
        val typename = readString(RESPONSE_FIELDS[0])!!
        val accessToken = readString(RESPONSE_FIELDS[1])!!
        val refreshToken = readString(RESPONSE_FIELDS[2])!!
        // The user is required. Its own invoke reads the custom id and the fragment data.
        val user = readObject<User>(RESPONSE_FIELDS[3]) { reader -> User.invoke(reader) }!!

        return AsAccountEnterByPasswordSuccess(
            typename = typename,
            accessToken = accessToken,
            refreshToken = refreshToken,
            user = user
        )
      }

      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("accessToken", "accessToken", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null),
          ResponseField.forObject("user", "user", null, false, null)
      )
    }
  }

  /**
   * Signed-in user. Besides __typename and the custom-scalar id, it carries a Fragments holder for
   * the shared OnboardingUserStep selection.
   */
  class User(
    val typename: String,
    val id: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@User.typename)
          // The id entry is built with forCustomType, so the cast to CustomTypeField holds. This
          // lets the scalar adapters map the ID scalar to a String.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@User.id)
          // The fragment fields are written directly into this user's writer, not under a separate
          // key, so they appear as siblings of typename and id.
          this@User.fragments.marshaller().marshal(writer)
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is User) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (id != other.id) {
        return false
      }
      return fragments == other.fragments
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): String {
      return "User(__typename=$typename, id=$id, fragments=$fragments)"
    }

    /**
     * Holder for the named fragments spread into User. There is exactly one: OnboardingUserStep.
     */
    class Fragments(
      val onboardingUserStep: OnboardingUserStep
    ) {
        /**
         * Passes the fragment's own marshaller to writeFragment, which merges its fields into the
         * enclosing object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.onboardingUserStep.marshaller())
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        return onboardingUserStep == other.onboardingUserStep
      }

      override fun hashCode(): Int = onboardingUserStep.hashCode()

      override fun toString(): String = "Fragments(onboardingUserStep=$onboardingUserStep)"

      companion object {
        operator fun invoke(reader: ResponseReader): Fragments = with(reader) {
          // OnboardingUserStep.parse reads the typename itself to choose its type branches. A
          // missing fragment throws at the !!.
          val onboardingUserStep = readFragment<OnboardingUserStep>(RESPONSE_FIELDS[0]) { reader ->
            OnboardingUserStep.parse(reader)
          }!!

          return Fragments(
              onboardingUserStep = onboardingUserStep
          )
        }

        /**
         * This fragment field has no type conditions (null), so readFragment is not filtered by
         * type and the fragment parser runs for this object.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      operator fun invoke(reader: ResponseReader): User = with(reader) {
        val typename = readString(RESPONSE_FIELDS[0])!!
        // The entry at index 1 is a CustomTypeField, so the cast succeeds. The value is read
        // through the adapter registered for CustomScalarType.ID and must not be null.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // RESPONSE_FIELDS[2] is the entry passed to readFragment here. The Fragments parser then
        // reads OnboardingUserStep from the same object.
        val fragments = readFragment<Fragments>(RESPONSE_FIELDS[2]) { reader -> Fragments.invoke(reader) }!!

        return User(
            typename = typename,
            id = id,
            fragments = fragments
        )
      }

      /**
       * Three entries: __typename, the ID-typed id, and a second __typename entry at index 2,
       * which invoke passes to readFragment.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomScalarType.ID, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Document sent when withQueryDocument is true. trimMargin strips everything up to each
     * leading pipe, ${'$'} puts a literal dollar sign before input, and QueryDocumentMinifier
     * compacts the whitespace before the string is stored.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation EnterByPassword(${'$'}input:  AccountEnterByPasswordInput!) {
      |  accountV2 {
      |    __typename
      |    enter {
      |      __typename
      |      byPassword(input: ${'$'}input) {
      |        __typename
      |        ... on AccountEnterByPasswordSuccess {
      |          accessToken
      |          refreshToken
      |          user {
      |            __typename
      |            id
      |            ...OnboardingUserStep
      |          }
      |        }
      |        ... on FormProblem {
      |          fields {
      |            __typename
      |            name
      |            message
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment OnboardingUserStep on CurrentUser {
      |  __typename
      |  onboarding {
      |    __typename
      |    step {
      |      __typename
      |      ... on PasswordOnboardingStep {
      |        ok
      |      }
      |      ... on InfoOnboardingStep {
      |        availableAvatars {
      |          __typename
      |          ...Avatar
      |        }
      |      }
      |      ... on GradeOnboardingStep {
      |        educationFilters {
      |          __typename
      |          educations {
      |            __typename
      |            ...OnboardingEducationFilter
      |          }
      |        }
      |      }
      |    }
      |  }
      |}
      |fragment Avatar on Avatar {
      |  __typename
      |  id
      |  name
      |  url
      |}
      |fragment OnboardingEducationFilter on EducationFilter {
      |  __typename
      |  id
      |  name
      |  imageUrl
      |  showSchools
      |  schools {
      |    __typename
      |    ...OnboardingSchoolFilter
      |  }
      |}
      |fragment OnboardingSchoolFilter on SchoolFilter {
      |  __typename
      |  id
      |  name
      |  imageUrl
      |  showGrades
      |  grades {
      |    __typename
      |    ...OnboardingGradeFilter
      |  }
      |}
      |fragment OnboardingGradeFilter on GradeFilter {
      |  __typename
      |  id
      |  name
      |  imageUrl
      |}
      """.trimMargin()
    )

    /**
     * Name reported for this operation. It matches the mutation name EnterByPassword declared in
     * QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "EnterByPassword"
    }
  }
}
