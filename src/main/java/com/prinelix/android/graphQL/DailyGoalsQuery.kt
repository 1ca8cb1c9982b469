/*
 * Models the DailyGoals GraphQL query for an Apollo client. The query holds one variable, dpr, and
 * writes it into the request variables. A generated response adapter then builds the nested Data
 * tree from the server's JSON. Data branches into Account, System and DailyGoals, and DailyGoals
 * carries the user's goals plus optional active and previous raffle entries, each wrapping a
 * Raffle fragment. Every model class defines value equality and a hash that mixes its fields with
 * powers of 31, so two responses with the same content compare equal and hash alike.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DailyGoalsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DailyGoalsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Raffle
import com.prinelix.android.graphQL.type.DailyGoalKindEnum
import com.prinelix.android.graphQL.type.UserDailyGoalStatusEnum
import java.time.LocalDateTime
import java.util.ArrayList

/**
 * dpr is the only variable, and the document passes it to every image field inside the Raffle
 * fragment. Changing it changes the argument sent to those fields, while their width and height
 * arguments stay fixed.
 */
class DailyGoalsQuery(val dpr: Int) : Query<DailyGoalsQuery.Data> {
    /**
     * The adapter reads the fields selected in document() into Data, so the two must list the same
     * fields.
     */
    override fun adapter(): ObjectAdapter<Data> = DailyGoalsQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes the variable under the key "dpr", which must match the $dpr declared in document().
     * The server declares it as a required Int!, so the request cannot be valid without it.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * Returns a fixed identifier string for this operation that does not depend on dpr.
     */
    override fun id(): String         = "107b79a67ec304b49e46d23eede24157cfcb9102e2a681561883e66e025f89ba"
    /**
     * Each ${'$'} emits a literal dollar sign, because a bare $dpr in a Kotlin string would splice
     * in the property's value instead of leaving the GraphQL variable reference in place.
     */
    override fun document(): String   = "query DailyGoals(${'$'}dpr: Int!) { account { currentUser { id hasActiveSubscription } } system { currentCountry { currentTime } } dailyGoals { hasNewNotification userDailyGoal { dailyTicketCount status goals { id name kind requiredCount userCompletedCount } } activeRaffle { __typename ...Raffle } previousRaffle { __typename ...Raffle } } }  fragment Raffle on Raffle { id status startTime endTime winnerAnnounceTime name userTicketCount prizes { image(width: _256, height: _256, dpr: ${'$'}dpr) { src } primary name count } userPrize { image(width: _640, height: _640, dpr: ${'$'}dpr) { src } primary name count } }"
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = DailyGoalsQuerySelections.__rootSelections)
    .build()

    override fun name(): String       = "DailyGoals"

    /**
     * Two queries are equal exactly when their dpr matches, so a map or set keyed on query objects
     * keeps different dpr values apart.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is DailyGoalsQuery && dpr == other.dpr

    override fun hashCode(): Int = dpr.hashCode()

    override fun toString(): String = "DailyGoalsQuery(dpr=$dpr)"

    companion object {}

    class Data(
        val account: Account,
        val system: System,
        val dailyGoals: DailyGoals
    ) : Query.Data {
        override fun equals(other: Any?): Boolean =
            this === other || other is Data &&
                    account == other.account && system == other.system && dailyGoals == other.dailyGoals
        /**
         * Weights the three field hashes by 961, 31 and 1. For field hashes 1, 2 and 3 the result
         * is 961 + 62 + 3 = 1026, and larger values wrap around in Int arithmetic.
         */
        override fun hashCode(): Int =
            account.hashCode() * 31 * 31 + system.hashCode() * 31 + dailyGoals.hashCode()
        override fun toString(): String =
            "Data(account=$account, system=$system, dailyGoals=$dailyGoals)"
    }

    class Account(
        val currentUser: CurrentUser?
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is Account &&
                    currentUser == other.currentUser
        /**
         * A null currentUser hashes to 0, which stays consistent with equals, where two null users
         * compare equal.
         */
        override fun hashCode(): Int = currentUser?.hashCode() ?: 0
        override fun toString(): String =
            "Account(currentUser=$currentUser)"
    }

    class CurrentUser(
        val id: String,
        val hasActiveSubscription: Boolean
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is CurrentUser &&
                    id == other.id && hasActiveSubscription == other.hasActiveSubscription
        override fun hashCode(): Int =
            id.hashCode() * 31 + hasActiveSubscription.hashCode()
        override fun toString(): String =
            "CurrentUser(id=$id, hasActiveSubscription=$hasActiveSubscription)"
    }

    class System(
        val currentCountry: CurrentCountry
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is System &&
                    currentCountry == other.currentCountry
        /**
         * Hashes currentTime directly. This gives the same number as currentCountry.hashCode(),
         * because CurrentCountry hashes only that field.
         */
        override fun hashCode(): Int = currentCountry.currentTime.hashCode()
        override fun toString(): String =
            "System(currentCountry=$currentCountry)"
    }

    class CurrentCountry(
        val currentTime: LocalDateTime
    ) {
        /**
         * Uses LocalDateTime.equals, so two times match only when date and time agree down to the
         * nanosecond.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is CurrentCountry && currentTime == other.currentTime
        override fun hashCode(): Int = currentTime.hashCode()
        override fun toString(): String =
            "CurrentCountry(currentTime=$currentTime)"
    }

    class DailyGoals(
        val hasNewNotification: Boolean,
        val userDailyGoal: UserDailyGoal,
        val activeRaffle: ActiveRaffle?,
        val previousRaffle: PreviousRaffle?
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is DailyGoals &&
                    hasNewNotification == other.hasNewNotification &&
                    userDailyGoal == other.userDailyGoal &&
                    activeRaffle == other.activeRaffle &&
                    previousRaffle == other.previousRaffle
        /**
         * The nullable raffles go through Kotlin's Any?.hashCode(), which returns 0 for null, so a
         * missing raffle still adds a defined value.
         */
        override fun hashCode(): Int =
            hasNewNotification.hashCode() * 31 * 31 * 31 +
                    userDailyGoal.hashCode() * 31 * 31 +
                    activeRaffle.hashCode() * 31 +
                    previousRaffle.hashCode()
        override fun toString(): String =
            "DailyGoals(hasNewNotification=$hasNewNotification, userDailyGoal=$userDailyGoal, activeRaffle=$activeRaffle, previousRaffle=$previousRaffle)"
    }

    class UserDailyGoal(
        val dailyTicketCount: Int,
        val status: UserDailyGoalStatusEnum,
        val goals: List<Goal>
    ) {
        /**
         * goals is compared as a list, so the same goals in a different order make two values
         * unequal.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is UserDailyGoal &&
                    dailyTicketCount == other.dailyTicketCount &&
                    status == other.status &&
                    goals == other.goals
        override fun hashCode(): Int =
            dailyTicketCount.hashCode() * 31 * 31 + status.hashCode() * 31 + goals.hashCode()
        override fun toString(): String =
            "UserDailyGoal(dailyTicketCount=$dailyTicketCount, status=$status, goals=$goals)"
    }

    class Goal(
        val id: String,
        val name: String,
        val kind: DailyGoalKindEnum,
        val requiredCount: Int,
        val userCompletedCount: Int
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is Goal &&
                    id == other.id && name == other.name && kind == other.kind &&
                    requiredCount == other.requiredCount && userCompletedCount == other.userCompletedCount
        /**
         * Weights run from 31^4 for id down to 1 for userCompletedCount. With requiredCount 5,
         * userCompletedCount 3 and the other hashes 0, the result is 5 * 31 + 3 = 158.
         */
        override fun hashCode(): Int =
            id.hashCode() * 31 * 31 * 31 * 31 +
                    name.hashCode() * 31 * 31 * 31 + kind.hashCode() * 31 * 31 +
                    requiredCount.hashCode() * 31 + userCompletedCount.hashCode()
        override fun toString(): String =
            "Goal(id=$id, name=$name, kind=$kind, requiredCount=$requiredCount, userCompletedCount=$userCompletedCount)"
    }

    /**
     * typename holds the __typename that the document requests beside the Raffle spread. Equality
     * needs both it and the fragment data to match.
     */
    class ActiveRaffle(
        val typename: String,
        val raffle: Raffle
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is ActiveRaffle &&
                    typename == other.typename && raffle == other.raffle
        override fun hashCode(): Int = typename.hashCode() * 31 + raffle.hashCode()
        override fun toString(): String = "ActiveRaffle(__typename=$typename, raffle=$raffle)"
    }

    /**
     * Has the same shape as ActiveRaffle but is a separate class, so an active and a previous
     * raffle with identical content never compare equal.
     */
    class PreviousRaffle(
        val typename: String,
        val raffle: Raffle
    ) {
        override fun equals(other: Any?): Boolean =
            this === other || other is PreviousRaffle &&
                    typename == other.typename && raffle == other.raffle
        override fun hashCode(): Int = typename.hashCode() * 31 + raffle.hashCode()
        override fun toString(): String = "PreviousRaffle(__typename=$typename, raffle=$raffle)"
    }
}
