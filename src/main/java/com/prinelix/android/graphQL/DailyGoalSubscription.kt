/*
 * Defines a GraphQL subscription without variables that streams the dailyGoalEvents field to
 * Apollo Kotlin. The operation object gives the client its id, document text, name and response
 * adapter. The nested classes hold each decoded payload: Data wraps DailyGoalEvents, which wraps
 * one Event. Event carries the server's __typename plus one nullable field for each inline
 * fragment in OPERATION_DOCUMENT. All payload classes compare by value, so identical payloads are
 * equal and hash alike.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DailyGoalSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DailyGoalSubscription_ResponseAdapter
import java.time.LocalDateTime

class DailyGoalSubscription : Subscription<DailyGoalSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Subscription.type
  )
  .selections(selections = DailyGoalSubscriptionSelections.__dailyGoalEventsSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  /**
   * Decoding goes through DailyGoalSubscription_ResponseAdapter.Data. obj wraps it as the
   * ObjectAdapter the client uses to turn each incoming payload into Data.
   */
  override fun adapter(): ObjectAdapter<Data> = DailyGoalSubscription_ResponseAdapter.Data.obj(false)

  /**
   * With no variables, every instance describes the same operation, so equality depends only on
   * the runtime class. hashCode agrees with this by hashing the class itself.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  class Data(
    val dailyGoalEvents: DailyGoalEvents,
  ) : Subscription.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (dailyGoalEvents != other.dailyGoalEvents) return false
      return true
    }

    override fun hashCode(): Int {
      var result = dailyGoalEvents.hashCode()
      return result
    }

    override fun toString(): String = """Data(dailyGoalEvents=$dailyGoalEvents)"""
  }

  class DailyGoalEvents(
    val event: Event,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DailyGoalEvents) return false
      if (event != other.event) return false
      return true
    }

    override fun hashCode(): Int {
      var result = event.hashCode()
      return result
    }

    override fun toString(): String = """DailyGoalEvents(event=$event)"""
  }

  /**
   * Holds one event from the stream. __typename names the concrete server type. Each on* field
   * mirrors the inline fragment of the same type in OPERATION_DOCUMENT, and it is nullable because
   * a fragment only applies when the event has that type.
   */
  class Event(
    val __typename: String,
    val onQuestionGoalEvent: OnQuestionGoalEvent?,
    val onVideoGoalEvent: OnVideoGoalEvent?,
    val onFlashcardGoalEvent: OnFlashcardGoalEvent?,
    val onEarnTicketEvent: OnEarnTicketEvent?,
    val onNewNotificationEvent: OnNewNotificationEvent?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Event) return false
      if (__typename != other.__typename) return false
      if (onQuestionGoalEvent != other.onQuestionGoalEvent) return false
      if (onVideoGoalEvent != other.onVideoGoalEvent) return false
      if (onFlashcardGoalEvent != other.onFlashcardGoalEvent) return false
      if (onEarnTicketEvent != other.onEarnTicketEvent) return false
      if (onNewNotificationEvent != other.onNewNotificationEvent) return false
      return true
    }

    /**
     * Folds the fields together with the usual multiplier of 31, and a null field adds 0. The last
     * step hashes updatedAt directly, which gives the same number as
     * OnNewNotificationEvent.hashCode, so equal Events still hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onQuestionGoalEvent?.hashCode() ?: 0)
      result = 31 * result + (onVideoGoalEvent?.hashCode() ?: 0)
      result = 31 * result + (onFlashcardGoalEvent?.hashCode() ?: 0)
      result = 31 * result + (onEarnTicketEvent?.hashCode() ?: 0)
      result = 31 * result + (onNewNotificationEvent?.updatedAt?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = """Event(__typename=$__typename, onQuestionGoalEvent=$onQuestionGoalEvent, onVideoGoalEvent=$onVideoGoalEvent, onFlashcardGoalEvent=$onFlashcardGoalEvent, onEarnTicketEvent=$onEarnTicketEvent, onNewNotificationEvent=$onNewNotificationEvent)"""
  }

  /**
   * The question, video and flashcard fragments all select text and lap. Their three classes
   * therefore share the same shape, equality and hashing.
   */
  class OnQuestionGoalEvent(
    val text: String,
    val lap: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnQuestionGoalEvent) return false
      if (text != other.text) return false
      if (lap != other.lap) return false
      return true
    }

    /**
     * For text "a" and lap 2 this gives 31 * 97 + 2 = 3009, because "a".hashCode() is 97 and an
     * Int hashes to itself.
     */
    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + lap.hashCode()
      return result
    }

    override fun toString(): String = """OnQuestionGoalEvent(text=$text, lap=$lap)"""
  }

  class OnVideoGoalEvent(
    val text: String,
    val lap: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnVideoGoalEvent) return false
      if (text != other.text) return false
      if (lap != other.lap) return false
      return true
    }

    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + lap.hashCode()
      return result
    }

    override fun toString(): String = """OnVideoGoalEvent(text=$text, lap=$lap)"""
  }

  class OnFlashcardGoalEvent(
    val text: String,
    val lap: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFlashcardGoalEvent) return false
      if (text != other.text) return false
      if (lap != other.lap) return false
      return true
    }

    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + lap.hashCode()
      return result
    }

    override fun toString(): String = """OnFlashcardGoalEvent(text=$text, lap=$lap)"""
  }

  /**
   * Unlike the three goal fragments, this one selects count in place of lap. The hash is built the
   * same way, from text first and then count.
   */
  class OnEarnTicketEvent(
    val text: String,
    val count: Int,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnEarnTicketEvent) return false
      if (text != other.text) return false
      if (count != other.count) return false
      return true
    }

    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + count.hashCode()
      return result
    }

    override fun toString(): String = """OnEarnTicketEvent(text=$text, count=$count)"""
  }

  /**
   * updatedAt is the only field here held as a non-string, non-Int type. Equality, hashing and
   * toString all delegate to LocalDateTime.
   */
  class OnNewNotificationEvent(
    val updatedAt: LocalDateTime,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNewNotificationEvent) return false
      if (updatedAt != other.updatedAt) return false
      return true
    }

    override fun hashCode(): Int {
      var result = updatedAt.hashCode()
      return result
    }

    override fun toString(): String = """OnNewNotificationEvent(updatedAt=$updatedAt)"""
  }

  companion object {
    /**
     * Returned unchanged by id(). Because it is a const, the string is inlined wherever it is
     * referenced.
     */
    const val OPERATION_ID: String = "b87317b8c38ee0183e52bde91cf424ef9ed218021dc7f3f1a9c4c7350485e35f"

    /**
     * Returned by document(). The nested classes mirror its shape: dailyGoalEvents maps to
     * DailyGoalEvents, event maps to Event, and each "... on" fragment maps to an On* class with
     * the same selected fields.
     */
    val OPERATION_DOCUMENT: String = "subscription DailyGoalSubscription { dailyGoalEvents { event { __typename ... on QuestionGoalEvent { text lap } ... on VideoGoalEvent { text lap } ... on FlashcardGoalEvent { text lap } ... on EarnTicketEvent { text count } ... on NewNotificationEvent { updatedAt } } } }"

    val OPERATION_NAME: String = "DailyGoalSubscription"
  }
}
