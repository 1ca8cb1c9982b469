/*
 * Converts the JSON response of ResendVerificationMutation to and from its Kotlin model, with one
 * stateless adapter object per selection level. Reading runs Data → Account →
 * ResendVerificationCode. ResendVerificationCode reads __typename first, then rewinds and re-reads
 * the same object through OnAccountResendVerificationCodeSuccess or OnProblem for each type
 * condition that holds. Verification likewise rewinds so it can pass its object to the shared
 * VerificationImpl fragment adapter. Those rewinds need a buffered object, which is why the
 * adapters from ResendVerificationCode down are wrapped with obj(true). Writing mirrors reading,
 * and fragment fields are written into their parent object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ResendVerificationMutation
import com.prinelix.android.graphQL.fragment.VerificationImpl_ResponseAdapter

/**
 * Each RESPONSE_NAMES list holds the JSON names that its object's selectName loop matches by
 * index.
 */
class ResendVerificationMutation_ResponseAdapter {
  object Data : Adapter<ResendVerificationMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendVerificationMutation.Data {
      var _account: ResendVerificationMutation.Account? = null
      while (true) {
        // Index 0 is the only known name, so any other result ends the loop; fields are read in
        // whatever order they arrive.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // account is non-null in the model, so a response without it fails through missingField
      // instead of producing a partial Data.
      return ResendVerificationMutation.Data(
        account = _account ?: missingField(reader, "account")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResendVerificationMutation.Data
    ) {
      writer.name("account")
      // Account's own fromJson never rewinds, so it is read and written unbuffered.
      Account.obj(false).toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Account : Adapter<ResendVerificationMutation.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendVerificationMutation.Account {
      var _resendVerificationCode: ResendVerificationMutation.ResendVerificationCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so ResendVerificationCode can rewind over it, and
          // nullable() turns a JSON null into a null field instead of an error.
          0 -> _resendVerificationCode = ResendVerificationCode.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResendVerificationMutation.Account(
        resendVerificationCode = _resendVerificationCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResendVerificationMutation.Account
    ) {
      writer.name("resendVerificationCode")
      ResendVerificationCode.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.resendVerificationCode)
    }

    val RESPONSE_NAMES: List<String> = listOf("resendVerificationCode")
  }

  object ResendVerificationCode : Adapter<ResendVerificationMutation.ResendVerificationCode> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendVerificationMutation.ResendVerificationCode {
      var _typeName: String? = null

      var onAccountResendVerificationCodeSuccess:
          ResendVerificationMutation.OnAccountResendVerificationCodeSuccess? = null
      var onProblem: ResendVerificationMutation.OnProblem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name decides which inline fragments get filled, so it must be known before either
      // branch runs; when it is absent, parsing stops with IllegalStateException rather than
      // missingField.
      if (_typeName == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each matching type condition re-reads the object from its start.
      if (possibleTypes("AccountResendVerificationCodeSuccess").evaluate(customScalarAdapters.falseVariables, _typeName, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding works only because this object was read with obj(true) in Account.
        reader.rewind()
        onAccountResendVerificationCodeSuccess =
            OnAccountResendVerificationCodeSuccess.fromJson(reader, customScalarAdapters)
      }

      // This check is separate from the one above, not an else-branch. If both conditions hold,
      // both models are filled from the same object; if neither holds, both stay null and only
      // __typename is kept.
      if (possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, _typeName, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onProblem = OnProblem.fromJson(reader, customScalarAdapters)
      }

      return ResendVerificationMutation.ResendVerificationCode(
        __typename = _typeName,
        onAccountResendVerificationCodeSuccess = onAccountResendVerificationCodeSuccess,
        onProblem = onProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResendVerificationMutation.ResendVerificationCode
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapters never call name, so their keys land in the same JSON object right
      // after __typename, which restores the flat response shape.
      value.onAccountResendVerificationCodeSuccess?.let {
        OnAccountResendVerificationCodeSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.onProblem?.let {
        OnProblem.toJson(writer, customScalarAdapters, it)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnAccountResendVerificationCodeSuccess :
      Adapter<ResendVerificationMutation.OnAccountResendVerificationCodeSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendVerificationMutation.OnAccountResendVerificationCodeSuccess {
      // verification is required, so an absent key fails this whole branch through missingField.
      var _verification: ResendVerificationMutation.Verification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered because Verification itself rewinds to hand its object to the fragment
          // adapter.
          0 -> _verification = Verification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResendVerificationMutation.OnAccountResendVerificationCodeSuccess(
        verification = _verification ?: missingField(reader, "verification")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResendVerificationMutation.OnAccountResendVerificationCodeSuccess
    ) {
      writer.name("verification")
      Verification.obj(true).toJson(writer, customScalarAdapters, value.verification)
    }

    val RESPONSE_NAMES: List<String> = listOf("verification")
  }

  object Verification : Adapter<ResendVerificationMutation.Verification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendVerificationMutation.Verification {
      var _typeName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read again from the start of the object.
      reader.rewind()
      // The fragment adapter sees the whole object, including __typename and any keys the loop
      // above skipped, and its result is kept beside the type name rather than merged into it.
      val verificationImpl = VerificationImpl_ResponseAdapter.Verification.fromJson(reader,
          customScalarAdapters)

      return ResendVerificationMutation.Verification(
        __typename = _typeName ?: missingField(reader, "__typename"),
        verification = verificationImpl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResendVerificationMutation.Verification
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object after __typename without a name of their
      // own, mirroring how fromJson rewound instead of descending into a child.
      VerificationImpl_ResponseAdapter.Verification.toJson(writer, customScalarAdapters,
          value.verification)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnProblem : Adapter<ResendVerificationMutation.OnProblem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResendVerificationMutation.OnProblem {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent message both yield a null message rather than an error.
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResendVerificationMutation.OnProblem(
        message = _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ResendVerificationMutation.OnProblem
    ) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    val RESPONSE_NAMES: List<String> = listOf("message")
  }
}
