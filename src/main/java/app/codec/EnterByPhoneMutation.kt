/*
 * Defines a GraphQL mutation that sends an AccountEnterByOtpInput and models the nested reply from
 * accountV2 through enter and byOtp. That reply ends in either a success branch carrying tokens
 * and a user, or a problem branch carrying a message, verification details and form problem
 * fragments. To build a request, the instance is handed to OperationRequestBodyComposer, which
 * reads the query text, the operation name and the variables object. Replies are parsed by
 * SimpleOperationResponseParser, which uses DataMapper to build Data. Each nested response class
 * pairs a FIELDS array with a marshaller that writes values back out by FIELDS index, so the two
 * must stay aligned.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller

import java.io.IOException
import okio.BufferedSource
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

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

import app.graphql.FormProblem
import app.graphql.input.AccountEnterByOtpInput
import app.graphql.input.AccountEnterByOtpInputMarshaller

/**
 * The single input is the only constructor state, so as a data class two instances with equal
 * inputs compare and hash as equal.
 */
data class EnterByPhoneMutation(val input: AccountEnterByOtpInput) : Mutation<EnterByPhoneMutation.Data, EnterByPhoneMutation.Data, Operation.Variables> {
    /**
     * Parses a raw response from the stream, with the parser calling back into responseFieldMapper
     * to build the data tree; read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<EnterByPhoneMutation.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Writes the bytes into a fresh okio Buffer so that the stream-based overload above does all
     * the parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<EnterByPhoneMutation.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * These convenience overloads pass ScalarTypeAdapters.DEFAULT, so custom scalar adapters apply
     * only when callers pass them explicitly.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<EnterByPhoneMutation.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<EnterByPhoneMutation.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags are false for withoutAutoPersistedQueryExtensions and true for withDefaultValues,
     * going by the parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	@Transient
	val variables: Operation.Variables = object : Operation.Variables() {
		// Returns a fresh insertion-ordered map on each call, with the single key input mapped to
		// the input object as is, without conversion.
		override fun valueMap(): Map<String, Any?> {
			val result = LinkedHashMap<String, Any?>()
			val a_input = input

			result["input"] = a_input
			return result
		}

		// Writes the input as a nested object under the key input, leaving field-by-field encoding
		// to AccountEnterByOtpInputMarshaller. The key has to match $input in the query text and
		// the variableName in Enter.FIELDS.
		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				val a_input = this@EnterByPhoneMutation.input
				writer.writeObject("input", AccountEnterByOtpInputMarshaller(a_input))
			}
		}
	}

	/**
	 * A new mapper is created per call; it keeps no state between calls.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataMapper()
	/**
	 * Data already serves as the wrapped type, so the value is returned unchanged, null included.
	 */
	override fun wrapData(data: Data?): Data? = data
	override fun queryDocument(): String = OPERATION_DEFINITION
	override fun operationId(): String = "f7533aa149d0d78e30960463390f4ab4372a9a459e6c06a7d2c7f3f9c88db3e9"
	override fun name(): OperationName = OPERATION_NAME
	override fun variables(): Operation.Variables = variables

	/**
	 * Forwards both flags unchanged; the shorter overloads above call the composer directly rather
	 * than going through this method.
	 */
	override fun composeRequestBody(withoutAutoPersistedQueryExtensions: Boolean, withDefaultValues: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, withoutAutoPersistedQueryExtensions,
					withDefaultValues, scalarTypeAdapters)

