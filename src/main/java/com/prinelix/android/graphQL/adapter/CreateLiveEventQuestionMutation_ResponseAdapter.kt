/*
 * Reads and writes the JSON response of CreateLiveEventQuestionMutation as its Kotlin model. Data
 * is the entry point, and each nested adapter handles one object level and calls the next through
 * obj(). The path runs through calendar, events, questions and create, then on success through
 * queryV2, calendar and eventV3, ending at the CalendarEventPublic fragment. Create and EventV3
 * read a __typename and then read the same JSON object a second time, so they are wrapped with
 * obj(true) to allow reader.rewind(). Each toJson mirrors its fromJson, writing the same names in
 * the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.CreateLiveEventQuestionMutation
import com.prinelix.android.graphQL.fragment.CalendarEventPublicImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Problem
import com.prinelix.android.graphQL.fragment.ProblemImpl_ResponseAdapter

object CreateLiveEventQuestionMutation_ResponseAdapter {

    /**
     * Top-level adapter. calendar is required, so a response without it ends in missingField,
     * which throws instead of returning a partial Data.
     */
    object Data : Adapter<CreateLiveEventQuestionMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("calendar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.Data {
            var _calendar: CreateLiveEventQuestionMutation.Calendar? = null
            // The loop keeps asking for names until selectName reports none left from
            // RESPONSE_NAMES. Index 0 is the only field this level knows.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) opens and closes the nested JSON object around Calendar.fromJson
                    // without buffering it. That is enough here because the Calendar level never
                    // rewinds.
                    0 -> _calendar = Calendar.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateLiveEventQuestionMutation.Data(
                    calendar = _calendar ?: missingField(reader, "calendar")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.Data) {
            writer.name("calendar")
            Calendar.obj(false).toJson(writer, customScalarAdapters, value.calendar)
        }
    }

    /**
     * Middle link of the chain, following the same pattern as Data, with events required.
     */
    object Calendar : Adapter<CreateLiveEventQuestionMutation.Calendar> {
        val RESPONSE_NAMES: List<String> = listOf("events")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.Calendar {
            var _events: CreateLiveEventQuestionMutation.Events? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _events = Events.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateLiveEventQuestionMutation.Calendar(
                    events = _events ?: missingField(reader, "events")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.Calendar) {
            writer.name("events")
            Events.obj(false).toJson(writer, customScalarAdapters, value.events)
        }
    }

    /**
     * Same one-field pattern, with questions required.
     */
    object Events : Adapter<CreateLiveEventQuestionMutation.Events> {
        val RESPONSE_NAMES: List<String> = listOf("questions")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.Events {
            var _questions: CreateLiveEventQuestionMutation.Questions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _questions = Questions.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateLiveEventQuestionMutation.Events(
                    questions = _questions ?: missingField(reader, "questions")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.Events) {
            writer.name("questions")
            Questions.obj(false).toJson(writer, customScalarAdapters, value.questions)
        }
    }

    object Questions : Adapter<CreateLiveEventQuestionMutation.Questions> {
        val RESPONSE_NAMES: List<String> = listOf("create")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.Questions {
            var _create: CreateLiveEventQuestionMutation.Create? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // create is the only nullable field on the outer chain. nullable() turns a
                    // JSON null into a Kotlin null, and obj(true) buffers the object so
                    // Create.fromJson can rewind it.
                    0 -> _create = CreateLiveEventQuestionMutation_ResponseAdapter.Create.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField here, so an absent create key also yields create = null
            // rather than an error.
            return CreateLiveEventQuestionMutation.Questions(
                    create = _create
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.Questions) {
            writer.name("create")
            // The write path uses the same wrapper, so a null create is written as a JSON null
            // under its name.
            CreateLiveEventQuestionMutation_ResponseAdapter.Create.obj(true).nullable().toJson(writer, customScalarAdapters, value.create)
        }
    }

    /**
     * Polymorphic result of the create call. The object is identified by its __typename and then
     * read again through whichever fragment adapter matches.
     */
    object Create : Adapter<CreateLiveEventQuestionMutation.Create> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.Create {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the other levels, a missing __typename is reported with check, which throws
            // IllegalStateException, because the fragment choice below depends on it.
            check(__typename != null) { "__typename was not found" }
            // Both values come from the adapters context and are passed unchanged to every
            // evaluate call below.
            val falseVariables = customScalarAdapters.falseVariables
            val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
            // Each inline fragment is read again from the start of the object when its type matches
            val _onCalendarEventsQuestionsCreateSuccess: CreateLiveEventQuestionMutation.OnCalendarEventsQuestionsCreateSuccess? =
                    if (possibleTypes("CalendarEventsQuestionsCreateSuccess").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
                        // rewind can return to the first field only because the Questions level
                        // read this object through obj(true), which buffers it.
                        reader.rewind()
                        OnCalendarEventsQuestionsCreateSuccess.fromJson(reader, customScalarAdapters)
                    } else {
                        null
                    }
            val _problem: Problem? =
                    if (possibleTypes("Problem").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
                        reader.rewind()
                        // Reading is delegated to the shared Problem fragment reader, which
                        // consumes the rewound object itself.
                        ProblemImpl_ResponseAdapter.Problem.fromJson(reader, customScalarAdapters)
                    } else {
                        null
                    }
            // A typename that matches neither branch leaves both fragment properties null while
            // still keeping __typename.
            return CreateLiveEventQuestionMutation.Create(
                    __typename = __typename,
                    onCalendarEventsQuestionsCreateSuccess = _onCalendarEventsQuestionsCreateSuccess,
                    problem = _problem
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.Create) {
            // __typename is written first, and the fragment fields follow as its siblings inside
            // the same object, which is the flat shape fromJson reads back.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null fragments are written, so with both null the object holds just
            // __typename.
            value.onCalendarEventsQuestionsCreateSuccess?.let { OnCalendarEventsQuestionsCreateSuccess.toJson(writer, customScalarAdapters, it) }
            value.problem?.let { ProblemImpl_ResponseAdapter.Problem.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Used only after a typename match in Create. queryV2 is required and leads back into calendar
     * data.
     */
    object OnCalendarEventsQuestionsCreateSuccess : Adapter<CreateLiveEventQuestionMutation.OnCalendarEventsQuestionsCreateSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("queryV2")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.OnCalendarEventsQuestionsCreateSuccess {
            var _queryV2: CreateLiveEventQuestionMutation.QueryV2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _queryV2 = QueryV2.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateLiveEventQuestionMutation.OnCalendarEventsQuestionsCreateSuccess(
                    queryV2 = _queryV2 ?: missingField(reader, "queryV2")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.OnCalendarEventsQuestionsCreateSuccess) {
            writer.name("queryV2")
            QueryV2.obj(false).toJson(writer, customScalarAdapters, value.queryV2)
        }
    }

    /**
     * This level's calendar uses Calendar1, a different model from the top-level Calendar, because
     * it selects eventV3 instead of events.
     */
    object QueryV2 : Adapter<CreateLiveEventQuestionMutation.QueryV2> {
        val RESPONSE_NAMES: List<String> = listOf("calendar")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.QueryV2 {
            var _calendar: CreateLiveEventQuestionMutation.Calendar1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _calendar = Calendar1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateLiveEventQuestionMutation.QueryV2(
                    calendar = _calendar ?: missingField(reader, "calendar")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.QueryV2) {
            writer.name("calendar")
            Calendar1.obj(false).toJson(writer, customScalarAdapters, value.calendar)
        }
    }

    object Calendar1 : Adapter<CreateLiveEventQuestionMutation.Calendar1> {
        val RESPONSE_NAMES: List<String> = listOf("eventV3")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.Calendar1 {
            var _eventV3: CreateLiveEventQuestionMutation.EventV3? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers eventV3 because EventV3.fromJson rewinds and reads the
                    // object a second time through the fragment.
                    0 -> _eventV3 = EventV3.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return CreateLiveEventQuestionMutation.Calendar1(
                    eventV3 = _eventV3 ?: missingField(reader, "eventV3")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.Calendar1) {
            writer.name("eventV3")
            EventV3.obj(true).toJson(writer, customScalarAdapters, value.eventV3)
        }
    }

    /**
     * Joins the typename with the CalendarEventPublic fragment, reading the same object in two
     * passes.
     */
    object EventV3 : Adapter<CreateLiveEventQuestionMutation.EventV3> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLiveEventQuestionMutation.EventV3 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After the __typename pass, the reader is rewound so the fragment adapter sees every
            // field of the object from the start.
            reader.rewind()
            // Unlike Create, the fragment is always read here, with no typename check.
            val _calendarEventPublic = CalendarEventPublicImpl_ResponseAdapter.CalendarEventPublic.fromJson(reader, customScalarAdapters)
            // __typename is checked only after the fragment read, and a missing one throws through
            // missingField rather than check.
            return CreateLiveEventQuestionMutation.EventV3(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    calendarEventPublic = _calendarEventPublic
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateLiveEventQuestionMutation.EventV3) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written right after __typename into the same object, not
            // under a nested name.
            CalendarEventPublicImpl_ResponseAdapter.CalendarEventPublic.toJson(writer, customScalarAdapters, value.calendarEventPublic)
        }
    }
}
