/*
 * Converts each payload of DailyGoalSubscription between JSON and its Kotlin classes. Data
 * requires a dailyGoalEvents object, which in turn requires an event, and that event is buffered
 * so it can be read several times. Event first extracts __typename. Then, for each of five type
 * conditions, it runs a BooleanExpressions check against that name,
 * customScalarAdapters.falseVariables and the deferred fragment ids. On a pass, it rewinds and
 * reads the matching inline-fragment fields from the same object. The fragment adapters read and
 * write flat field lists with no object of their own, so they depend on Event to position the
 * reader and to open the object on output.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DailyGoalSubscription
import java.time.LocalDateTime

class DailyGoalSubscription_ResponseAdapter {

    /**
     * @Adapter for [DailyGoalSubscription.Data]
     */
    object Data : Adapter<DailyGoalSubscription.Data> {
        /**
         * selectName returns an index into this list; 0 is dailyGoalEvents.
         */
        val RESPONSE_NAMES: List<String> = listOf("dailyGoalEvents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.Data {
          var _dailyGoalEvents: DailyGoalSubscription.DailyGoalEvents? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(false) opens the nested object without buffering, which is enough because
              // DailyGoalEvents reads its keys once.
              0 -> _dailyGoalEvents = DailyGoalEvents.obj(false).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // missingField throws (its return type is Nothing), so an absent key aborts parsing and
          // the value below is smart-cast to non-null.
          if (_dailyGoalEvents == null) {
            missingField(reader, "dailyGoalEvents")
          }
          return DailyGoalSubscription.Data(
            dailyGoalEvents = _dailyGoalEvents
          )
        }

        /**
         * Writes only the key and the nested object; the outer object around Data is begun and
         * ended by the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.Data) {
          writer.name("dailyGoalEvents")
          DailyGoalEvents.obj(false).toJson(writer, customScalarAdapters, value.dailyGoalEvents)
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.DailyGoalEvents]
     */
    object DailyGoalEvents : Adapter<DailyGoalSubscription.DailyGoalEvents> {
        val RESPONSE_NAMES: List<String> = listOf("event")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.DailyGoalEvents {
          var _event: DailyGoalSubscription.Event? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj(true) buffers the whole event object, and Event.fromJson relies on that buffer
              // to rewind to its start once per passing type condition.
              0 -> _event = Event.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_event == null) {
            missingField(reader, "event")
          }
          return DailyGoalSubscription.DailyGoalEvents(
            event = _event
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.DailyGoalEvents) {
          writer.name("event")
          // On output the same obj(true) wrapper opens and closes the event object around
          // Event.toJson.
          Event.obj(true).toJson(writer, customScalarAdapters, value.event)
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.Event]
     */
    object Event : Adapter<DailyGoalSubscription.Event> {
        /**
         * Only __typename is named, so the first pass skips every other key; those are read after
         * a rewind by the fragment branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.Event {
          var resolvedTypename: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> resolvedTypename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Unlike the other required fields, a missing __typename fails through check, which
          // throws IllegalStateException with this message instead of calling missingField; every
          // type condition below needs the name.
          check(resolvedTypename != null) {
            "__typename was not found"
          }
          // Each fragment stays null unless its branch below runs, so a consumer sees null for
          // every condition whose check did not pass.
          var onQuestionGoalEvent: DailyGoalSubscription.OnQuestionGoalEvent? = null
          var onVideoGoalEvent: DailyGoalSubscription.OnVideoGoalEvent? = null
          var onFlashcardGoalEvent: DailyGoalSubscription.OnFlashcardGoalEvent? = null
          var onEarnTicketEvent: DailyGoalSubscription.OnEarnTicketEvent? = null
          var onNewNotificationEvent: DailyGoalSubscription.OnNewNotificationEvent? = null
          // The branch runs only when BooleanExpressions.b returns true for the type condition
          // "QuestionGoalEvent" given resolvedTypename, falseVariables and deferredFragmentIdentifiers.
          if (possibleTypes("QuestionGoalEvent").evaluate(customScalarAdapters.falseVariables, resolvedTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The first pass, or an earlier branch, left the reader at the object's end; rewinding
            // returns to its start so read can find text and lap.
            reader.rewind()
            onQuestionGoalEvent = OnQuestionGoalEvent.read(reader, customScalarAdapters)
          }
          // Same pattern for VideoGoalEvent. The branches are independent ifs, not else-ifs, so
          // every condition is evaluated and each passing one does its own rewind and read.
          if (possibleTypes("VideoGoalEvent").evaluate(customScalarAdapters.falseVariables, resolvedTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onVideoGoalEvent = OnVideoGoalEvent.read(reader, customScalarAdapters)
          }
          if (possibleTypes("FlashcardGoalEvent").evaluate(customScalarAdapters.falseVariables, resolvedTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onFlashcardGoalEvent = OnFlashcardGoalEvent.read(reader, customScalarAdapters)
          }
          // EarnTicketEvent carries count instead of lap, read by its own adapter.
          if (possibleTypes("EarnTicketEvent").evaluate(customScalarAdapters.falseVariables, resolvedTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onEarnTicketEvent = OnEarnTicketEvent.read(reader, customScalarAdapters)
          }
          // NewNotificationEvent reads only updatedAt.
          if (possibleTypes("NewNotificationEvent").evaluate(customScalarAdapters.falseVariables, resolvedTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onNewNotificationEvent = OnNewNotificationEvent.read(reader, customScalarAdapters)
          }
          // resolvedTypename is non-null here because check above returns only when the condition
          // holds.
          return DailyGoalSubscription.Event(
            __typename = resolvedTypename,
            onQuestionGoalEvent = onQuestionGoalEvent,
            onVideoGoalEvent = onVideoGoalEvent,
            onFlashcardGoalEvent = onFlashcardGoalEvent,
            onEarnTicketEvent = onEarnTicketEvent,
            onNewNotificationEvent = onNewNotificationEvent
          )
        }

        /**
         * Output is a single flat object: __typename first, then the fields of each non-null
         * fragment in the fixed order question, video, flashcard, earn-ticket, notification. Null
         * fragments write nothing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.Event) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          value.onQuestionGoalEvent?.also {
            OnQuestionGoalEvent.write(writer, customScalarAdapters, it)
          }
          value.onVideoGoalEvent?.also {
            OnVideoGoalEvent.write(writer, customScalarAdapters, it)
          }
          value.onFlashcardGoalEvent?.also {
            OnFlashcardGoalEvent.write(writer, customScalarAdapters, it)
          }
          value.onEarnTicketEvent?.also {
            OnEarnTicketEvent.write(writer, customScalarAdapters, it)
          }
          value.onNewNotificationEvent?.also {
            OnNewNotificationEvent.write(writer, customScalarAdapters, it)
          }
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.OnQuestionGoalEvent]
     */
    object OnQuestionGoalEvent : Adapter<DailyGoalSubscription.OnQuestionGoalEvent> {
        /**
         * Order fixes the selectName indices: 0 is text and 1 is lap.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "lap")

        /**
         * Delegates to read, which calls no beginObject, so the reader must already be inside the
         * object, as Event arranges after its rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnQuestionGoalEvent {
          return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnQuestionGoalEvent) {
          write(writer, customScalarAdapters, value)
        }

        /**
         * Reads from the current position to the end of the object, passing over keys other than
         * text and lap, such as __typename. Example:
         * {"__typename":"QuestionGoalEvent","text":"Done","lap":3} gives text = "Done" and lap =
         * 3.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnQuestionGoalEvent {
          var _text: String? = null
          var _lap: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _lap = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Both fields are required: if either is absent, missingField throws. lap = 0 is
          // accepted, because only null fails.
          if (_text == null) {
            missingField(reader, "text")
          }
          if (_lap == null) {
            missingField(reader, "lap")
          }
          return DailyGoalSubscription.OnQuestionGoalEvent(
            text = _text,
            lap = _lap
          )
        }

        /**
         * Emits the two fields without begin or end object calls, so they land inside the object
         * Event.toJson is writing.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnQuestionGoalEvent) {
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          writer.name("lap")
          IntAdapter.toJson(writer, customScalarAdapters, value.lap)
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.OnVideoGoalEvent]
     */
    object OnVideoGoalEvent : Adapter<DailyGoalSubscription.OnVideoGoalEvent> {
        /**
         * Same keys and indices as OnQuestionGoalEvent; the two adapters differ only in the class
         * they build.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "lap")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnVideoGoalEvent {
          return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnVideoGoalEvent) {
          write(writer, customScalarAdapters, value)
        }

        /**
         * Same required-field handling as OnQuestionGoalEvent.read: text and lap must both be
         * present.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnVideoGoalEvent {
          var _text: String? = null
          var _lap: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _lap = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_text == null) {
            missingField(reader, "text")
          }
          if (_lap == null) {
            missingField(reader, "lap")
          }
          return DailyGoalSubscription.OnVideoGoalEvent(
            text = _text,
            lap = _lap
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnVideoGoalEvent) {
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          writer.name("lap")
          IntAdapter.toJson(writer, customScalarAdapters, value.lap)
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.OnFlashcardGoalEvent]
     */
    object OnFlashcardGoalEvent : Adapter<DailyGoalSubscription.OnFlashcardGoalEvent> {
        /**
         * Same text and lap layout again, for the flashcard condition.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "lap")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnFlashcardGoalEvent {
          return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnFlashcardGoalEvent) {
          write(writer, customScalarAdapters, value)
        }

        /**
         * Called by Event only after a rewind; reads flat fields and throws via missingField if
         * text or lap is absent.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnFlashcardGoalEvent {
          var _text: String? = null
          var _lap: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _lap = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_text == null) {
            missingField(reader, "text")
          }
          if (_lap == null) {
            missingField(reader, "lap")
          }
          return DailyGoalSubscription.OnFlashcardGoalEvent(
            text = _text,
            lap = _lap
          )
        }

        /**
         * Writes flat fields into the object already open in Event.toJson.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnFlashcardGoalEvent) {
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          writer.name("lap")
          IntAdapter.toJson(writer, customScalarAdapters, value.lap)
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.OnEarnTicketEvent]
     */
    object OnEarnTicketEvent : Adapter<DailyGoalSubscription.OnEarnTicketEvent> {
        /**
         * Index 1 is count here, not lap, so the when branch below assigns it to _count.
         */
        val RESPONSE_NAMES: List<String> = listOf("text", "count")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnEarnTicketEvent {
          return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnEarnTicketEvent) {
          write(writer, customScalarAdapters, value)
        }

        /**
         * Example: {"text":"Ticket","count":2} yields text = "Ticket" and count = 2. count = 0
         * passes; only an absent count throws.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnEarnTicketEvent {
          var _text: String? = null
          var _count: Int? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_text == null) {
            missingField(reader, "text")
          }
          if (_count == null) {
            missingField(reader, "count")
          }
          return DailyGoalSubscription.OnEarnTicketEvent(
            text = _text,
            count = _count
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnEarnTicketEvent) {
          writer.name("text")
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          writer.name("count")
          IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    /**
     * @Adapter for [DailyGoalSubscription.OnNewNotificationEvent]
     */
    object OnNewNotificationEvent : Adapter<DailyGoalSubscription.OnNewNotificationEvent> {
        /**
         * updatedAt is the only key, at index 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnNewNotificationEvent {
          return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnNewNotificationEvent) {
          write(writer, customScalarAdapters, value)
        }

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DailyGoalSubscription.OnNewNotificationEvent {
          var _updatedAt: LocalDateTime? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // The custom localDateTimeAdapter from the adapters package converts the JSON value
              // to LocalDateTime.
              0 -> _updatedAt = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A missing updatedAt throws through missingField, so every OnNewNotificationEvent built
          // here has a timestamp.
          if (_updatedAt == null) {
            missingField(reader, "updatedAt")
          }
          return DailyGoalSubscription.OnNewNotificationEvent(
            updatedAt = _updatedAt
          )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyGoalSubscription.OnNewNotificationEvent) {
          writer.name("updatedAt")
          // Uses the same localDateTimeAdapter as read, writing inside the object that
          // Event.toJson opened.
          localDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