	/**
	 * Mirrors the accountV2 selection: its type name and the required enter object.
	 */
	data class AccountV2(
		val typename: String,
		val enter: Enter
	) {
	    // Writes FIELDS[0] then FIELDS[1], delegating enter to its own marshaller, in the same
	    // order the FIELDS array declares.
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@AccountV2.typename)
	        writer.writeObject(FIELDS[1], this@AccountV2.enter.marshaller())
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
			ResponseField.forObject("enter", "enter", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * Success branch of byOtp, filled when the reply type is AccountEnterByOtpSuccess; both tokens
	 * and the user are declared non-null in FIELDS.
	 */
	data class AsAccountEnterByOtpSuccess(
		val typename: String,
		val accessToken: String,
		val refreshToken: String,
		val user: User
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@AsAccountEnterByOtpSuccess.typename)
	        writer.writeString(FIELDS[1], this@AsAccountEnterByOtpSuccess.accessToken)
	        writer.writeString(FIELDS[2], this@AsAccountEnterByOtpSuccess.refreshToken)
	        writer.writeObject(FIELDS[3], this@AsAccountEnterByOtpSuccess.user.marshaller())
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("accessToken", "accessToken", null, false, null),
			ResponseField.forString("refreshToken", "refreshToken", null, false, null),
			ResponseField.forObject("user", "user", null, false, null)
			)
		}
	}

	/**
	 * Problem branch, selected when the reply type is EnterByOtpProblem; message is the only
	 * nullable value, matching the optional flag true on FIELDS[1].
	 */
	data class AsEnterByOtpProblem(
		val typename: String,
		val message: String?,
		val verification: Verification,
		val fragments: Fragments
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@AsEnterByOtpProblem.typename)
	        writer.writeString(FIELDS[1], this@AsEnterByOtpProblem.message)
	        writer.writeObject(FIELDS[2], this@AsEnterByOtpProblem.verification.marshaller())
	        // The fragment marshaller writes straight into the same writer, so its fields land at
	        // the same level as message and verification rather than under a nested key.
	        this@AsEnterByOtpProblem.fragments.marshaller().marshal(writer)
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forString("message", "message", null, true, null),
			ResponseField.forObject("verification", "verification", null, false, null),
			ResponseField.forString("__typename", "__typename", null, false, null)
			)
		}

		/**
		 * formProblem is nullable because its fragment applies only to the three type names in the
		 * condition below; for any other type it stays null and writeFragment receives null.
		 */
		data class Fragments(
			val formProblem: FormProblem?
		) {
		    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		        writer.writeFragment(this@Fragments.formProblem?.marshaller())
		    }

			companion object {
				val FIELDS = arrayOf(
				ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
						"EnterByOtpProblem",
						"ForgotPasswordCheckVerificationCodeProblem",
						"FormProblem"
				))))
				)
			}

		}
	}

	/**
	 * Each branch fragment in FIELDS has a condition naming a single type, so for a given typename
	 * at most one branch can match; for any other type both stay null.
	 */
	data class ByOtp(
		val typename: String,
		val asAccountEnterByOtpSuccess: AsAccountEnterByOtpSuccess?,
		val asEnterByOtpProblem: AsEnterByOtpProblem?
	) {
	    /**
	     * A null branch passes null to writeFragment, so only the populated branch adds fields to
	     * the output.
	     */
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@ByOtp.typename)
	        writer.writeFragment(this@ByOtp.asAccountEnterByOtpSuccess?.marshaller())
	        writer.writeFragment(this@ByOtp.asEnterByOtpProblem?.marshaller())
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, null),
			ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
					"AccountEnterByOtpSuccess"
			)))),
			ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
					"EnterByOtpProblem"
			))))
			)
		}
	}

	/**
	 * Root of the parsed response, holding the required accountV2 object that DataMapper reads.
	 */
	data class Data(
		val accountV2: AccountV2
	) : Operation.Data {
	    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeObject(FIELDS[0], this@Data.accountV2.marshaller())
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forObject("accountV2", "accountV2", emptyMap(), false, emptyList())
			)
		}
	}

	/**
	 * byOtp is nullable, matching the optional flag true on FIELDS[1], so a reply without it still
	 * parses.
	 */
	data class Enter(
		val typename: String,
		val byOtp: ByOtp?
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@Enter.typename)
	        writer.writeObject(FIELDS[1], this@Enter.byOtp?.marshaller())
	    }

		companion object {
			/**
			 * The byOtp arguments map refers to the operation variable named input instead of
			 * embedding a value, tying this field to the entry the variables object emits under
			 * that key.
			 */
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
			ResponseField.forObject("byOtp", "byOtp", mapOf<String, Any>("input" to mapOf<String, Any>("kind" to "Variable", "variableName" to "input")), true, emptyList())
			)
		}
	}

	/**
	 * Holds the user's type name and the OnboardingUserStep fragment, which is non-nullable here,
	 * so its marshaller is always called.
	 */
	data class User(
		val typename: String,
		val fragments: Fragments
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@User.typename)
	        this@User.fragments.marshaller().marshal(writer)
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
			ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		data class Fragments(
			val onboardingUserStep: app.graphql.OnboardingUserStep
		) {
		    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		        writer.writeFragment(this@Fragments.onboardingUserStep.marshaller())
		    }

			companion object {
				val FIELDS = arrayOf(
				ResponseField.forFragment("__typename", "__typename", emptyList())
				)
			}

		}
	}

	/**
	 * Verification block of the problem branch; its data lives in the app.graphql.Verification2
	 * fragment, whose marshaller writes into the same writer as typename.
	 */
	data class Verification(
		val typename: String,
		val fragments: Fragments
	) {
	    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
	        writer.writeString(FIELDS[0], this@Verification.typename)
	        this@Verification.fragments.marshaller().marshal(writer)
	    }

		companion object {
			val FIELDS = arrayOf(
			ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
			ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
			)
		}

		data class Fragments(
			val verification: app.graphql.Verification2
		) {
		    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
		        writer.writeFragment(this@Fragments.verification.marshaller())
		    }

			companion object {
				val FIELDS = arrayOf(
				ResponseField.forFragment("__typename", "__typename", emptyList())
				)
			}

		}
	}

	// Reads the top-level accountV2 object of the response into Data.
	class DataMapper : ResponseFieldMapper<Data> {
		/**
		 * The read result is forced non-null with !!, so a response without accountV2 throws
		 * NullPointerException. It is then cast to AccountV2, which throws ClassCastException if
		 * the reader returns another type.
		 */
		override fun map(responseReader: ResponseReader): Data {
			val accountV2 = responseReader.readObject(Data.FIELDS[0], NamedSingleRefReader)!! as AccountV2
			return Data(
				accountV2 = accountV2
			)
		}
	}

	companion object {
		/**
		 * Query text sent to the server. The ${'$'} template emits a literal dollar sign so Kotlin
		 * does not treat $input as string interpolation, and the minifier compacts the text before
		 * use. Field names and type conditions here must agree with the nested FIELDS arrays, or
		 * parsing will miss values.
		 */
		val OPERATION_DEFINITION = QueryDocumentMinifier.minify("mutation EnterByPhone(${'$'}input:  AccountEnterByOtpInput!) {\n" +
				"  accountV2 {\n" +
				"    __typename\n" +
				"    enter {\n" +
				"      __typename\n" +
				"      byOtp(input: ${'$'}input) {\n" +
				"        __typename\n" +
				"        ... on AccountEnterByOtpSuccess {\n" +
				"          accessToken\n" +
				"          refreshToken\n" +
				"          user {\n" +
				"            __typename\n" +
				"            ...OnboardingUserStep\n" +
				"          }\n" +
				"        }\n" +
				"        ... on EnterByOtpProblem {\n" +
				"          ...FormProblem\n" +
				"          message\n" +
				"          verification {\n" +
				"            __typename\n" +
				"            ...Verification\n" +
				"          }\n" +
				"        }\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment OnboardingUserStep on CurrentUser {\n" +
				"  __typename\n" +
				"  onboarding {\n" +
				"    __typename\n" +
				"    step {\n" +
				"      __typename\n" +
				"      ... on PasswordOnboardingStep {\n" +
				"        ok\n" +
				"      }\n" +
				"      ... on InfoOnboardingStep {\n" +
				"        availableAvatars {\n" +
				"          __typename\n" +
				"          ...Avatar\n" +
				"        }\n" +
				"      }\n" +
				"      ... on GradeOnboardingStep {\n" +
				"        educationFilters {\n" +
				"          __typename\n" +
				"          educations {\n" +
				"            __typename\n" +
				"            ...OnboardingEducationFilter\n" +
				"          }\n" +
				"        }\n" +
				"      }\n" +
				"    }\n" +
				"  }\n" +
				"}\n" +
				"fragment Avatar on Avatar {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  url\n" +
				"}\n" +
				"fragment OnboardingEducationFilter on EducationFilter {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  imageUrl\n" +
				"  showSchools\n" +
				"  schools {\n" +
				"    __typename\n" +
				"    ...OnboardingSchoolFilter\n" +
				"  }\n" +
				"}\n" +
				"fragment OnboardingSchoolFilter on SchoolFilter {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  imageUrl\n" +
				"  showGrades\n" +
				"  grades {\n" +
				"    __typename\n" +
				"    ...OnboardingGradeFilter\n" +
				"  }\n" +
				"}\n" +
				"fragment OnboardingGradeFilter on GradeFilter {\n" +
				"  __typename\n" +
				"  id\n" +
				"  name\n" +
				"  imageUrl\n" +
				"}\n" +
				"fragment FormProblem on IFormProblem {\n" +
				"  __typename\n" +
				"  fields {\n" +
				"    __typename\n" +
				"    name\n" +
				"    message\n" +
				"  }\n" +
				"}\n" +
				"fragment Verification on Verification {\n" +
				"  __typename\n" +
				"  delay\n" +
				"  kind\n" +
				"  token\n" +
				"  phone {\n" +
				"    __typename\n" +
				"    countryCode\n" +
				"    number\n" +
				"  }\n" +
				"  loginType\n" +
				"  status\n" +
				"}")
		/**
		 * Reports the same operation name that appears in the mutation header of
		 * OPERATION_DEFINITION.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name() = "EnterByPhone"
		}
	}
}
