/*
 * Converts the response of OnboardingSetCountryMutation between JSON and its Kotlin model along
 * account, onboarding, setCountry. setCountry may be null and takes one of several shapes. Its
 * adapter reads __typename, then, for each inline fragment whose type name matches, rewinds the
 * buffered object and decodes that branch; a branch that does not match stays null. The success
 * branch holds a user, which is decoded by rewinding into the OnboardingUserStep fragment adapter.
 * The problem branch holds an optional message.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.OnboardingSetCountryMutation
import com.prinelix.android.graphQL.fragment.OnboardingUserStepImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OnboardingSetCountryMutation_ResponseAdapter {
  object Data : Adapter<OnboardingSetCountryMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.Data {
      var _account: OnboardingSetCountryMutation.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the account key is absent, missingField throws; if it appears twice, the last value is
      // kept.
      return OnboardingSetCountryMutation.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.Data,
    ) {
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
    }

    private val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Account : Adapter<OnboardingSetCountryMutation.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.Account {
      var _onboarding: OnboardingSetCountryMutation.Onboarding? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _onboarding = Onboarding.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The onboarding key is required here, so an absent key throws through missingField.
      return OnboardingSetCountryMutation.Account(
        onboarding = _onboarding ?: missingField(reader, "onboarding")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.Account,
    ) {
      writer.name("onboarding")
      Onboarding.obj().toJson(writer, customScalarAdapters, value.onboarding)
    }

    private val RESPONSE_NAMES: List<String> = listOf("onboarding")
  }

  object Onboarding : Adapter<OnboardingSetCountryMutation.Onboarding> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.Onboarding {
      var _setCountry: OnboardingSetCountryMutation.SetCountry? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null, and an absent key simply leaves _setCountry
          // null, so neither case throws. obj(true) buffers the object because SetCountry.fromJson
          // rewinds it.
          0 -> _setCountry = SetCountry.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingSetCountryMutation.Onboarding(
        setCountry = _setCountry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.Onboarding,
    ) {
      writer.name("setCountry")
      // The setCountry key is always written, with a JSON null when value.setCountry is null.
      SetCountry.obj(true).nullable().toJson(writer, customScalarAdapters, value.setCountry)
    }

    private val RESPONSE_NAMES: List<String> = listOf("setCountry")
  }

  object SetCountry : Adapter<OnboardingSetCountryMutation.SetCountry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.SetCountry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be known before any branch can be chosen; check throws
      // IllegalStateException when it is absent.
      check(__typename != null) { "__typename was not found" }

      var _onAccountOnboardingSetCountrySuccess: OnboardingSetCountryMutation.OnAccountOnboardingSetCountrySuccess? = null
      var _onProblem: OnboardingSetCountryMutation.OnProblem? = null
      // evaluate is true when __typename is among the listed types.
      // "AccountOnboardingSetCountrySuccess" selects only this branch and "Problem" only the next
      // one, while any other type name leaves both branches null.
      if (possibleTypes("AccountOnboardingSetCountrySuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered setCountry object so the branch adapter can read
        // keys the loop above skipped.
        reader.rewind()
        _onAccountOnboardingSetCountrySuccess = OnAccountOnboardingSetCountrySuccess.fromJson(reader, customScalarAdapters)
      }
      // For {"__typename":"Problem","message":"m"}, the first check fails and this one passes.
      // After the rewind, OnProblem reads "m", giving SetCountry("Problem", null, OnProblem("m")).
      if (possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onProblem = OnProblem.fromJson(reader, customScalarAdapters)
      }
      return OnboardingSetCountryMutation.SetCountry(
        __typename = __typename,
        onAccountOnboardingSetCountrySuccess = _onAccountOnboardingSetCountrySuccess,
        onProblem = _onProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.SetCountry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each non-null branch writes its fields into the same object after __typename, so the
      // output stays flat, as SetCountry.fromJson expects.
      if (value.onAccountOnboardingSetCountrySuccess != null) {
        OnAccountOnboardingSetCountrySuccess.toJson(writer, customScalarAdapters, value.onAccountOnboardingSetCountrySuccess)
      }
      if (value.onProblem != null) {
        OnProblem.toJson(writer, customScalarAdapters, value.onProblem)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  /**
   * SetCountry.fromJson calls this directly on the rewound reader, not through obj(), so it reads
   * keys of the setCountry object itself. The user key is required and throws through missingField
   * when absent.
   */
  object OnAccountOnboardingSetCountrySuccess : Adapter<OnboardingSetCountryMutation.OnAccountOnboardingSetCountrySuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.OnAccountOnboardingSetCountrySuccess {
      var _user: OnboardingSetCountryMutation.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object because User.fromJson rewinds it.
          0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingSetCountryMutation.OnAccountOnboardingSetCountrySuccess(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.OnAccountOnboardingSetCountrySuccess,
    ) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }

    private val RESPONSE_NAMES: List<String> = listOf("user")
  }

  object User : Adapter<OnboardingSetCountryMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.User {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-reads the buffered user object from its start so the fragment adapter sees every key,
      // not only __typename.
      reader.rewind()
      val _onboardingUserStep = OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.fromJson(reader, customScalarAdapters)
      return OnboardingSetCountryMutation.User(
        __typename = __typename ?: missingField(reader, "__typename"),
        onboardingUserStep = _onboardingUserStep
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same user object after __typename, matching the flat
      // shape fromJson reads.
      OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.toJson(writer, customScalarAdapters, value.onboardingUserStep)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnProblem : Adapter<OnboardingSetCountryMutation.OnProblem> {
    /**
     * This is also read straight from the rewound setCountry object. A null message and an absent
     * message key both give null without throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingSetCountryMutation.OnProblem {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingSetCountryMutation.OnProblem(
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingSetCountryMutation.OnProblem,
    ) {
      writer.name("message")
      // NullableStringAdapter writes a JSON null when the message is null, so the key is always
      // present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    private val RESPONSE_NAMES: List<String> = listOf("message")
  }
}
