/*
 * Holds a parsed ShortLesson fragment as immutable values: the lesson's own scalars plus wrapper
 * classes for term, chapter and material counts. Each wrapper pairs the reported __typename with
 * the data of the fragment or inline selection beneath it. The nested classes spell out equals,
 * hashCode and toString by hand, comparing every property in declaration order just as a data
 * class would.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * progress is the only nullable member, so a lesson may lack a Progress object while every other
 * part is required.
 */
data class ShortLesson(
  val id: String,
  val term: Term,
  val name: String,
  val completed: Boolean,
  val free: Boolean,
  val chapter: Chapter,
  val materialCounts: MaterialCounts,
  val progress: Progress?
) : Fragment.Data {
  data class Term(
    val __typename: String,
    val partTerm: PartTerm
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Term) return false

      if (__typename != other.__typename) return false
      if (partTerm != other.partTerm) return false

      return true
    }

    override fun hashCode(): Int {
      // Standard 31-multiplier combination: the __typename hash is scaled by 31 before the
      // partTerm hash is added, so swapping values between the two fields changes the result.
      var result = __typename.hashCode()
      result = 31 * result + partTerm.hashCode()
      return result
    }

    override fun toString(): String = "Term(__typename=" + __typename + ", partTerm=" + partTerm + ")"
  }

  data class Chapter(
    val __typename: String,
    val onChapter: OnChapter
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Chapter) return false

      if (__typename != other.__typename) return false
      if (onChapter != other.onChapter) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onChapter.hashCode()
      return result
    }

    override fun toString(): String = "Chapter(__typename=" + __typename + ", onChapter=" + onChapter + ")"
  }

  /**
   * The inner property type is fully qualified because this nested MaterialCounts class shadows
   * the top-level fragment of the same name inside ShortLesson.
   */
  data class MaterialCounts(
    val __typename: String,
    val materialCounts: com.prinelix.android.graphQL.fragment.MaterialCounts
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is MaterialCounts) return false

      if (__typename != other.__typename) return false
      if (materialCounts != other.materialCounts) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + materialCounts.hashCode()
      return result
    }

    override fun toString(): String = "MaterialCounts(__typename=" + __typename +
 ", materialCounts=" + materialCounts + ")"
  }

  data class Progress(
    val score: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Progress) return false

      if (score != other.score) return false

      return true
    }

    /**
     * For an Int the hash is the value itself, so a score of 75 hashes to 75.
     */
    override fun hashCode(): Int = score.hashCode()

    override fun toString(): String = "Progress(score=" + score + ")"
  }

  data class OnChapter(
    val id: String,
    val name: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is OnChapter) return false

      if (id != other.id) return false
      if (name != other.name) return false

      return true
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      // For example, id "a" and name "b" give 31 * 97 + 98 = 3105.
      result = 31 * result + name.hashCode()
      return result
    }

    override fun toString(): String = "OnChapter(id=" + id + ", name=" + name + ")"
  }
}
