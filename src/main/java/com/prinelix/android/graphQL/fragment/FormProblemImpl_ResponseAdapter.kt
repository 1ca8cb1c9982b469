/*
 * Converts a form problem between Apollo JSON streams and the generated FormProblem model, which
 * holds an optional message and a required list of fields, each with a message and a name.
 * FormProblem.read walks the object's names and hands each list element to Field. Field reads the
 * element's __typename first, rewinds, and then lets OnFormProblemField read the same element
 * again for message and name. Writing mirrors this: Field emits __typename and then
 * OnFormProblemField's two names into the same object, so the fragment's fields sit beside the
 * type name instead of under a nested key.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class FormProblemImpl_ResponseAdapter {
    object FormProblem : Adapter<com.prinelix.android.graphQL.fragment.FormProblem> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.FormProblem
        ) {

            write(writer, customScalarAdapters, value)


        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.FormProblem {

            return read(reader, customScalarAdapters)


        }

        /**
         * Order matters: read maps selectName's index 0 to message and index 1 to fields, so
         * reordering this list without the when branches would swap the two values.
         */
        val FIELD_NAMES = listOf<String>(
            "message",
            "fields",
        )

        /**
         * Loops until selectName gives a result outside FIELD_NAMES, which the else branch treats
         * as the end of the object; a repeated key overwrites the earlier value. For example
         * {"message":null,"fields":[]} yields a null message and an empty list, while an object
         * without fields fails.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FormProblem {
            var message: String? = null
            var fields: List<com.prinelix.android.graphQL.fragment.FormProblem.Field>? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are read through Field wrapped by obj with buffering on, because
                    // Field.fromJson rewinds the reader inside each element.
                    1 -> fields = ListAdapter(Field.obj(true)).fromJson(reader, customScalarAdapters)
                    else -> {
                        // missingField never returns, which is why fields can be passed below as a
                        // non-null list; message has no such check because the model accepts null.
                        if (fields == null) {
                            missingField(reader, "fields")
                        }
                        return com.prinelix.android.graphQL.fragment.FormProblem(
                            message = message,
                            fields = fields
                        )
                    }
                }
            }
        }
        /**
         * Always writes both names, even when message is null, so the output carries an explicit
         * null instead of dropping the key; no beginObject or endObject is called here, so the
         * caller must already have opened the object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FormProblem) {
            writer.name("message")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

            writer.name("fields")
            ListAdapter(Field.obj(true)).toJson(writer, customScalarAdapters, value.fields)

        }
    }



    object Field : Adapter<com.prinelix.android.graphQL.fragment.FormProblem.Field> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.FormProblem.Field
        ) {
            // No object is opened here: the type name and the fragment's fields are written side
            // by side into the object the caller started.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            OnFormProblemField.write(writer, customScalarAdapters, value.onFormProblemField)
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.FormProblem.Field {
            // Type discriminator field
            var __typename: String? = null
            // Collects __typename while it is what selectName matches; the loop ends on the first
            // result other than index 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding returns to the start of this element so OnFormProblemField.read can see
            // message and name, which the typename pass may already have moved past.
            reader.rewind()
            // Read the content ot the response
            val onFormProblemField = OnFormProblemField.read(reader, customScalarAdapters)

            // This check runs only after the fragment fields are read, so a missing message or
            // name is reported before a missing __typename.
            if (__typename == null) {
                missingField(reader, "__typename")
            }

            return com.prinelix.android.graphQL.fragment.FormProblem.Field(
                __typename = __typename,
                onFormProblemField = onFormProblemField
            )
        }

        val RESPONSE_NAMES = listOf<String>(
            "__typename"
        )
    }
    /**
     * Here both message and name are required strings, unlike FormProblem's nullable message.
     */
    object OnFormProblemField : Adapter<com.prinelix.android.graphQL.fragment.FormProblem.OnFormProblemField> {
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.prinelix.android.graphQL.fragment.FormProblem.OnFormProblemField
        ) {

            write(writer, customScalarAdapters, value)


        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.prinelix.android.graphQL.fragment.FormProblem.OnFormProblemField {

            return read(reader, customScalarAdapters)


        }

        val FIELD_NAMES = listOf<String>(
            "message",
            "name",
        )

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.FormProblem.OnFormProblemField {
            var message: String? = null
            var name: String? = null
            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // Both checks throw through missingField, so message is tested first, and
                        // an object lacking both reports message.
                        if (message == null) {
                            missingField(reader, "message")
                        }
                        if (name == null) {
                            missingField(reader, "name")
                        }
                        return com.prinelix.android.graphQL.fragment.FormProblem.OnFormProblemField(
                            message = message,
                            name = name
                        )
                    }
                }
            }
        }
        /**
         * Writes only message and name, with no surrounding object, so that Field can merge them
         * with __typename in one object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.FormProblem.OnFormProblemField) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

        }
    }

}
