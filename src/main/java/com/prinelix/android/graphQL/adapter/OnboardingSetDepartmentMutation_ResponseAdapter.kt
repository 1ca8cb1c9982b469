/*
 * Converts the JSON response of the department-setting mutation into nested data classes and back,
 * with one adapter per level. Reading goes top down: Data reads account, Account reads onboarding,
 * and Onboarding reads a nullable setDepartment. SetDepartment then picks its fragments from
 * __typename, and User adds a shared fragment. Writing mirrors that order through toJson.
 * SetDepartment and User read the same JSON object twice by rewinding the reader, so their callers
 * wrap them with obj(true), which buffers the object first. The adapters keep no state between
 * calls apart from their constant name lists.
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
import com.prinelix.android.graphQL.OnboardingSetDepartmentMutation
import com.prinelix.android.graphQL.fragment.OnboardingUserStepImpl_ResponseAdapter

object OnboardingSetDepartmentMutation_ResponseAdapter {
    object Data : Adapter<OnboardingSetDepartmentMutation.Data> {
        /**
         * Loops over the object's keys. selectName gives 0 for account, and any other result ends
         * the loop, so a repeated account key leaves the last value. If no account key appears,
         * missingField throws instead of returning a Data with a null account.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.Data {
            var _account: OnboardingSetDepartmentMutation.Account? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering, which is enough because Account never rewinds.
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return OnboardingSetDepartmentMutation.Data(
                    account = _account ?: missingField(reader, "account")
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.Data) {
            writer.name("account")
            // The key is written before the nested object, since the writer needs the name in
            // place before the value starts.
            Account.obj(false).toJson(writer, adapters, value.account)
        }

        /**
         * The order of this list matters: selectName returns a position in it, and the when above
         * maps position 0 to account.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "account"
        )
    }

    object Account : Adapter<OnboardingSetDepartmentMutation.Account> {
        /**
         * Follows the same pattern one level down. The onboarding key is required, so its absence
         * makes missingField throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.Account {
            var _onboarding: OnboardingSetDepartmentMutation.Onboarding? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _onboarding = Onboarding.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return OnboardingSetDepartmentMutation.Account(
                    onboarding = _onboarding ?: missingField(reader, "onboarding")
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.Account) {
            writer.name("onboarding")
            Onboarding.obj(false).toJson(writer, adapters, value.onboarding)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "onboarding"
        )
    }

    object Onboarding : Adapter<OnboardingSetDepartmentMutation.Onboarding> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.Onboarding {
            var _setDepartment: OnboardingSetDepartmentMutation.SetDepartment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null, and obj(true) buffers the object so
                    // that SetDepartment can rewind within it. A missing setDepartment key also
                    // leaves null, because no missingField check follows.
                    0 -> _setDepartment = SetDepartment.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            return OnboardingSetDepartmentMutation.Onboarding(
                    setDepartment = _setDepartment
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.Onboarding) {
            writer.name("setDepartment")
            // Writes the setDepartment key even when the value is null, using the same nullable
            // wrapper as reading.
            SetDepartment.obj(true).nullable().toJson(writer, adapters, value.setDepartment)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "setDepartment"
        )
    }

    object SetDepartment : Adapter<OnboardingSetDepartmentMutation.SetDepartment> {
        /**
         * Reads __typename first, then decides which inline fragments apply. For example,
         * {"__typename":"Problem","message":"x"} gives typename "Problem" and, when the Problem
         * check passes, an onProblem whose message is "x".
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.SetDepartment {
            var _typename: String? = null
            var onAccountOnboardingSetDepartmentSuccess: OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess? = null
            var onProblem: OnboardingSetDepartmentMutation.OnProblem? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A SetDepartment without __typename cannot be matched to any fragment, so
            // checkNotNull throws IllegalStateException with this message.
            val __typename = checkNotNull(_typename) { "__typename was not found" }

            // Each matching inline fragment is read again from the start of the object
            val _internal_onAccountOnboardingSetDepartmentSuccess: OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess? = when {
                // The success fragment is read only when this check on __typename passes;
                // otherwise the field stays null.
                possibleTypes("AccountOnboardingSetDepartmentSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                    // The first loop has already consumed keys, so the reader must return to the
                    // start of the object. That only works because Onboarding buffered it with
                    // obj(true).
                    reader.rewind()
                    OnAccountOnboardingSetDepartmentSuccess.read(reader, customScalarAdapters)
                }
                else -> null
            }

            onAccountOnboardingSetDepartmentSuccess = _internal_onAccountOnboardingSetDepartmentSuccess

            // This check runs after the success check and independently of it, so both fragments
            // may be filled, or both left null.
            val _internal_onProblem: OnboardingSetDepartmentMutation.OnProblem? = when {
                possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
                    // Rewinds again because the success read may have moved the reader to the end
                    // of the object.
                    reader.rewind()
                    OnProblem.read(reader, customScalarAdapters)
                }
                else -> null
            }

            onProblem = _internal_onProblem


            return OnboardingSetDepartmentMutation.SetDepartment(
                    __typename = __typename,
                    onAccountOnboardingSetDepartmentSuccess = onAccountOnboardingSetDepartmentSuccess,
                    onProblem = onProblem
            )
        }

        /**
         * Writes __typename, then the fields of each non-null fragment flat into the same object.
         * A success part adds a user key, and a Problem part adds a message key.
         */
        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.SetDepartment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            value.onAccountOnboardingSetDepartmentSuccess?.also {
                OnAccountOnboardingSetDepartmentSuccess.write(writer, adapters, it)

            }


            value.onProblem?.also {
                // Writes message directly, which gives the same output as OnProblem.toJson.
                writer.name("message")
                NullableStringAdapter.toJson(writer, adapters, it.message)

            }

        }

        /**
         * Only __typename is collected in the first pass; the fragment fields are picked up after
         * the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }

    /**
     * The instance methods delegate to the object's read and write, so SetDepartment can call
     * those without creating an instance.
     */
    object OnAccountOnboardingSetDepartmentSuccess : Adapter<OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess) {
            write(writer, adapters, value)
        }

            val RESPONSE_NAMES: List<String> = listOf("user")

            /**
             * The user key is required, and a missing one makes missingField throw. User is read
             * through obj(true) because User.fromJson rewinds to read its fragment.
             */
            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess {
                var _user: OnboardingSetDepartmentMutation.User? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }


                return OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess(
                        user = _user ?: missingField(reader, "user")
                )
            }

            fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.OnAccountOnboardingSetDepartmentSuccess) {
                writer.name("user")
                // Keeps the obj(true) wrapper when writing so that reading and writing use the
                // same adapter.
                User.obj(true).toJson(writer, customScalarAdapters, value.user)
            }
    }

    /**
     * The message is optional: read returns an OnProblem whose message is null when the key is
     * absent or null.
     */
    object OnProblem : Adapter<OnboardingSetDepartmentMutation.OnProblem> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.OnProblem {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.OnProblem) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, adapters, value.message)
        }

            val RESPONSE_NAMES: List<String> = listOf("message")

            fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.OnProblem {
                var _message: String? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }


                return OnboardingSetDepartmentMutation.OnProblem(
                        message = _message
                )
            }
    }

    object User : Adapter<OnboardingSetDepartmentMutation.User> {
        /**
         * Reads __typename, then rewinds and hands the whole object to OnboardingUserStep.read.
         * The fragment therefore sees every key, including those not collected in the first pass.
         * This depends on the buffering from obj(true) at the caller.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingSetDepartmentMutation.User {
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

            // A missing __typename throws through missingField, but only after the fragment has
            // already been read.
            return OnboardingSetDepartmentMutation.User(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    onboardingUserStep = onboardingUserStep
            )
        }

        override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: OnboardingSetDepartmentMutation.User) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)
            // Writes the fragment's fields flat after __typename, in the same JSON object rather
            // than a nested one.
            OnboardingUserStepImpl_ResponseAdapter.OnboardingUserStep.toJson(writer, adapters, value.onboardingUserStep)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "__typename"
        )
    }

}
