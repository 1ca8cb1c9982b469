/*
 * Converts the JSON response of the onboarding set-user-info mutation to and from its Kotlin
 * result types, with one adapter per nested object. Reading descends Data, Account, Onboarding,
 * then SetUserInfo, where the __typename picks which inline fragment adapter runs:
 * OnAccountOnboardingSetUserInfoSuccess leads on to User, and OnFormProblem to the shared
 * FormProblem fragment adapter. Adapters that read some fields and then call reader.rewind() so a
 * fragment adapter can re-read the same object need that object buffered, which is why their
 * callers wrap them with obj(true). Writing mirrors reading, and inline fragment and fragment
 * fields go flat into the parent object.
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
import com.prinelix.android.graphQL.OnboardingSetUserInfoMutation
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.OnboardingUserStepImpl_ResponseAdapter

object OnboardingSetUserInfoMutation_ResponseAdapter {

    object Account : Adapter<OnboardingSetUserInfoMutation.Account> {
        /**
         * Field names matched by selectName; a name's position in this list is the index the when
         * in fromJson branches on.
         */
        val responseKeys: List<String> = listOf(
            "onboarding",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.Account {
            // Fields are collected until selectName yields no listed index; onboarding is
            // required, so if it never appears missingField fails the read instead of returning a
            // partial Account.
            var _onboarding: OnboardingSetUserInfoMutation.Onboarding? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    // obj(false) reads Onboarding straight from the stream without buffering,
                    // because Onboarding.fromJson never rewinds.
                    0 -> _onboarding = Onboarding.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnboardingSetUserInfoMutation.Account(
                onboarding = _onboarding ?: missingField(reader, "onboarding"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.Account,
        ) {
            // Only the name/value pairs are written here; the surrounding object braces come from
            // the obj wrapper that the calling adapter puts around this one.
            writer.name("onboarding")
            Onboarding.obj(false).toJson(writer, customScalarAdapters, value.onboarding)
        }
    }

    object Data : Adapter<OnboardingSetUserInfoMutation.Data> {
        val responseKeys: List<String> = listOf(
            "account",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.Data {
            // The same required-field rule as Account applies: a response without account fails at
            // missingField.
            var _account: OnboardingSetUserInfoMutation.Account? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnboardingSetUserInfoMutation.Data(
                account = _account ?: missingField(reader, "account"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.Data,
        ) {
            writer.name("account")
            Account.obj(false).toJson(writer, customScalarAdapters, value.account)
        }
    }

    object OnAccountOnboardingSetUserInfoSuccess : Adapter<OnboardingSetUserInfoMutation.OnAccountOnboardingSetUserInfoSuccess> {
        val responseKeys: List<String> = listOf(
            "user",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.OnAccountOnboardingSetUserInfoSuccess {
            var _user: OnboardingSetUserInfoMutation.User? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    // obj(true) buffers the user object so that User.fromJson can rewind and let
                    // the OnboardingUserStep fragment adapter read it a second time.
                    0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnboardingSetUserInfoMutation.OnAccountOnboardingSetUserInfoSuccess(
                user = _user ?: missingField(reader, "user"),
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.OnAccountOnboardingSetUserInfoSuccess,
        ) {
            writer.name("user")
            User.obj(true).toJson(writer, customScalarAdapters, value.user)
        }
    }

    object OnFormProblem : Adapter<OnboardingSetUserInfoMutation.OnFormProblem> {
        val responseKeys: List<String> = listOf(
            "__typename",
            "message",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.OnFormProblem {
            // __typename is required, while message may be null or absent and is passed through as
            // null.
            var _typename: String? = null
            var _message: String? = null

            while (true) {
                when (reader.selectName(responseKeys)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the start of this object so the FormProblem fragment adapter reads the
            // same fields again; this works because SetUserInfo was reached through obj(true),
            // which buffers the object.
            reader.rewind()
            val formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)
            return OnboardingSetUserInfoMutation.OnFormProblem(
                typename = _typename ?: missingField(reader, "__typename"),
                message = _message,
                formProblem = formProblem,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.OnFormProblem,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

            // The fragment's fields are written into the same object right after __typename and
            // message, not nested under a name of their own.
            FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
        }
    }

    object Onboarding : Adapter<OnboardingSetUserInfoMutation.Onboarding> {
        val responseKeys: List<String> = listOf(
            "setUserInfo",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.Onboarding {
            var _setUserInfo: OnboardingSetUserInfoMutation.SetUserInfo? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    // nullable() turns a JSON null into null, and since there is no missingField
                    // check an absent setUserInfo is null too; obj(true) buffers the object for
                    // the rewinds in SetUserInfo.fromJson.
                    0 -> _setUserInfo = SetUserInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OnboardingSetUserInfoMutation.Onboarding(
                setUserInfo = _setUserInfo,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.Onboarding,
        ) {
            writer.name("setUserInfo")
            SetUserInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.setUserInfo)
        }
    }

    object SetUserInfo : Adapter<OnboardingSetUserInfoMutation.SetUserInfo> {
        val responseKeys: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.SetUserInfo {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The typename must be known before either inline fragment can be chosen, so a missing
            // __typename fails at once with an IllegalStateException.
            val typename = _typename ?: error("__typename was not found")
            val condition = possibleTypes("AccountOnboardingSetUserInfoSuccess")
            // falseVariables and deferredFragmentIdentifiers from customScalarAdapters are passed,
            // along with the typename, to each evaluate call below.
            val conditions = customScalarAdapters.falseVariables
            // Each inline fragment is filled only when its type condition matches: for __typename
            // AccountOnboardingSetUserInfoSuccess only onAccountOnboardingSetUserInfoSuccess is
            // set, for FormProblem only onFormProblem, and for any other typename both stay null.
            return OnboardingSetUserInfoMutation.SetUserInfo(
                __typename = typename,
                onAccountOnboardingSetUserInfoSuccess = if (condition.evaluate(conditions, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    // The loop above has already consumed __typename, so the reader goes back to
                    // the start of the buffered object before the fragment adapter parses it.
                    reader.rewind()
                    OnAccountOnboardingSetUserInfoSuccess.fromJson(reader, customScalarAdapters)
                } else {
                    null
                },
                onFormProblem = if (possibleTypes("FormProblem").evaluate(conditions, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                    reader.rewind()
                    OnFormProblem.fromJson(reader, customScalarAdapters)
                } else {
                    null
                },
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.SetUserInfo,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only a non-null fragment writes its fields, flattened into this object after
            // __typename.
            value.onAccountOnboardingSetUserInfoSuccess?.let { OnAccountOnboardingSetUserInfoSuccess.toJson(writer, customScalarAdapters, it) }
            value.onFormProblem?.let { OnFormProblem.toJson(writer, customScalarAdapters, it) }
        }
    }

    object User : Adapter<OnboardingSetUserInfoMutation.User> {
        val responseKeys: List<String> = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): OnboardingSetUserInfoMutation.User {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(responseKeys)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename is read in a first pass, then the reader rewinds so the
            // OnboardingUserStep fragment adapter gets its own pass over the same object.
            reader.rewind()
            val onboardingUserStep = OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.fromJson(reader, customScalarAdapters)
            return OnboardingSetUserInfoMutation.User(
                typename = _typename ?: missingField(reader, "__typename"),
                onboardingUserStep = onboardingUserStep,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OnboardingSetUserInfoMutation.User,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.toJson(writer, customScalarAdapters, value.onboardingUserStep)
        }
    }
}
