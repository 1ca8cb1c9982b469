/*
 * Converts the JSON response of the grade-setting mutation into nested data classes and back, with
 * one adapter per level. Data reads account, Account reads onboarding, Onboarding reads a nullable
 * setGrade, and SetGrade chooses its fragments from __typename. User adds a shared onboarding-step
 * fragment. SetGrade and User rewind the reader to read one object twice, so callers wrap them
 * with obj(true), which buffers the object first. toJson writes the same tree back in the same
 * order, and no adapter keeps state beyond its constant name list.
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
import com.prinelix.android.graphQL.OnboardingSetGradeMutation
import com.prinelix.android.graphQL.fragment.OnboardingUserStepImpl_ResponseAdapter

object OnboardingSetGradeMutation_ResponseAdapter {
    object Data : Adapter<OnboardingSetGradeMutation.Data> {
        /**
         * selectName returns 0 for account, and anything else ends the loop. If no account key is
         * found, missingField throws rather than building a Data with a null account.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.Data {
            var _account: OnboardingSetGradeMutation.Account? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads without buffering, which is enough because Account never
                    // rewinds.
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return OnboardingSetGradeMutation.Data(
                    account = _account ?: missingField(reader, "account")
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.Data) {
            writer.name("account")
            Account.obj(false).toJson(writer, adapters, value.account)
        }

        /**
         * selectName returns positions in this list, so the index 0 in the when above must stay in
         * step with the list order.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "account"
        )
    }

    object Account : Adapter<OnboardingSetGradeMutation.Account> {
        /**
         * Follows the same pattern for onboarding, which is required: an absent key makes
         * missingField throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.Account {
            var _onboarding: OnboardingSetGradeMutation.Onboarding? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _onboarding = Onboarding.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return OnboardingSetGradeMutation.Account(
                    onboarding = _onboarding ?: missingField(reader, "onboarding")
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.Account) {
            writer.name("onboarding")
            Onboarding.obj(false).toJson(writer, adapters, value.onboarding)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "onboarding"
        )
    }

    object Onboarding : Adapter<OnboardingSetGradeMutation.Onboarding> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.Onboarding {
            var _setGrade: OnboardingSetGradeMutation.SetGrade? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or a missing setGrade key both leave null here. obj(true)
                    // buffers the object so that SetGrade can rewind.
                    0 -> _setGrade = SetGrade.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return OnboardingSetGradeMutation.Onboarding(
                    setGrade = _setGrade
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.Onboarding) {
            writer.name("setGrade")
            // Writes the setGrade key even for a null value, using the same nullable wrapper.
            SetGrade.obj(true).nullable().toJson(writer, adapters, value.setGrade)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "setGrade"
        )
    }

    object SetGrade : Adapter<OnboardingSetGradeMutation.SetGrade> {
        /**
         * Collects __typename, then tests each inline fragment against it. For example,
         * {"__typename":"AccountOnboardingSetGradeSuccess","user":{...}} fills
         * onAccountOnboardingSetGradeSuccess when its check passes, and onProblem stays null if
         * its own check fails.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.SetGrade {
            var _typename: String? = null
            var onAccountOnboardingSetGradeSuccess: OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess? = null
            var onProblem: OnboardingSetGradeMutation.OnProblem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without __typename no fragment can be chosen, so checkNotNull throws
            // IllegalStateException with this message.
            val __typename = checkNotNull(_typename) { "__typename was not found" }

            // Each matching inline fragment is read again from the start of the object
            val _internal_onAccountOnboardingSetGradeSuccess: OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess? = when {
                // The success fragment is read only when this check on __typename passes;
                // otherwise the field is null.
                possibleTypes("AccountOnboardingSetGradeSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                    // Returns to the start of the buffered object, because the loop above has
                    // already consumed its keys.
                    reader.rewind()
                    OnAccountOnboardingSetGradeSuccess.read(reader, customScalarAdapters)
                }
                else -> null
            }

            onAccountOnboardingSetGradeSuccess = _internal_onAccountOnboardingSetGradeSuccess

            val _internal_onProblem: OnboardingSetGradeMutation.OnProblem? = when {
                // The Problem check runs independently of the success check and rewinds again,
                // since the previous read may have left the reader at the end.
                possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                    reader.rewind()
                    OnProblem.read(reader, customScalarAdapters)
                }
                else -> null
            }

            onProblem = _internal_onProblem


            return OnboardingSetGradeMutation.SetGrade(
                    __typename = __typename,
                    onAccountOnboardingSetGradeSuccess = onAccountOnboardingSetGradeSuccess,
                    onProblem = onProblem
            )
        }

        /**
         * Writes __typename, then the keys of each non-null fragment flat into the same object:
         * user for success, message for Problem.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.SetGrade) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            value.onAccountOnboardingSetGradeSuccess?.also {
                OnAccountOnboardingSetGradeSuccess.write(writer, adapters, it)

            }


            value.onProblem?.also {
                writer.name("message")
                NullableStringAdapter.toJson(writer, adapters, it.message)

            }

        }

        /**
         * Only __typename is gathered in the first pass; the fragment keys are read after
         * rewinding.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }

    /**
     * The instance methods delegate to the object's read and write, so SetGrade calls them
     * without an instance.
     */
    object OnAccountOnboardingSetGradeSuccess : Adapter<OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess) {
            write(writer, adapters, value)
        }

            val RESPONSE_NAMES: List<String> = listOf("user")

            /**
             * The user key is required, and its absence makes missingField throw. obj(true) is
             * needed because User rewinds.
             */
            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess {
                var _user: OnboardingSetGradeMutation.User? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }


                return OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess(
                        user = _user ?: missingField(reader, "user")
                )
            }

            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.OnAccountOnboardingSetGradeSuccess) {
                writer.name("user")
                User.obj(true).toJson(writer, customScalarAdapters, value.user)
            }
    }

    /**
     * The message is nullable, so read returns an OnProblem with a null message when the key is
     * absent or null.
     */
    object OnProblem : Adapter<OnboardingSetGradeMutation.OnProblem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.OnProblem {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.OnProblem) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, adapters, value.message)
        }

            val RESPONSE_NAMES: List<String> = listOf("message")

            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.OnProblem {
                var _message: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }


                return OnboardingSetGradeMutation.OnProblem(
                        message = _message
                )
            }
    }

    object User : Adapter<OnboardingSetGradeMutation.User> {
        /**
         * After reading __typename, the reader is rewound so that OnboardingUserStep.read sees the
         * whole object. This relies on the caller's obj(true) buffering.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetGradeMutation.User {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment fields are read again from the start of the object
            reader.rewind()
            val onboardingUserStep = OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.fromJson(reader, customScalarAdapters)

            // A missing __typename throws through missingField, after the fragment has already
            // been read.
            return OnboardingSetGradeMutation.User(
                    typename = _typename ?: missingField(reader, "__typename"),
                    onboardingUserStep = onboardingUserStep
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetGradeMutation.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.typename)
            // Writes the fragment's fields into the same object, following __typename.
            OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.toJson(writer, adapters, value.onboardingUserStep)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }

}
