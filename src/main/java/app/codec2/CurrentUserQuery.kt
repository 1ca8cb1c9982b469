/*
 * Defines the CurrentUser GraphQL query for the Apollo runtime. It supplies the query text, name
 * and id, builds request bodies, and turns a JSON response into nested data classes. Each parse
 * overload ends in SimpleOperationResponseParser, which reads through Mapper starting at
 * Data.accountV2, then AccountV2 and CurrentUser with its User fragment. Every data class keeps a
 * RESPONSE_FIELDS array that its readers and marshaller address by index, and each marshaller
 * writes the fields back in that order. The query takes no variables.
 */
package app.codec2

import app.graphql.User
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

/**
 * Data is both the parsed type and the wrapped type, and plain Operation.Variables fits because
 * variables() returns the empty instance.
 */
public class CurrentUserQuery : Query<CurrentUserQuery.Data, CurrentUserQuery.Data, Operation.Variables> {
  /**
   * All four parse overloads end here; the parser gets this operation so it can read the body
   * through responseFieldMapper().
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<CurrentUserQuery.Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Buffers the bytes so they take the streaming path: parse(byteString) gains
   * ScalarTypeAdapters.DEFAULT in the one-argument overload, is wrapped here, then reaches the
   * BufferedSource overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<CurrentUserQuery.Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<CurrentUserQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CurrentUserQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Positional arguments follow the named overload's order, so autoPersistQueries is false and
   * withQueryDocument is true, and the default body carries the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> = CurrentUserQuery.Mapper()

  /**
   * Identity wrap, since Data is also the wrapped type; null stays null.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters,
  )

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Reads the query's [Data] from the response.
   */
  public class Mapper : ResponseFieldMapper<Data> {
    /**
     * The !! throws a NullPointerException when accountV2 is absent, matching optional=false on
     * RESPONSE_FIELDS[0].
     */
    public override fun map(responseReader: ResponseReader): Data = Data(
      accountV2 = responseReader.readObject(Data.RESPONSE_FIELDS[0], NodeWithTypenameMapper)!!,
    )
  }

  public data class Data(
    public val accountV2: AccountV2,
  ) : Operation.Data {
    public companion object {
      /**
       * Mapper and marshaller both address accountV2 as index 0, so reordering this array breaks
       * both; the fourth argument, false, marks the field required.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("accountV2", "accountV2", null, false, null)
      )
    }

      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], accountV2.marshaller())
      }
  }

  public data class AccountV2(
    public val __typename: String,
    public val currentUser: CurrentUser?,
  ) {
    public companion object {
      /**
       * Index 0 is the required __typename; index 1 has optional=true, matching the nullable
       * currentUser.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("currentUser", "currentUser", null, true, null)
      )
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The safe call hands writeObject a null marshaller when currentUser is null, instead of
          // failing.
          writer.writeObject(RESPONSE_FIELDS[1], currentUser?.marshaller())
      }
  }

  public data class CurrentUser(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    public data class Fragments(
      public val user: User,
    ) {
      public companion object {
        internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
      }

        /**
         * writeFragment runs the User marshaller on this same writer, so its fields sit inside the
         * CurrentUser object rather than under a separate key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeFragment(user.marshaller())
        }
    }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // Fragment fields follow __typename on the same writer, so both end up at one object
          // level.
          fragments.marshaller().marshal(writer)
      }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "ab1609699a4928ea8331c40b53e134c31b61f3473bbf83b504e127549128ef74"

    /**
     * Minified once when the companion initializes. The text must define every fragment reached
     * through spreads. User pulls in OnboardingUserStep, Avatar, Locale, Grade, School and Phone,
     * and OnboardingUserStep reaches the three Onboarding filter fragments in a chain. Dropping
     * one leaves a spread the server cannot resolve.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query CurrentUser {\n  accountV2 {\n    __typename\n    currentUser {\n      __typename\n      ...User\n    }\n  }\n}\nfragment User on CurrentUser {\n  __typename\n  id\n  ...OnboardingUserStep\n  availableAvatars {\n    __typename\n    ...Avatar\n  }\n  locale {\n    __typename\n    ...Locale\n  }\n  country {\n    __typename\n    code\n    name\n    locale {\n      __typename\n      ...Locale\n    }\n    fallbackLocale {\n      __typename\n      ...Locale\n    }\n    privacyStatement\n    termsAndConditions\n  }\n  avatar {\n    __typename\n    ...Avatar\n  }\n  fullName\n  grade {\n    __typename\n    ...Grade\n  }\n  school {\n    __typename\n    ...School\n  }\n  email\n  phone {\n    __typename\n    ...Phone\n  }\n  intercom {\n    __typename\n    androidUserHash\n  }\n  graduation {\n    __typename\n    header\n    newGradeName\n    oldGradeName\n    text\n  }\n}\nfragment OnboardingUserStep on CurrentUser {\n  __typename\n  onboarding {\n    __typename\n    step {\n      __typename\n      ... on PasswordOnboardingStep {\n        ok\n      }\n      ... on InfoOnboardingStep {\n        availableAvatars {\n          __typename\n          ...Avatar\n        }\n      }\n      ... on GradeOnboardingStep {\n        educationFilters {\n          __typename\n          educations {\n            __typename\n            ...OnboardingEducationFilter\n          }\n        }\n      }\n    }\n  }\n}\nfragment Avatar on Avatar {\n  __typename\n  id\n  name\n  url\n}\nfragment Locale on Locale {\n  __typename\n  value\n  name\n}\nfragment Grade on Grade {\n  __typename\n  id\n  level {\n    __typename\n    name\n  }\n}\nfragment School on School {\n  __typename\n  id\n  name\n  grades {\n    __typename\n    ...Grade\n  }\n}\nfragment Phone on Phone {\n  __typename\n  country\n  countryCode\n  number\n}\nfragment OnboardingEducationFilter on EducationFilter {\n  __typename\n  id\n  name\n  imageUrl\n  showSchools\n  schools {\n    __typename\n    ...OnboardingSchoolFilter\n  }\n}\nfragment OnboardingSchoolFilter on SchoolFilter {\n  __typename\n  id\n  name\n  imageUrl\n  showGrades\n  grades {\n    __typename\n    ...OnboardingGradeFilter\n  }\n}\nfragment OnboardingGradeFilter on GradeFilter {\n  __typename\n  id\n  name\n  imageUrl\n}"
    )

    /**
     * The returned name matches the operation name in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName =
        object: OperationName {
      public override fun name(): String = "CurrentUser"
    }
  }
}
