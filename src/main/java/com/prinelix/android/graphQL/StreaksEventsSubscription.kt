/*
 * Describes the StreaksEvents GraphQL subscription, which has no variables and delivers the user's
 * streak events. Each Data holds a UserStreakEvents with an optional Event. An Event carries its
 * __typename plus three nullable members, one for each event kind named in the document. Each of
 * those members wraps its own Streak, Streak1 or Streak2, which holds the shared Streaks fragment.
 * a supplies the ObjectAdapter for Data, c and d give the operation id and document, and b writes
 * nothing.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StreaksEventsSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StreaksEventsSubscription_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Streaks

/**
 * Holds no state, so every instance equals every other and all share one hash code.
 */
class StreaksEventsSubscription : Subscription<StreaksEventsSubscription.Data> {

    override fun adapter(): ObjectAdapter<Data> {
        return StreaksEventsSubscription_ResponseAdapter.Data.obj(false)
    }

    // No variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    // Operation id.
    override fun id(): String {
        return "fda23ff1feb48d8afe970c778e861177207dedbd1c5c18326391c0405a0ad37b"
    }

    // GraphQL document.
    override fun document(): String {
        // All three event kinds select the same Streaks fragment, whose counts, status and per-day
        // entries are defined once at the end of the text. An event of a type not named here
        // selects only __typename.
        return "subscription StreaksEvents { userStreakEvents { event { __typename ... on FirstStreakEvent { streak { __typename ...Streaks } } ... on NewStreakEvent { streak { __typename ...Streaks } } ... on NewStreakAndFreezeEvent { streak { __typename ...Streaks } } } } }  fragment Streaks on UserStreak { currentStreakCount status freezeCount bestStreakCount days { isToday date status } }"
    }

    override fun equals(other: Any?): Boolean {
        // Compares exact runtime classes instead of using is, so null and subclass instances are
        // never equal.
        return other != null && other.javaClass == StreaksEventsSubscription::class.java
    }

    override fun hashCode(): Int {
        // The KClass hash is the same for every instance, which matches equals treating all
        // instances as equal.
        return StreaksEventsSubscription::class.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Subscription.type
    )
    .selections(selections = StreaksEventsSubscriptionSelections.userStreakEventsSelections)
    .build()


    override fun name(): String {
        return "StreaksEvents"
    }

    /**
     * userStreakEvents is non-null, but the event inside it may be null, so a Data can arrive with
     * no event.
     */
    class Data(
        val userStreakEvents: UserStreakEvents
    ) : Subscription.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (userStreakEvents != other.userStreakEvents) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return userStreakEvents.hashCode()
        }

        override fun toString(): String {
            return "Data(userStreakEvents=" + userStreakEvents + ")"
        }
    }

    class UserStreakEvents(
        val event: Event?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UserStreakEvents) {
                return false
            }
            if (event != other.event) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return if (event != null) event.hashCode() else 0
        }

        override fun toString(): String {
            return "UserStreakEvents(event=" + event + ")"
        }
    }

    /**
     * The three on... members match the three inline fragments in the document and are all
     * nullable. typename tells which kind arrived, so a reader should check it or test each member
     * for null.
     */
    class Event(
        val typename: String,
        val onFirstStreakEvent: OnFirstStreakEvent?,
        val onNewStreakEvent: OnNewStreakEvent?,
        val onNewStreakAndFreezeEvent: OnNewStreakAndFreezeEvent?
    ) {

        /**
         * Checks typename first and then each of the three members, returning false at the first
         * difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Event) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (onFirstStreakEvent != other.onFirstStreakEvent) {
                return false
            }
            if (onNewStreakEvent != other.onNewStreakEvent) {
                return false
            }
            if (onNewStreakAndFreezeEvent != other.onNewStreakAndFreezeEvent) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Hashes each member's streak rather than the member itself. This gives the same
            // number because each On... type hashes to its streak. A null member adds 0: with
            // typename hash t and only onNewStreakEvent set (streak hash s), the result is ((t*31
            // + 0)*31 + s)*31 + 0.
            return (((((typename.hashCode() * 31) + (onFirstStreakEvent?.streak?.hashCode() ?: 0)) * 31) + (onNewStreakEvent?.streak?.hashCode()
                ?: 0)) * 31) + (onNewStreakAndFreezeEvent?.streak?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Event(__typename=" + typename + ", onFirstStreakEvent=" + onFirstStreakEvent + ", onNewStreakEvent=" + onNewStreakEvent + ", onNewStreakAndFreezeEvent=" + onNewStreakAndFreezeEvent + ")"
        }
    }

    /**
     * Streak, Streak1 and Streak2 have identical fields but are distinct classes, one per event
     * kind. A Streak is therefore never equal to a Streak1 or Streak2, even when both hold the
     * same streaks data.
     */
    class OnFirstStreakEvent(
        val streak: Streak
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnFirstStreakEvent) {
                return false
            }
            if (streak != other.streak) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return streak.hashCode()
        }

        override fun toString(): String {
            return "OnFirstStreakEvent(streak=" + streak + ")"
        }
    }

    /**
     * typename sits next to the Streaks fragment, matching the __typename selected inside each
     * streak in the document.
     */
    class Streak(
        val typename: String,
        val streaks: Streaks
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Streak) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (streaks != other.streaks) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (typename.hashCode() * 31) + streaks.hashCode()
        }

        override fun toString(): String {
            return "Streak(__typename=" + typename + ", streaks=" + streaks + ")"
        }
    }

    /**
     * Same shape as OnFirstStreakEvent but bound to Streak1, so its equals only ever compares
     * Streak1 values.
     */
    class OnNewStreakEvent(
        val streak: Streak1
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNewStreakEvent) {
                return false
            }
            if (streak != other.streak) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return streak.hashCode()
        }

        override fun toString(): String {
            return "OnNewStreakEvent(streak=" + streak + ")"
        }
    }

    /**
     * Kept as a separate class from Streak so that the two event kinds keep distinct types; its
     * equals rejects anything that is not a Streak1.
     */
    class Streak1(
        val typename: String,
        val streaks: Streaks
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Streak1) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (streaks != other.streaks) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (typename.hashCode() * 31) + streaks.hashCode()
        }

        override fun toString(): String {
            return "Streak1(__typename=" + typename + ", streaks=" + streaks + ")"
        }
    }

    /**
     * Same shape again, bound to Streak2 for the NewStreakAndFreezeEvent kind.
     */
    class OnNewStreakAndFreezeEvent(
        val streak: Streak2
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNewStreakAndFreezeEvent) {
                return false
            }
            if (streak != other.streak) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return streak.hashCode()
        }

        override fun toString(): String {
            return "OnNewStreakAndFreezeEvent(streak=" + streak + ")"
        }
    }

    /**
     * Its equals and hashCode use typename and streaks in the same order, so equal Streak2 values
     * always hash alike.
     */
    class Streak2(
        val typename: String,
        val streaks: Streaks
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Streak2) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (streaks != other.streaks) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (typename.hashCode() * 31) + streaks.hashCode()
        }

        override fun toString(): String {
            return "Streak2(__typename=" + typename + ", streaks=" + streaks + ")"
        }
    }

    companion object {

    }
}
