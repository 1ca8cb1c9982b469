/*
 * Describes the OnboardingSetPassword GraphQL mutation for the Apollo client: the password input,
 * the query text, the request body builders and the code that turns a response into a typed tree.
 * Parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper to walk
 * accountV2, onboarding and setPassword. setPassword resolves either to a success holding a user
 * or to a form problem that lists field errors. Each nested class keeps a RESPONSE_FIELDS array
 * whose positions are read by the mapper and written by that class's marshaller, so both sides
 * must use the same indexes. The single input value feeds the variables object, toString and
 * equality.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import app.graphql.OnboardingUserStep
import app.graphql.input.AccountOnboardingSetPasswordInput
import app.graphql.input.SetPasswordInputAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.ByteString

/**
 * Equality and hash depend only on input, so two instances built from equal inputs are
 * interchangeable as map keys.
 */
class OnboardingSetPasswordMutation(
  val input: AccountOnboardingSetPasswordInput
) : Mutation<OnboardingSetPasswordMutation.Data, OnboardingSetPasswordMutation.Data, Operation.Variables> {
    /**
     * Every parse overload ends here; the others either supply ScalarTypeAdapters.DEFAULT or first
     * wrap raw bytes in a Buffer.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardingSetPasswordMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<OnboardingSetPasswordMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<OnboardingSetPasswordMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<OnboardingSetPasswordMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, in the argument order of
     * the three-argument overload below, so the body carries the full query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)


  /**
   * The variable name input used here must match the Variable reference in
   * Onboarding.RESPONSE_FIELDS and the $input in QUERY_DOCUMENT, or the argument will not bind.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Raw value map keyed by variable name, holding the input object itself.
    override fun valueMap() = mutableMapOf<String, Any?>().apply {
      put("input", input)
    }
    // Serializes input through SetPasswordInputAdapter when the request body is written.
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", SetPasswordInputAdapter(input))
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * No extra wrapping is needed, so the parsed data is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The flags are passed straight through, so callers choose whether persisted-query mode is used
   * and whether the query text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    this, autoPersistQueries,
    withQueryDocument, scalarTypeAdapters
  )

  /**
   * Walks the response from the top down: each readObject lambda gets a reader positioned on that
   * object, and the RESPONSE_FIELDS index picks the field. accountV2, onboarding, user, the fields
   * list and every entry in it are asserted non-null, so a missing value throws. setPassword may
   * be null. The two readFragment calls on setPassword yield a value only when the response
   * typename matches that fragment's type condition, so an AccountOnboardingSetPasswordSuccess
   * response fills the first and leaves asFormProblem null. map { it!! } turns the List<Field?>
   * into a List<Field>.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
    Data(responseReader.readObject(Data.RESPONSE_FIELDS[0]) { accountV2Reader ->
      AccountV2(accountV2Reader.readString(AccountV2.RESPONSE_FIELDS[0])!!, accountV2Reader.readObject(AccountV2.RESPONSE_FIELDS[1]) { onboardingReader ->
        Onboarding(onboardingReader.readString(Onboarding.RESPONSE_FIELDS[0])!!, onboardingReader.readObject(Onboarding.RESPONSE_FIELDS[1]) { setPasswordReader ->
          SetPassword(setPasswordReader.readString(SetPassword.RESPONSE_FIELDS[0])!!, setPasswordReader.readFragment(SetPassword.RESPONSE_FIELDS[1]) { successReader ->
            AsAccountOnboardingSetPasswordSuccess(successReader.readString(AsAccountOnboardingSetPasswordSuccess.RESPONSE_FIELDS[0])!!, successReader.readObject(AsAccountOnboardingSetPasswordSuccess.RESPONSE_FIELDS[1]) { userReader ->
              User(userReader.readString(User.RESPONSE_FIELDS[0])!!, User.Fragments(
                onboardingUserStep = userReader.readFragment(User.Fragments.RESPONSE_FIELDS[0]) { fragmentReader -> OnboardingUserStep.parse(fragmentReader) }!!
              ))
            }!!)
          }, setPasswordReader.readFragment(SetPassword.RESPONSE_FIELDS[2]) { problemReader ->
            AsFormProblem(problemReader.readString(AsFormProblem.RESPONSE_FIELDS[0])!!, problemReader.readList(AsFormProblem.RESPONSE_FIELDS[1]) { listItemReader ->
              listItemReader.readObject { fieldReader ->
                Field(fieldReader.readString(Field.RESPONSE_FIELDS[0])!!, fieldReader.readString(Field.RESPONSE_FIELDS[1])!!, fieldReader.readString(Field.RESPONSE_FIELDS[2])!!)
              }
            }!!.map { it!! })
          })
        })
      }!!)
    }!!)
  }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same fixed identifier for every instance, whatever the input.
   */
  override fun operationId(): String = "8a109af290e9e8a75d8dc7a85459f7ccb6f075349611f623a1de0141e1615ca8"

  /**
   * The output includes input through its own toString.
   */
  override fun toString(): String = "OnboardingSetPasswordMutation(input=$input)"

  /**
   * Compares only input, because variables is built from it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnboardingSetPasswordMutation) return false

    return (this.input == other.input)
  }

  override fun hashCode(): Int = (input.hashCode())

  /**
   * Root of the parsed result; accountV2 cannot be null because the mapper asserts it.
   */
  class Data(val accountV2: AccountV2) : Operation.Data {
      // Writes the tree back out in the same shape the mapper reads, starting at
      // RESPONSE_FIELDS[0].
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.accountV2.marshaller())
      }


    override fun toString(): String = "Data(accountV2=$accountV2)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      return (this.accountV2 == other.accountV2)
    }

    override fun hashCode(): Int = (accountV2.hashCode())


    companion object {
      // forObject arguments are, in order: response name, field name, no arguments, not optional
      // and no conditions.
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forObject("accountV2", "accountV2", null, false, null)
      )
    }
  }

  class AccountV2(
    val __typename: String,
    val onboarding: Onboarding
  ) {
      /**
       * Writes the typename and then onboarding at the same indexes the mapper reads from.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AccountV2.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AccountV2.onboarding.marshaller())
      }


    override fun toString(): String = "AccountV2(__typename=$__typename, onboarding=$onboarding)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AccountV2) return false

      return (this.__typename == other.__typename) &&
              (this.onboarding == other.onboarding)
    }

    /**
     * Combines hashes with the 31 multiplier; with a typename hash of 2 and an onboarding hash of
     * 5, the result is 31*2+5 = 67.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onboarding.hashCode())
      return result
    }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
         , ResponseField.forObject("onboarding", "onboarding", null, false, null)
      )
    }
  }

  /**
   * setPassword is nullable because the mapper reads it without a non-null assertion.
   */
  class Onboarding(
    val __typename: String,
    val setPassword: SetPassword?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Onboarding.__typename)
          // When setPassword is null, a null marshaller is passed to writeObject for that field.
          writer.writeObject(RESPONSE_FIELDS[1], this@Onboarding.setPassword?.marshaller())
      }


    override fun toString(): String = "Onboarding(__typename=$__typename, setPassword=$setPassword)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Onboarding) return false

      return (this.__typename == other.__typename) &&
              (this.setPassword == other.setPassword)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null setPassword adds 0, so a typename hash of 2 gives 31*2+0 = 62.
      result = 31 * result + (setPassword?.hashCode() ?: 0)
      return result
    }


    companion object {
      /**
       * The setPassword entry binds its input argument to the operation variable named input,
       * which matches the key in variables, and is marked optional (true).
       */
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
         , ResponseField.forObject("setPassword", "setPassword", mapOf("input" to mapOf("kind" to "Variable", "variableName" to "input")), true, null)
      )
    }
  }

  /**
   * Each variant field is filled only when the response typename matches that variant's type
   * condition in RESPONSE_FIELDS.
   */
  class SetPassword(
    val __typename: String,
    val asAccountOnboardingSetPasswordSuccess: AsAccountOnboardingSetPasswordSuccess?,
    val asFormProblem: AsFormProblem?
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@SetPassword.__typename)
          // An absent variant gives writeFragment a null marshaller; the two calls follow the
          // order of the fragments in RESPONSE_FIELDS.
          writer.writeFragment(this@SetPassword.asAccountOnboardingSetPasswordSuccess?.marshaller())
          writer.writeFragment(this@SetPassword.asFormProblem?.marshaller())
      }


    override fun toString(): String = "SetPassword(__typename=$__typename, asAccountOnboardingSetPasswordSuccess=$asAccountOnboardingSetPasswordSuccess, asFormProblem=$asFormProblem)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SetPassword) return false

      return (this.__typename == other.__typename) &&
              (this.asAccountOnboardingSetPasswordSuccess == other.asAccountOnboardingSetPasswordSuccess) &&
              (this.asFormProblem == other.asFormProblem)
    }

    /**
     * Null variants add 0; for example, hashes 2, 5 and null give (31*2+5)*31+0 = 2077.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (asAccountOnboardingSetPasswordSuccess?.hashCode() ?: 0)
      result = 31 * result + (asFormProblem?.hashCode() ?: 0)
      return result
    }


    companion object {
      /**
       * Indexes 1 and 2 are fragments with type conditions on AccountOnboardingSetPasswordSuccess
       * and FormProblem; the mapper's two readFragment calls use exactly these positions.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
         , ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AccountOnboardingSetPasswordSuccess"))))
         , ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FormProblem"))))
      )
    }
  }

  /**
   * The success variant; user is required and asserted non-null in the mapper.
   */
  class AsAccountOnboardingSetPasswordSuccess(
    val __typename: String,
    val user: User
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsAccountOnboardingSetPasswordSuccess.__typename)
          writer.writeObject(RESPONSE_FIELDS[1], this@AsAccountOnboardingSetPasswordSuccess.user.marshaller())
      }


    override fun toString(): String = "AsAccountOnboardingSetPasswordSuccess(__typename=$__typename, user=$user)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsAccountOnboardingSetPasswordSuccess) return false

      return (this.__typename == other.__typename) &&
              (this.user == other.user)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (user.hashCode())
      return result
    }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
         , ResponseField.forObject("user", "user", null, false, null)
      )
    }
  }

  /**
   * Holds the typename plus the OnboardingUserStep fragment, which OnboardingUserStep.parse reads
   * from the same reader as the user's own fields.
   */
  class User(
    val __typename: String,
    val fragments: Fragments
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
          // Fragment fields go into the same writer as the user's typename, not into a nested
          // object, which mirrors how they were read.
          this@User.fragments.marshaller().marshal(writer)
      }


    override fun toString(): String = "User(__typename=$__typename, fragments=$fragments)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is User) return false

      return (this.__typename == other.__typename) &&
              (this.fragments == other.fragments)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (fragments.hashCode())
      return result
    }


    /**
     * Wraps the named fragment so that it is compared and hashed as a single value inside User.
     */
    class Fragments(
      val onboardingUserStep: OnboardingUserStep
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(this@Fragments.onboardingUserStep.marshaller())
        }


      override fun toString(): String = "Fragments(onboardingUserStep=$onboardingUserStep)"

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false

        return (this.onboardingUserStep == other.onboardingUserStep)
      }

      override fun hashCode(): Int = (onboardingUserStep.hashCode())


      companion object {
        // A fragment entry with no type condition, so it is read for every user.
        val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }

    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
         , ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }
  }

  /**
   * The form error variant, with one Field per reported error, each carrying a name and a message.
   */
  class AsFormProblem(
    val __typename: String,
    val fields: List<Field>
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AsFormProblem.__typename)
          // Each Field is written as a nested object through its own marshaller; a null list
          // writes no items.
          writer.writeList(RESPONSE_FIELDS[1], this@AsFormProblem.fields) { values, listItemWriter ->
              values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
          }
      }


    override fun toString(): String = "AsFormProblem(__typename=$__typename, fields=$fields)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AsFormProblem) return false

      return (this.__typename == other.__typename) &&
              (this.fields == other.fields)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The list hash combines the hash of every Field in order, so the same errors in a different
      // order hash differently.
      result = 31 * result + (fields.hashCode())
      return result
    }


    companion object {
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
         , ResponseField.forList("fields", "fields", null, false, null)
      )
    }
  }

  /**
   * All three strings are required; the mapper asserts each of them non-null.
   */
  class Field(
    val __typename: String,
    val name: String,
    val message: String
  ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Field.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@Field.name)
          writer.writeString(RESPONSE_FIELDS[2], this@Field.message)
      }


    override fun toString(): String = "Field(__typename=$__typename, name=$name, message=$message)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Field) return false

      return (this.__typename == other.__typename) &&
              (this.name == other.name) &&
              (this.message == other.message)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (name.hashCode())
      result = 31 * result + (message.hashCode())
      return result
    }


    companion object {
      /**
       * The mapper reads these three positions in this order, and the marshaller writes them in
       * the same order.
       */
      val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null)
             , ResponseField.forString("name", "name", null, false, null)
             , ResponseField.forString("message", "message", null, false, null)
      )
    }
  }

  companion object {
    /**
     * Returns OnboardingSetPassword, the same name that follows mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "OnboardingSetPassword"
    }

    /**
     * QueryDocumentMinifier collapses the whitespace before the text is used. The \$ escapes keep
     * Kotlin from treating $input as a string template. The selections must match the mapper:
     * accountV2, onboarding, and setPassword with its two inline fragments. OnboardingUserStep and
     * the fragments it spreads (Avatar, OnboardingEducationFilter, OnboardingSchoolFilter and
     * OnboardingGradeFilter) are appended so that every spread in the document has a definition.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation OnboardingSetPassword(\$input: AccountOnboardingSetPasswordInput!) {\n"
            + "  accountV2 {\n"
            + "    __typename\n"
            + "    onboarding {\n"
            + "      __typename\n"
            + "      setPassword(input: \$input) {\n"
            + "        __typename\n"
            + "        ... on AccountOnboardingSetPasswordSuccess {\n"
            + "          user {\n"
            + "            __typename\n"
            + "            ...OnboardingUserStep\n"
            + "          }\n"
            + "        }\n"
            + "        ... on FormProblem {\n"
            + "          fields {\n"
            + "            __typename\n"
            + "            name\n"
            + "            message\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment OnboardingUserStep on CurrentUser {\n"
            + "  __typename\n"
            + "  onboarding {\n"
            + "    __typename\n"
            + "    step {\n"
            + "      __typename\n"
            + "      ... on PasswordOnboardingStep {\n"
            + "        ok\n"
            + "      }\n"
            + "      ... on InfoOnboardingStep {\n"
            + "        availableAvatars {\n"
            + "          __typename\n"
            + "          ...Avatar\n"
            + "        }\n"
            + "      }\n"
            + "      ... on GradeOnboardingStep {\n"
            + "        educationFilters {\n"
            + "          __typename\n"
            + "          educations {\n"
            + "            __typename\n"
            + "            ...OnboardingEducationFilter\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment Avatar on Avatar {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  url\n"
            + "}\n"
            + "fragment OnboardingEducationFilter on EducationFilter {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  imageUrl\n"
            + "  showSchools\n"
            + "  schools {\n"
            + "    __typename\n"
            + "    ...OnboardingSchoolFilter\n"
            + "  }\n"
            + "}\n"
            + "fragment OnboardingSchoolFilter on SchoolFilter {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  imageUrl\n"
            + "  showGrades\n"
            + "  grades {\n"
            + "    __typename\n"
            + "    ...OnboardingGradeFilter\n"
            + "  }\n"
            + "}\n"
            + "fragment OnboardingGradeFilter on GradeFilter {\n"
            + "  __typename\n"
            + "  id\n"
            + "  name\n"
            + "  imageUrl\n"
            + "}"
            )
  }
}
