/*
 * Holds the parsed result of a GraphQL fragment for one question in a quiz passing, as an Apollo
 * Fragment.Data. The outer class carries the answers, id, kind, optional status and text. It also
 * carries an optional nested Question with counts, flags, an optional explanation and bookmarks.
 * Each nested wrapper pairs a __typename string with another fragment type, so equality and
 * hashing descend through the whole tree. Every class defines value equality and a matching hash
 * over all its fields, so instances with the same field values compare equal.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment
import com.prinelix.android.graphQL.type.QuestionType
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus

class QuizPassingQuestion(
  val answers: List<Answer>,
  val id: String,
  val kind: QuestionType,
  val status: QuizPassingQuestionStatus?,
  val text: String,
  val question: Question?
) : Fragment.Data {
  /**
   * The identity check short-circuits the common same-reference case. Each field is then compared
   * with ==, which treats two null values of status or question as equal. Answers compare element
   * by element, so the same answers in a different order are not equal.
   */
  override fun equals(other: Any?): Boolean = if (this === other) {
    true
  } else {
    other is QuizPassingQuestion &&
    this.answers == other.answers &&
    this.id == other.id &&
    this.kind == other.kind &&
    this.status == other.status &&
    this.text == other.text &&
    this.question == other.question
  }

  override fun hashCode(): Int {
    // The hash uses the 31-multiplier over exactly the fields that equals compares, so equal
    // objects get equal hashes. A null status or question contributes 0. Because answers is a
    // mutable ArrayList, changing its contents changes this hash.
    var result = answers.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + kind.hashCode()
    result = 31 * result + (status?.hashCode() ?: 0)
    result = 31 * result + text.hashCode()
    result = 31 * result + (question?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "QuizPassingQuestion(answers=$answers, id=$id, kind=$kind, status=$status, text=$text, question=$question)"

  /**
   * Pairs a QuizPassingAnswer fragment with its GraphQL __typename, and both values take part in
   * equality and hashing.
   */
  class Answer(
    val typename: String,
    val quizPassingAnswer: QuizPassingAnswer
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Answer) return false
      if (typename != other.typename) return false
      if (quizPassingAnswer != other.quizPassingAnswer) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + quizPassingAnswer.hashCode()
      return result
    }

    override fun toString(): String =
        "Answer(__typename=$typename, quizPassingAnswer=$quizPassingAnswer)"
  }

  /**
   * Like Answer, but wraps a QuestionExplanation. Question holds it as nullable, so a question may
   * have no explanation.
   */
  class Explanation(
    val typename: String,
    val questionExplanation: QuestionExplanation
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Explanation) return false
      if (typename != other.typename) return false
      if (questionExplanation != other.questionExplanation) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + questionExplanation.hashCode()
      return result
    }

    override fun toString(): String =
        "Explanation(__typename=$typename, questionExplanation=$questionExplanation)"
  }

  class Bookmarks(
    val nodes: List<Node>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Bookmarks) return false
      if (nodes != other.nodes) return false
      return true
    }

    override fun hashCode(): Int {
      // The result is just the list's own hash, which folds in each Node's hash in order. This
      // matches the order-sensitive list comparison in equals.
      var result = nodes
      return result.hashCode()
    }

    override fun toString(): String = "Bookmarks(nodes=$nodes)"
  }

  class Node(
    val typename: String,
    val contentBookmark: ContentBookmark
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (typename != other.typename) return false
      if (contentBookmark != other.contentBookmark) return false
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + contentBookmark.hashCode()
      return result
    }

    override fun toString(): String = "Node(__typename=$typename, contentBookmark=$contentBookmark)"
  }

  /**
   * Groups the question's detail fields. Here explanation and optionalText may be null, while
   * bookmarks is always present.
   */
  class Question(
    val id: String,
    val canNewContentQuestionValue: Boolean,
    val canCreateContentQuestionValue: Boolean,
    val contentQuestionsCount: Int,
    val explanation: Explanation?,
    val bookmarks: Bookmarks,
    val bookmarksCount: Int,
    val canNewBookmark: Boolean,
    val optionalText: String?,
    val difficulty: Int,
    val core: Boolean,
    val usedInPastExam: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Question) return false
      if (id != other.id) return false
      if (canNewContentQuestionValue != other.canNewContentQuestionValue) return false
      if (canCreateContentQuestionValue != other.canCreateContentQuestionValue) return false
      if (contentQuestionsCount != other.contentQuestionsCount) return false
      if (explanation != other.explanation) return false
      if (bookmarks != other.bookmarks) return false
      if (bookmarksCount != other.bookmarksCount) return false
      if (canNewBookmark != other.canNewBookmark) return false
      if (optionalText != other.optionalText) return false
      if (difficulty != other.difficulty) return false
      if (core != other.core) return false
      if (usedInPastExam != other.usedInPastExam) return false
      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + canNewContentQuestionValue.hashCode()
      result = 31 * result + canCreateContentQuestionValue.hashCode()
      // Int fields are added directly instead of through hashCode. For example, with result 5 and
      // contentQuestionsCount 2 this gives 31*5+2 = 157. Larger values wrap around on Int
      // overflow.
      result = 31 * result + contentQuestionsCount
      result = 31 * result + (explanation?.hashCode() ?: 0)
      result = 31 * result + bookmarks.hashCode()
      result = 31 * result + bookmarksCount
      result = 31 * result + canNewBookmark.hashCode()
      result = 31 * result + (optionalText?.hashCode() ?: 0)
      result = 31 * result + difficulty
      result = 31 * result + core.hashCode()
      result = 31 * result + usedInPastExam.hashCode()
      return result
    }

    /**
     * Lists every field in declaration order, and nested objects print through their own toString.
     */
    override fun toString(): String =
        "Question(id=$id, canNewContentQuestionValue=$canNewContentQuestionValue, canCreateContentQuestionValue=$canCreateContentQuestionValue, contentQuestionsCount=$contentQuestionsCount, explanation=$explanation, bookmarks=$bookmarks, bookmarksCount=$bookmarksCount, canNewBookmark=$canNewBookmark, optionalText=$optionalText, difficulty=$difficulty, core=$core, usedInPastExam=$usedInPastExam)"
  }
}
