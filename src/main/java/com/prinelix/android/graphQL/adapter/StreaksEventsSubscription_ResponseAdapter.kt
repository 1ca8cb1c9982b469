/*
 * Converts the JSON payload of the streak events subscription into StreaksEventsSubscription model
 * objects and back. Parsing descends from Data to UserStreakEvents to Event. Event reads
 * __typename first, then rewinds its buffered object and passes it to whichever inline-fragment
 * reader (first streak, new streak, or new streak and freeze) matches that name. Each fragment
 * reader requires a streak object. The streak's adapter (Streak, Streak1 or Streak2) again reads
 * __typename, rewinds, and delegates the remaining fields to the shared Streaks fragment reader.
 * Writing walks the same tree and places fragment fields directly inside the enclosing JSON
 * object, not under extra keys. Rewinding only works because event and streak objects are read
 * through obj(true), which buffers them.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StreaksEventsSubscription

object StreaksEventsSubscription_ResponseAdapter {
  /**
   * Root adapter for the subscription payload. Its single field is required, and it is read with
   * obj(false), which streams the object without buffering because nothing at this level rewinds.
   */
  object Data : com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.Data> {
    /**
     * The position in this list is the index selectName returns, so index 0 in the when below
     * means userStreakEvents; reordering the list means reordering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("userStreakEvents")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.Data {
      var _userStreakEvents: StreaksEventsSubscription.UserStreakEvents? = null

      // Keys are consumed until selectName yields anything other than 0. A repeated
      // userStreakEvents key overwrites the earlier value, so the last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userStreakEvents =
              UserStreakEvents.obj(false)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val userStreakEvents__ = _userStreakEvents

      // missingField throws when the key never appeared, so the !! below is only reached with a
      // value.
      if (userStreakEvents__ == null) {
        com.apollographql.apollo.api.missingField(reader, "userStreakEvents")
      }

      return StreaksEventsSubscription.Data(userStreakEvents = userStreakEvents__!!)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.Data
    ) {
      writer.name("userStreakEvents")
      // Writes the nested object under the name just emitted. The same obj(false) wrapper supplies
      // the surrounding braces.
      UserStreakEvents.obj(false)
          .toJson(writer, customScalarAdapters, value.userStreakEvents)
    }
  }

  object UserStreakEvents :
      com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.UserStreakEvents> {
    /**
     * Only event is recognised inside userStreakEvents; any other selectName result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.UserStreakEvents {
      var _event: StreaksEventsSubscription.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // event is optional: nullable() turns a JSON null into a null Event. obj(true) buffers
          // the event object so that Event.fromJson can rewind inside it.
          0 -> _event =
              Event.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the required fields in this file, an absent event key does not trigger
      // missingField. The object is built with event left null.
      val event__ = _event

      return StreaksEventsSubscription.UserStreakEvents(event = event__)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.UserStreakEvents
    ) {
      writer.name("event")
      // nullable() emits a JSON null when value.event is null; otherwise the event is written as
      // an object.
      Event.obj(true).nullable().toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * Adapter for the polymorphic event. The model keeps the concrete __typename plus one nullable
   * field per inline fragment, and only a fragment whose type condition matches the typename is
   * filled.
   */
  object Event : com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.Event {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The typename is read as a plain string. Other fields of the event object are left for
          // the fragment readers, which see them after a rewind.
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename__ = _typename

      // A missing __typename raises IllegalStateException directly rather than going through
      // missingField, since without it no fragment can be chosen.
      if (typename__ == null) {
        throw IllegalStateException("__typename was not found")
      }
      // All three fragment fields start as null and stay null unless their type condition matches.
      var onFirstStreakEvent: StreaksEventsSubscription.OnFirstStreakEvent? = null
      var onNewStreakEvent: StreaksEventsSubscription.OnNewStreakEvent? = null
      var onNewStreakAndFreezeEvent: StreaksEventsSubscription.OnNewStreakAndFreezeEvent? = null

      // evaluate checks typename__ against the single type name listed. Because each block names a
      // different type, at most one block fills its field. Example: typename__ = "NewStreakEvent"
      // skips this block, fills onNewStreakEvent, and leaves onNewStreakAndFreezeEvent null. An
      // unrecognised name leaves all three null, but the Event is still returned with that
      // typename.
      if (com.apollographql.apollo.api.possibleTypes("FirstStreakEvent").evaluate(
          customScalarAdapters.falseVariables, typename__, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already moved through the buffered event object. rewind returns to
        // its start so the fragment reader can find streak wherever it sits among the keys.
        reader.rewind()
        onFirstStreakEvent = com.prinelix.android.graphQL.adapter.StreaksEventsSubscription_ResponseAdapter.OnFirstStreakEvent.readOnFirstStreakEvent(reader, customScalarAdapters)
      }

      if (com.apollographql.apollo.api.possibleTypes("NewStreakEvent").evaluate(
          customScalarAdapters.falseVariables, typename__, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Every matching block rewinds on its own, so each fragment reader starts from the
        // beginning regardless of what ran before it.
        reader.rewind()
        onNewStreakEvent = com.prinelix.android.graphQL.adapter.StreaksEventsSubscription_ResponseAdapter.OnNewStreakEvent.readOnNewStreakEvent(reader, customScalarAdapters)
      }

      if (com.apollographql.apollo.api.possibleTypes("NewStreakAndFreezeEvent").evaluate(
          customScalarAdapters.falseVariables, typename__, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onNewStreakAndFreezeEvent = com.prinelix.android.graphQL.adapter.StreaksEventsSubscription_ResponseAdapter.OnNewStreakAndFreezeEvent.readOnNewStreakAndFreezeEvent(reader, customScalarAdapters)
      }

      // The typename is always kept, even when no fragment matched, so callers can still tell
      // which event type arrived.
      return StreaksEventsSubscription.Event(
          typename = typename__,
          onFirstStreakEvent = onFirstStreakEvent,
          onNewStreakEvent = onNewStreakEvent,
          onNewStreakAndFreezeEvent = onNewStreakAndFreezeEvent
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.Event
    ) {
      // __typename is written first. The fragment writers then add their keys to this same object,
      // so a value holding onFirstStreakEvent produces {"__typename": ..., "streak": {...}} rather
      // than a nested fragment object.
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // A null fragment writes nothing.
      value.onFirstStreakEvent?.let {
        OnFirstStreakEvent.writeOnFirstStreakEvent(writer, customScalarAdapters, it)
      }

      value.onNewStreakEvent?.let {
        OnNewStreakEvent.writeOnNewStreakEvent(writer, customScalarAdapters, it)
      }

      value.onNewStreakAndFreezeEvent?.let {
        OnNewStreakAndFreezeEvent.writeOnNewStreakAndFreezeEvent(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Adapter for the FirstStreakEvent inline fragment. fromJson and toJson only forward to the read
   * and write helpers, which Event also calls directly on the event object it already has open.
   */
  object OnFirstStreakEvent :
      com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.OnFirstStreakEvent> {
    val RESPONSE_NAMES: List<String> = listOf("streak")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.OnFirstStreakEvent {
      return readOnFirstStreakEvent(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.OnFirstStreakEvent
    )
        {
      writeOnFirstStreakEvent(writer, customScalarAdapters, value)
    }

    /**
     * Reads from a reader that is already inside the event object (after Event's rewind), and does
     * not open an object itself. streak is read with obj(true) because Streak.fromJson rewinds
     * within the streak object.
     */
    fun readOnFirstStreakEvent(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.OnFirstStreakEvent {
      var _streak: StreaksEventsSubscription.Streak? = null

      // Only the streak key is recognised here. __typename and any other keys of the event end the
      // loop at the first selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streak =
              Streak.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val streak__ = _streak

      // streak is mandatory for this event type. Its absence is reported through missingField
      // before the model is built.
      if (streak__ == null) {
        com.apollographql.apollo.api.missingField(reader, "streak")
      }

      return StreaksEventsSubscription.OnFirstStreakEvent(streak = streak__!!)
    }

    /**
     * Emits only the streak entry and relies on the caller to have opened the surrounding event
     * object.
     */
    fun writeOnFirstStreakEvent(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.OnFirstStreakEvent
    ) {
      writer.name("streak")
      Streak.obj(true).toJson(writer, customScalarAdapters,
          value.streak)
    }
  }

  /**
   * Same structure as OnFirstStreakEvent for the NewStreakEvent branch, except that the streak is
   * parsed into Streak1.
   */
  object OnNewStreakEvent :
      com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.OnNewStreakEvent> {
    val RESPONSE_NAMES: List<String> = listOf("streak")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.OnNewStreakEvent {
      return readOnNewStreakEvent(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.OnNewStreakEvent
    )
        {
      writeOnNewStreakEvent(writer, customScalarAdapters, value)
    }

    /**
     * Reads from inside the already-open event object. obj(true) buffers the streak so that
     * Streak1.fromJson can rewind.
     */
    fun readOnNewStreakEvent(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.OnNewStreakEvent {
      var _streak: StreaksEventsSubscription.Streak1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streak =
              Streak1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val streak__ = _streak

      // A NewStreakEvent without streak is rejected with missingField.
      if (streak__ == null) {
        com.apollographql.apollo.api.missingField(reader, "streak")
      }

      return StreaksEventsSubscription.OnNewStreakEvent(streak = streak__!!)
    }

    /**
     * Writes only the streak key into the event object opened by the caller.
     */
    fun writeOnNewStreakEvent(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.OnNewStreakEvent
    ) {
      writer.name("streak")
      Streak1.obj(true).toJson(writer, customScalarAdapters,
          value.streak)
    }
  }

  /**
   * Same structure for the NewStreakAndFreezeEvent branch, parsing the streak into Streak2.
   */
  object OnNewStreakAndFreezeEvent :
      com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.OnNewStreakAndFreezeEvent> {
    val RESPONSE_NAMES: List<String> = listOf("streak")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.OnNewStreakAndFreezeEvent {
      return readOnNewStreakAndFreezeEvent(reader, customScalarAdapters)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.OnNewStreakAndFreezeEvent
    )
        {
      writeOnNewStreakAndFreezeEvent(writer, customScalarAdapters, value)
    }

    /**
     * Reads from inside the already-open event object, with the streak buffered by obj(true) for
     * Streak2's rewind.
     */
    fun readOnNewStreakAndFreezeEvent(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.OnNewStreakAndFreezeEvent {
      var _streak: StreaksEventsSubscription.Streak2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streak =
              Streak2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val streak__ = _streak

      // A NewStreakAndFreezeEvent without streak is rejected with missingField.
      if (streak__ == null) {
        com.apollographql.apollo.api.missingField(reader, "streak")
      }

      return StreaksEventsSubscription.OnNewStreakAndFreezeEvent(streak = streak__!!)
    }

    /**
     * Writes only the streak key into the event object opened by the caller.
     */
    fun writeOnNewStreakAndFreezeEvent(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.OnNewStreakAndFreezeEvent
    ) {
      writer.name("streak")
      Streak2.obj(true).toJson(writer, customScalarAdapters,
          value.streak)
    }
  }

  /**
   * Adapter for the streak attached to a first-streak event. It pairs __typename with the fields
   * of the shared Streaks fragment, which are read from and written to the same JSON object.
   */
  object Streak : com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.Streak> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.Streak {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop looking for __typename has already moved through the buffered streak object.
      // rewind returns to its start so that readStreaks sees every field again, including ones
      // that came before __typename.
      val typename__ = _typename

      reader.rewind()
      val streaks__ =
          com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.readStreaks(reader, customScalarAdapters)

      // This check runs only after readStreaks, so an error while parsing the fragment fields
      // surfaces before a missing typename would.
      if (typename__ == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return StreaksEventsSubscription.Streak(
          typename = typename__!!,
          streaks = streaks__
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.Streak
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      // The fragment's fields follow __typename in the same object, not under a separate key.
      com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.writeStreaks(writer, customScalarAdapters, value.streaks)
    }
  }

  /**
   * Identical in behaviour to Streak. It exists because the NewStreakEvent branch has its own
   * result type, Streak1.
   */
  object Streak1 : com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.Streak1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.Streak1 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename__ = _typename

      // Rewinds the buffered object so that readStreaks can rescan it from the first key.
      reader.rewind()
      val streaks__ =
          com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.readStreaks(reader, customScalarAdapters)

      if (typename__ == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return StreaksEventsSubscription.Streak1(
          typename = typename__!!,
          streaks = streaks__
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.Streak1
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.writeStreaks(writer, customScalarAdapters, value.streaks)
    }
  }

  /**
   * Identical in behaviour to Streak, producing the Streak2 type used by the
   * NewStreakAndFreezeEvent branch.
   */
  object Streak2 : com.apollographql.apollo.api.Adapter<StreaksEventsSubscription.Streak2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreaksEventsSubscription.Streak2 {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val typename__ = _typename

      // Rewinds the buffered object so that readStreaks can rescan it from the first key.
      reader.rewind()
      val streaks__ =
          com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.readStreaks(reader, customScalarAdapters)

      if (typename__ == null) {
        com.apollographql.apollo.api.missingField(reader, "__typename")
      }

      return StreaksEventsSubscription.Streak2(
          typename = typename__!!,
          streaks = streaks__
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreaksEventsSubscription.Streak2
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      com.prinelix.android.graphQL.fragment.StreaksImpl_ResponseAdapter.Streaks.writeStreaks(writer, customScalarAdapters, value.streaks)
    }
  }
}
