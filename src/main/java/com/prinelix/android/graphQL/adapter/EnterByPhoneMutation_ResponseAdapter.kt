/*
 * Converts the JSON response of the phone-entry mutation into EnterByPhoneMutation model objects
 * and back, with one nested adapter per level: Data reads account, Account reads enter, Enter
 * reads the nullable byOtp, and ByOtp reads its __typename and then fills a success shape (user
 * with locale) or a problem shape (message, field errors, verification). Each fromJson loops on
 * selectName over its RESPONSE_NAMES, keeps the value for each matched index, and leaves the loop
 * on any result it has no branch for. Adapters that rewind the reader so a fragment adapter can
 * read the same object again are always wrapped with obj(true), which buffers that object and
 * makes a second pass possible.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.EnterByPhoneMutation
import com.prinelix.android.graphQL.fragment.LocaleImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingUserStepImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.VerificationImpl_ResponseAdapter

@Suppress("DEPRECATION")
object EnterByPhoneMutation_ResponseAdapter {
  object Data : Adapter<EnterByPhoneMutation.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order.
     */
    val RESPONSE_NAMES = listOf<String>(
	"account",
)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.Data {
      var _account: EnterByPhoneMutation.Account? = null
      // Names outside RESPONSE_NAMES are never stored; the loop stops on any result other than the
      // indices handled below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Account never rewinds the reader, so it needs no buffering and is wrapped with
          // obj(false).
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // account is required: if it was never read, missingField raises an error instead of
      // building Data with a null account.
      return EnterByPhoneMutation.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.Data) {
      writer.name("account")
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<EnterByPhoneMutation.Account> {
    val RESPONSE_NAMES = listOf<String>(
	"enter",
)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.Account {
      var _enter: EnterByPhoneMutation.Enter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enter = Enter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnterByPhoneMutation.Account(
        enter = _enter ?: missingField(reader, "enter")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.Account) {
      writer.name("enter")
      Enter.obj(false).toJson(writer, customScalarAdapters, value.enter)
    }
  }

  object Enter : Adapter<EnterByPhoneMutation.Enter> {
    val RESPONSE_NAMES = listOf<String>(
	"byOtp",
)
    /**
     * byOtp is nullable, so a JSON null and an absent field both leave _byOtp null; unlike the
     * other levels, there is no missingField check here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.Enter {
      var _byOtp: EnterByPhoneMutation.ByOtp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _byOtp = ByOtp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnterByPhoneMutation.Enter(
        byOtp = _byOtp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.Enter) {
      writer.name("byOtp")
      ByOtp.obj(true).nullable().toJson(writer, customScalarAdapters, value.byOtp)
    }
  }

  object ByOtp : Adapter<EnterByPhoneMutation.ByOtp> {
    val RESPONSE_NAMES = listOf<String>(
	"__typename",
)
    /**
     * The typename must be known before choosing a shape, so the first pass over the object reads
     * only __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.ByOtp {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails right away with IllegalStateException, before any inline shape
      // is tried.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onAccountEnterByOtpSuccess: EnterByPhoneMutation.OnAccountEnterByOtpSuccess? = null
      // The two checks are separate ifs rather than an else-if, so each shape is tested against
      // the same __typename; when neither check passes, both stay null and only typename is kept.
      if (possibleTypes("AccountEnterByOtpSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already consumed the object's fields, so the reader goes back to
        // the object's first field; this works only because ByOtp is wrapped with obj(true).
        reader.rewind()
        onAccountEnterByOtpSuccess = OnAccountEnterByOtpSuccess.read(reader, customScalarAdapters)
      }
      var onEnterByOtpProblem: EnterByPhoneMutation.OnEnterByOtpProblem? = null
      if (possibleTypes("EnterByOtpProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEnterByOtpProblem = OnEnterByOtpProblem.read(reader, customScalarAdapters)
      }
      return EnterByPhoneMutation.ByOtp(
        __typename = __typename,
        onAccountEnterByOtpSuccess = onAccountEnterByOtpSuccess,
        onEnterByOtpProblem = onEnterByOtpProblem
      )
    }

    /**
     * On output, __typename is written first and then the fields of every non-null inline shape go
     * into the same object; the typename is not checked again here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.ByOtp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onAccountEnterByOtpSuccess?.let { OnAccountEnterByOtpSuccess.write(writer, customScalarAdapters, it) }
      value.onEnterByOtpProblem?.let { OnEnterByOtpProblem.write(writer, customScalarAdapters, it) }
    }
  }

  object OnAccountEnterByOtpSuccess : Adapter<EnterByPhoneMutation.OnAccountEnterByOtpSuccess> {
    val RESPONSE_NAMES = listOf<String>(
	"user",
)
    /**
     * read and write work inside an object that ByOtp has already opened; fromJson and toJson only
     * delegate to them, so the type also works as a plain Adapter.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.OnAccountEnterByOtpSuccess {
      var _user: EnterByPhoneMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // User rewinds the reader in its own fromJson, so it must be wrapped with obj(true) for
          // the second pass to be possible.
          0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnterByPhoneMutation.OnAccountEnterByOtpSuccess(
        user = _user ?: missingField(reader, "user")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.OnAccountEnterByOtpSuccess) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.OnAccountEnterByOtpSuccess) {
      write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.OnAccountEnterByOtpSuccess {
      return read(reader, customScalarAdapters)
    }
  }

  object User : Adapter<EnterByPhoneMutation.User> {
    val RESPONSE_NAMES = listOf<String>(
	"__typename",
	"locale",
)
    /**
     * Reads __typename and locale in a first pass, then hands the whole object to the
     * OnboardingUserStep fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.User {
      var __typename: String? = null
      var _locale: EnterByPhoneMutation.Locale? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _locale = Locale.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      val onboardingUserStep = OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.fromJson(reader, customScalarAdapters)
      // The required-field checks run only after the fragment read, so a missing __typename or
      // locale is reported after OnboardingUserStep has already parsed the object.
      return EnterByPhoneMutation.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        locale = _locale ?: missingField(reader, "locale"),
        onboardingUserStep = onboardingUserStep
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("locale")
      Locale.obj(true).toJson(writer, customScalarAdapters, value.locale)
      // The fragment's fields are written into the same object after __typename and locale, not as
      // a nested object.
      OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.toJson(writer, customScalarAdapters, value.onboardingUserStep)
    }
  }

  object Locale : Adapter<EnterByPhoneMutation.Locale> {
    val RESPONSE_NAMES = listOf<String>(
	"__typename",
)
    /**
     * This follows the same two-pass pattern as User: it reads __typename, rewinds, and lets
     * LocaleImpl_ResponseAdapter read the object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.Locale {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val locale = LocaleImpl_ResponseAdapter.Locale.fromJson(reader, customScalarAdapters)
      return EnterByPhoneMutation.Locale(
        __typename = __typename ?: missingField(reader, "__typename"),
        locale = locale
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.Locale) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocaleImpl_ResponseAdapter.Locale.toJson(writer, customScalarAdapters, value.locale)
    }
  }

  object OnEnterByOtpProblem : Adapter<EnterByPhoneMutation.OnEnterByOtpProblem> {
    val RESPONSE_NAMES = listOf<String>(
	"message",
	"fields",
	"verification",
)
    /**
     * message may be null, but fields and verification are required, and their absence fails
     * through missingField.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.OnEnterByOtpProblem {
      var _message: String? = null
      var _fields: List<EnterByPhoneMutation.Field>? = null
      var _verification: EnterByPhoneMutation.Verification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is read through Field.obj(false) by
          // ApolloComposeHelpers.readObjectList, while write uses ListAdapter with the same
          // element adapter.
          1 -> _fields = Field.obj(false).list().fromJson(reader, customScalarAdapters)
          // Verification rewinds the reader in its fromJson, so it is wrapped with obj(true).
          2 -> _verification = Verification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnterByPhoneMutation.OnEnterByOtpProblem(
        message = _message,
        fields = _fields ?: missingField(reader, "fields"),
        verification = _verification ?: missingField(reader, "verification")
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.OnEnterByOtpProblem) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("fields")
      ListAdapter(Field.obj(false)).toJson(writer, customScalarAdapters, value.fields)
      writer.name("verification")
      Verification.obj(true).toJson(writer, customScalarAdapters, value.verification)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.OnEnterByOtpProblem) {
      write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.OnEnterByOtpProblem {
      return read(reader, customScalarAdapters)
    }
  }

  /**
   * Each field error needs both message and name as non-null strings; if either is missing,
   * missingField raises an error.
   */
  object Field : Adapter<EnterByPhoneMutation.Field> {
    val RESPONSE_NAMES = listOf<String>(
	"message",
	"name",
)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.Field {
      var _message: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EnterByPhoneMutation.Field(
        message = _message ?: missingField(reader, "message"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.Field) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Verification : Adapter<EnterByPhoneMutation.Verification> {
    val RESPONSE_NAMES = listOf<String>(
	"__typename",
)
    /**
     * This is the same two-pass pattern: it reads __typename, rewinds, and lets readVerification
     * read the whole object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterByPhoneMutation.Verification {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val verification = VerificationImpl_ResponseAdapter.Verification.fromJson(reader, customScalarAdapters)
      return EnterByPhoneMutation.Verification(
        __typename = __typename ?: missingField(reader, "__typename"),
        verification = verification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterByPhoneMutation.Verification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // writeVerification adds the fragment's fields to the same object right after __typename.
      VerificationImpl_ResponseAdapter.Verification.toJson(writer, customScalarAdapters, value.verification)
    }
  }
}
