/*
 * Converts the JSON of a term response into TermQuery models and back. Data holds a required
 * course, and Course holds a required term. Term reads only __typename itself, then rewinds and
 * hands the whole object to the Term fragment adapter, storing that result beside the type name.
 * Because of that rewind, Course wraps Term with obj(true) so that the term object is buffered in
 * memory. On output, the fragment's fields are written into the same JSON object as __typename.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.TermQuery
import com.prinelix.android.graphQL.fragment.TermImpl_ResponseAdapter

public object TermQuery_ResponseAdapter {
    public object Data : Adapter<TermQuery.Data> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "course"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TermQuery.Data {
            var _course: TermQuery.Course? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _course = Course.obj(false).fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            // course and term are both required; if either is missing, missingField throws and
            // names the field.
            if (_course == null) {
                missingField(reader, "course")
            }
            return TermQuery.Data(
                course = _course
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TermQuery.Data
        ) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }
    }

    public object Course : Adapter<TermQuery.Course> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "term"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TermQuery.Course {
            var _term: TermQuery.Term? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the term object so that Term.fromJson can rewind and read
                    // it twice; the matching toJson below uses the same wrapper.
                    0 -> _term = Term.obj(true).fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            if (_term == null) {
                missingField(reader, "term")
            }
            return TermQuery.Course(
                term = _term
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TermQuery.Course
        ) {
            writer.name("term")
            Term.obj(true).toJson(writer, customScalarAdapters,
                value.term)
        }
    }

    public object Term : Adapter<TermQuery.Term> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                TermQuery.Term {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The fragment adapter reads the same buffered object again from the start.
            reader.rewind()
            // The fragment's model type shares the name Term with this query type, hence the fully
            // qualified name. The fragment adapter starts again from the first key after the
            // rewind.
            val _term: com.prinelix.android.graphQL.fragment.Term =
                TermImpl_ResponseAdapter.Term.fromJson(reader, customScalarAdapters)
            // The __typename check runs after the fragment read, so a failure inside the fragment
            // adapter is raised first.
            if (__typename == null) {
                missingField(reader, "__typename")
            }
            return TermQuery.Term(
                __typename = __typename,
                term = _term
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: TermQuery.Term
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // This is written without a preceding name, so the fragment's fields sit in the same
            // object as __typename.
            TermImpl_ResponseAdapter.Term.toJson(writer, customScalarAdapters, value.term)
        }
    }
}
