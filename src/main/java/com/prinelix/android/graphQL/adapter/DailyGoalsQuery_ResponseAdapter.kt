/*
 * Converts the JSON response of the daily goals query into DailyGoalsQuery model objects and back,
 * with one Adapter object per nested selection. Data is the entry point: its fromJson hands each
 * known field to that field's child adapter, recursing through Account, System, DailyGoals,
 * UserDailyGoal and Goal. Scalars go to the library's String, Int and Boolean adapters and to the
 * custom localDateTimeAdapter. Every fromJson collects fields into nullable locals, then builds
 * the model and fails on any required field left unset, while toJson walks the same tree and
 * writes names in a fixed order. The two raffle adapters read __typename, rewind the buffered
 * object, and let the shared Raffle fragment adapter read it again.
 */
package com.prinelix.android.graphQL.adapter

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.DailyGoalsQuery
import com.prinelix.android.graphQL.fragment.Raffle
import com.prinelix.android.graphQL.fragment.RaffleImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.DailyGoalKindEnum
import com.prinelix.android.graphQL.type.UserDailyGoalStatusEnum
import com.prinelix.android.graphQL.type.adapter.DailyGoalKindEnum_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.UserDailyGoalStatusEnum_ResponseAdapter
import java.time.LocalDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public object DailyGoalsQuery_ResponseAdapter {
  public object Data : Adapter<DailyGoalsQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so the when branches must stay
     * aligned with this list; for example a "system" key yields 1 and is routed to System.
     */
    public val RESPONSE_NAMES: List<String> = listOf("account", "system", "dailyGoals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.Data {
      var _account: DailyGoalsQuery.Account? = null
      var _system: DailyGoalsQuery.System? = null
      var _dailyGoals: DailyGoalsQuery.DailyGoals? = null

      // Fields may arrive in any order; each listed name fills its local, and the else branch ends
      // the loop when selectName reports no further listed name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _account = Account.obj().fromJson(reader, customScalarAdapters)
          1 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          2 -> _dailyGoals = DailyGoals.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a local still null here means the key never appeared, and
      // missingField, which returns Nothing, ends the parse instead of building a partial Data.
      return DailyGoalsQuery.Data(
        account = _account ?: missingField(reader, "account"),
        system = _system ?: missingField(reader, "system"),
        dailyGoals = _dailyGoals ?: missingField(reader, "dailyGoals")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.Data,
    ) {
      // Only name/value pairs are written here, so the caller must already have opened an object;
      // each child is wrapped in obj() so its fields land inside their own braces.
      writer.name("account")
      Account.obj().toJson(writer, customScalarAdapters, value.account)
      writer.name("system")
      System.obj().toJson(writer, customScalarAdapters, value.system)
      writer.name("dailyGoals")
      DailyGoals.obj().toJson(writer, customScalarAdapters, value.dailyGoals)
    }
  }

  public object Account : Adapter<DailyGoalsQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("currentUser")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.Account {
      var _currentUser: DailyGoalsQuery.CurrentUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentUser is the one optional field of Account: nullable() turns a JSON null into
          // null, and a missing key also leaves the local null, so neither case raises an error.
          0 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DailyGoalsQuery.Account(
        currentUser = _currentUser
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.Account,
    ) {
      writer.name("currentUser")
      // Writing goes through the same nullable() wrapper, so a null currentUser is emitted as JSON
      // null rather than skipped.
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  public object CurrentUser : Adapter<DailyGoalsQuery.CurrentUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "hasActiveSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.CurrentUser {
      var _id: String? = null
      var _hasActiveSubscription: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasActiveSubscription = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a response that has id but lacks hasActiveSubscription fails
      // here through missingField.
      return DailyGoalsQuery.CurrentUser(
        id = _id ?: missingField(reader, "id"),
        hasActiveSubscription = _hasActiveSubscription ?: missingField(reader, "hasActiveSubscription")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.CurrentUser,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("hasActiveSubscription")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
  }

  public object System : Adapter<DailyGoalsQuery.System> {
    public val RESPONSE_NAMES: List<String> = listOf("currentCountry")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.System {
      var _currentCountry: DailyGoalsQuery.CurrentCountry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentCountry = CurrentCountry.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // currentCountry is required, so a System object without it fails rather than yielding a
      // value with no country.
      return DailyGoalsQuery.System(
        currentCountry = _currentCountry ?: missingField(reader, "currentCountry")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.System,
    ) {
      writer.name("currentCountry")
      CurrentCountry.obj().toJson(writer, customScalarAdapters, value.currentCountry)
    }
  }

  public object CurrentCountry : Adapter<DailyGoalsQuery.CurrentCountry> {
    public val RESPONSE_NAMES: List<String> = listOf("currentTime")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.CurrentCountry {
      var _currentTime: LocalDateTime? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // currentTime is a custom scalar decoded by localDateTimeAdapter into LocalDateTime;
          // toJson below uses the same adapter, so both directions share its format.
          0 -> _currentTime = localDateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DailyGoalsQuery.CurrentCountry(
        currentTime = _currentTime ?: missingField(reader, "currentTime")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.CurrentCountry,
    ) {
      writer.name("currentTime")
      localDateTimeAdapter.toJson(writer, customScalarAdapters, value.currentTime)
    }
  }

  public object DailyGoals : Adapter<DailyGoalsQuery.DailyGoals> {
    /**
     * Indices 0 to 3 map to the when branches below, so "activeRaffle" is 2 and "previousRaffle"
     * is 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasNewNotification", "userDailyGoal",
        "activeRaffle", "previousRaffle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.DailyGoals {
      var _hasNewNotification: Boolean? = null
      var _userDailyGoal: DailyGoalsQuery.UserDailyGoal? = null
      var _activeRaffle: DailyGoalsQuery.ActiveRaffle? = null
      var _previousRaffle: DailyGoalsQuery.PreviousRaffle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNewNotification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userDailyGoal = UserDailyGoal.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole raffle object so that ActiveRaffle.fromJson can rewind and
          // read it a second time for the fragment; nullable() outside it lets a JSON null bypass
          // that adapter and yield null.
          2 -> _activeRaffle = ActiveRaffle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _previousRaffle = PreviousRaffle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only the two raffles may be absent or null; hasNewNotification and userDailyGoal are
      // required.
      return DailyGoalsQuery.DailyGoals(
        hasNewNotification = _hasNewNotification ?: missingField(reader, "hasNewNotification"),
        userDailyGoal = _userDailyGoal ?: missingField(reader, "userDailyGoal"),
        activeRaffle = _activeRaffle,
        previousRaffle = _previousRaffle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.DailyGoals,
    ) {
      writer.name("hasNewNotification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewNotification)
      writer.name("userDailyGoal")
      UserDailyGoal.obj().toJson(writer, customScalarAdapters, value.userDailyGoal)
      writer.name("activeRaffle")
      // The same buffered, nullable wrapper as in fromJson, so a null raffle is written as JSON
      // null.
      ActiveRaffle.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.activeRaffle)
      writer.name("previousRaffle")
      PreviousRaffle.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.previousRaffle)
    }
  }

  public object UserDailyGoal : Adapter<DailyGoalsQuery.UserDailyGoal> {
    public val RESPONSE_NAMES: List<String> = listOf("dailyTicketCount", "status", "goals")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.UserDailyGoal {
      var _dailyTicketCount: Int? = null
      var _status: UserDailyGoalStatusEnum? = null
      var _goals: List<DailyGoalsQuery.Goal>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dailyTicketCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded through the enum's own response adapter, while toJson below writes
          // its rawValue directly, so encoding does not pass through that adapter.
          1 -> _status = UserDailyGoalStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs Goal through obj() for each element; an empty array
          // gives an empty list, which counts as present.
          2 -> _goals =
              Goal.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DailyGoalsQuery.UserDailyGoal(
        dailyTicketCount = _dailyTicketCount ?: missingField(reader, "dailyTicketCount"),
        status = _status ?: missingField(reader, "status"),
        goals = _goals ?: missingField(reader, "goals")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.UserDailyGoal,
    ) {
      // Fields are written in the order dailyTicketCount, status, goals, matching RESPONSE_NAMES,
      // though fromJson accepts them in any order.
      writer.name("dailyTicketCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.dailyTicketCount)
      writer.name("status")
      writer.value(value.status.rawValue)
      writer.name("goals")
      Goal.obj().list().toJson(writer, customScalarAdapters, value.goals)
    }
  }

  /**
   * Decodes one element of the goals array; requiredCount and userCompletedCount are plain Ints,
   * and no relation between them is checked here.
   */
  public object Goal : Adapter<DailyGoalsQuery.Goal> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "kind", "requiredCount",
        "userCompletedCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.Goal {
      var _id: String? = null
      var _name: String? = null
      var _kind: DailyGoalKindEnum? = null
      var _requiredCount: Int? = null
      var _userCompletedCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _kind = DailyGoalKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _requiredCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _userCompletedCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required; arguments are evaluated top to bottom, so the first null
      // local in this order is the one reported through missingField.
      return DailyGoalsQuery.Goal(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        kind = _kind ?: missingField(reader, "kind"),
        requiredCount = _requiredCount ?: missingField(reader, "requiredCount"),
        userCompletedCount = _userCompletedCount ?: missingField(reader, "userCompletedCount")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.Goal,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("kind")
      // kind is written as its rawValue string, the same way status is written in UserDailyGoal.
      writer.value(value.kind.rawValue)
      writer.name("requiredCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.requiredCount)
      writer.name("userCompletedCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.userCompletedCount)
    }
  }

  /**
   * Reads an object whose fields come from the Raffle fragment plus __typename, so it is parsed in
   * two passes over one buffered object.
   */
  public object ActiveRaffle : Adapter<DailyGoalsQuery.ActiveRaffle> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.ActiveRaffle {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is taken in this first pass; every other key is left for the fragment
          // adapter.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()

      // Rewinding works because DailyGoals reads this object with obj(true); the Raffle fragment
      // adapter then sees the full object again and builds its own value from it.
      val raffle_0: Raffle = RaffleImpl_ResponseAdapter.Raffle.fromJson(reader, customScalarAdapters)

      // __typename is still required even though the fragment was read; if it is missing, the
      // parse fails after the fragment pass.
      return DailyGoalsQuery.ActiveRaffle(
        typename = __typename ?: missingField(reader, "__typename"),
        raffle = raffle_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.ActiveRaffle,
    ) {
      // __typename goes first, then the fragment writes its fields into the same open object, so
      // the output is one flat object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      RaffleImpl_ResponseAdapter.Raffle.toJson(writer, customScalarAdapters, value.raffle)    }
  }

  /**
   * Reads and writes exactly like ActiveRaffle but produces a PreviousRaffle; it likewise depends
   * on obj(true) in DailyGoals for the rewind.
   */
  public object PreviousRaffle : Adapter<DailyGoalsQuery.PreviousRaffle> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DailyGoalsQuery.PreviousRaffle {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()

      val raffle_0: Raffle = RaffleImpl_ResponseAdapter.Raffle.fromJson(reader, customScalarAdapters)

      return DailyGoalsQuery.PreviousRaffle(
        typename = __typename ?: missingField(reader, "__typename"),
        raffle = raffle_0
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DailyGoalsQuery.PreviousRaffle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      RaffleImpl_ResponseAdapter.Raffle.toJson(writer, customScalarAdapters, value.raffle)    }
  }
}
