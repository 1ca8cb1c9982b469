/*
 * Converts the JSON response of the phone-submission mutation into SubmitPhoneMutation objects and
 * back, with one Adapter for each nested selection. Reading starts at Data and goes down through
 * Account, Enter and SubmitPhone, where the __typename decides whether the success branch (with
 * its Verification) or the FormProblem branch is filled. Each fromJson pulls fields with
 * reader.selectName against its responseNames list, so a field's index in that list is the
 * when-branch that handles it. Adapters that rewind and re-read an object depend on their parent
 * wrapping them with obj(true), which buffers the object so the reader can return to its start.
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
import com.prinelix.android.graphQL.SubmitPhoneMutation
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.VerificationImpl_ResponseAdapter

object SubmitPhoneMutation_ResponseAdapter {
    // Account
    object Account : Adapter<SubmitPhoneMutation.Account> {
        /**
         * Order matters: selectName returns the position of the matched name in this list, so
         * branch 0 in fromJson must stay aligned with "enter".
         */
        val responseNames = listOf(
                "enter"
        )

        /**
         * Loops until selectName reports no further known field (a negative index), then builds
         * the result; a missing "enter" makes missingField throw instead of returning a partial
         * Account.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.Account {
            var _enter: SubmitPhoneMutation.Enter? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // obj(false) wraps Enter in begin/end object calls without buffering, since
                    // Enter never rewinds its own object.
                    0 -> _enter = Enter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitPhoneMutation.Account(
                    enter = _enter ?: missingField(reader, "enter")
            )
        }

        /**
         * Writes only the field name; Enter.obj(false) opens and closes the nested object itself,
         * so the caller must already be inside an object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.Account) {
            writer.name("enter")
            Enter.obj(false).toJson(writer, customScalarAdapters, value.enter)
        }
    }

    // Data
    object Data : Adapter<SubmitPhoneMutation.Data> {
        val responseNames = listOf(
                "account"
        )

        /**
         * Entry point for the whole response; it uses the same select loop as Account, and
         * "account" is required, so a response without it fails here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.Data {
            var _account: SubmitPhoneMutation.Account? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _account = Account.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitPhoneMutation.Data(
                    account = _account ?: missingField(reader, "account")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.Data) {
            writer.name("account")
            Account.obj(false).toJson(writer, customScalarAdapters, value.account)
        }
    }

    // Enter
    object Enter : Adapter<SubmitPhoneMutation.Enter> {
        val responseNames = listOf(
                "submitPhone"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.Enter {
            var _submitPhone: SubmitPhoneMutation.SubmitPhone? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Buffered (true) because SubmitPhone rewinds to re-read the object once the
                    // type is known; nullable() lets a JSON null submitPhone come through as null
                    // rather than failing.
                    0 -> _submitPhone = SubmitPhone.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // submitPhone is the one optional field on this path, so there is no missingField
            // check, and an absent key also leaves it null.
            return SubmitPhoneMutation.Enter(
                    submitPhone = _submitPhone
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.Enter) {
            writer.name("submitPhone")
            // Mirrors the read path, so a null submitPhone is written as JSON null.
            SubmitPhone.obj(true).nullable().toJson(writer, customScalarAdapters, value.submitPhone)
        }
    }

    // OnAccountEnterSubmitPhoneSuccess
    object OnAccountEnterSubmitPhoneSuccess : Adapter<SubmitPhoneMutation.OnAccountEnterSubmitPhoneSuccess> {
        val responseNames = listOf(
                "verification"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.OnAccountEnterSubmitPhoneSuccess {
            var _verification: SubmitPhoneMutation.Verification? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // verification is required, and it is buffered because Verification.fromJson
                    // rewinds to hand the same object to the fragment adapter.
                    0 -> _verification = Verification.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SubmitPhoneMutation.OnAccountEnterSubmitPhoneSuccess(
                    verification = _verification ?: missingField(reader, "verification")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.OnAccountEnterSubmitPhoneSuccess) {
            writer.name("verification")
            Verification.obj(true).toJson(writer, customScalarAdapters, value.verification)
        }
    }

    // OnFormProblem
    object OnFormProblem : Adapter<SubmitPhoneMutation.OnFormProblem> {
        val responseNames = listOf(
                "__typename",
                "message"
        )

        /**
         * Reads this branch's own fields first, then replays the same object for the FormProblem
         * fragment; the reader must be the buffered one passed down from SubmitPhone.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.OnFormProblem {
            var _typename: String? = null
            var message: String? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // message may be absent or null; only __typename is enforced below.
                    1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // Parses the fragment from the rewound reader, so its fields come from the same JSON
            // object as __typename and message.
            val _formProblem: FormProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader, customScalarAdapters)
            return SubmitPhoneMutation.OnFormProblem(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    message = message,
                    formProblem = _formProblem
            )
        }

        /**
         * Writes no object delimiters; the caller already has the SubmitPhone object open, and the
         * fragment adapter appends its fields into that same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.OnFormProblem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
            FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, value.formProblem)
        }
    }

    // SubmitPhone
    object SubmitPhone : Adapter<SubmitPhoneMutation.SubmitPhone> {
        val responseNames = listOf(
                "__typename"
        )

        /**
         * __typename is read first and other fields are skipped; once selectName reports the end
         * of the object, the type picks which branch adapter re-reads the buffered object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.SubmitPhone {
            var _typename: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The type check cannot run without a name, so its absence is reported
                        // here before any branch is tried.
                        if (_typename == null) {
                            throw IllegalStateException("__typename was not found")
                        }
                        return SubmitPhoneMutation.SubmitPhone(
                                __typename = _typename,
                                onAccountEnterSubmitPhoneSuccess = if (possibleTypes("AccountEnterSubmitPhoneSuccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                                    // evaluate compares _typename with the listed type; for
                                    // example, "FormProblem" leaves
                                    // onAccountEnterSubmitPhoneSuccess null and fills only
                                    // onFormProblem, and a type matching neither leaves both null.
                                    reader.rewind()
                                    OnAccountEnterSubmitPhoneSuccess.fromJson(reader, customScalarAdapters)
                                } else null,
                                onFormProblem = if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                                    // Each branch rewinds on its own because the previous read
                                    // moved the reader to the end of the object.
                                    reader.rewind()
                                    OnFormProblem.fromJson(reader, customScalarAdapters)
                                } else null
                        )
                    }
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.SubmitPhone) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Branch fields are written into the same object as __typename, so the output stays
            // one flat JSON object per SubmitPhone.
            value.onAccountEnterSubmitPhoneSuccess?.let { OnAccountEnterSubmitPhoneSuccess.toJson(writer, customScalarAdapters,
                    it) }
            value.onFormProblem?.let { OnFormProblem.toJson(writer, customScalarAdapters, it) }
        }
    }

    // Verification
    object Verification : Adapter<SubmitPhoneMutation.Verification> {
        val responseNames = listOf(
                "__typename"
        )

        /**
         * Uses the same two-pass pattern as OnFormProblem: __typename is taken first, then the
         * whole object is given to the Verification fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitPhoneMutation.Verification {
            var _typename: String? = null
            var _verification: com.prinelix.android.graphQL.fragment.Verification? = null
            loop@ while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The fragment's fields are read again from the start of the object
            reader.rewind()
            // The fragment adapter reads the rewound object from its start.
            _verification = VerificationImpl_ResponseAdapter.Verification.fromJson(reader, customScalarAdapters)
            return SubmitPhoneMutation.Verification(
                    __typename = _typename ?: missingField(reader, "__typename"),
                    verification = _verification
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitPhoneMutation.Verification) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields without new object delimiters, into the object opened
            // by the obj(true) wrapper in OnAccountEnterSubmitPhoneSuccess.
            VerificationImpl_ResponseAdapter.Verification.toJson(writer, customScalarAdapters, value.verification)
        }
    }
}
