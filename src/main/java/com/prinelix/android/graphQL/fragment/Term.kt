/*
 * Holds the data of one GraphQL fragment as an immutable value object that plugs into Apollo
 * through Fragment.Data. Related sub-objects (chapters, study guides, fast tracks, current
 * content) are wrapped in nested classes that pair the reported __typename with a fragment object
 * from this package. Equality, hashing and printing are all written by hand and follow the same
 * field order, so two instances compare by content rather than identity.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The three lists are ArrayLists held in val fields, so the references are fixed but their
 * contents can still be changed by whoever holds them, which would also change equals and hashCode
 * results.
 */
public class Term(
  public val id: String,
  public val chapters: List<Chapter>,
  public val name: String,
  public val englishName: String,
  public val studyGuides: List<LannoZa>,
  public val fastTracks: List<FastTrack>,
  public val settings: Settings?,
  public val availableMemoCardCollectionsV2: Boolean,
  public val availablePractice: Boolean,
  public val currentContent: CurrentContent?,
  public val lastFastTrack: LastFastTrack?,
) : Fragment.Data {
  /**
   * Every field takes part in the comparison. Lists compare element by element in order, so the
   * same chapters in a different order make two terms unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Term) return false
    return id == other.id &&
        chapters == other.chapters &&
        name == other.name &&
        englishName == other.englishName &&
        studyGuides == other.studyGuides &&
        fastTracks == other.fastTracks &&
        settings == other.settings &&
        availableMemoCardCollectionsV2 == other.availableMemoCardCollectionsV2 &&
        availablePractice == other.availablePractice &&
        currentContent == other.currentContent &&
        lastFastTrack == other.lastFastTrack
  }

  /**
   * Each field is folded in with the usual 31 multiplier in the same order equals uses, so equal
   * objects always hash alike. For example, id hash 5 and chapters hash 2 give 31*5+2 = 157 before
   * name is added.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + chapters.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + englishName.hashCode()
    result = 31 * result + studyGuides.hashCode()
    result = 31 * result + fastTracks.hashCode()
    // A null settings adds 0. A Settings whose lannoZa is null also hashes to 0, so the two
    // hash alike, but equals still tells them apart.
    result = 31 * result + (settings?.hashCode() ?: 0)
    result = 31 * result + availableMemoCardCollectionsV2.hashCode()
    result = 31 * result + availablePractice.hashCode()
    result = 31 * result + (currentContent?.hashCode() ?: 0)
    result = 31 * result + (lastFastTrack?.hashCode() ?: 0)
    return result
  }

  /**
   * The nested lists print through their own toString calls, so the output grows with the number
   * of chapters, guides and tracks.
   */
  override fun toString(): String = "Term(id=$id, chapters=$chapters, name=$name, englishName=$englishName, studyGuides=$studyGuides, fastTracks=$fastTracks, settings=$settings, availableMemoCardCollectionsV2=$availableMemoCardCollectionsV2, availablePractice=$availablePractice, currentContent=$currentContent, lastFastTrack=$lastFastTrack)"

  /**
   * The field type is written with its full package name because the simple name Chapter here
   * means this nested wrapper, which would shadow the outer fragment class.
   */
  public class Chapter(
    public val __typename: String,
    public val chapter: com.prinelix.android.graphQL.fragment.Chapter,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Chapter) return false
      return __typename == other.__typename &&
          chapter == other.chapter
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + chapter.hashCode()
      return result
    }

    override fun toString(): String = "Chapter(__typename=$__typename, chapter=$chapter)"
  }

  public class LannoZa(
    public val __typename: String,
    public val lannoZa: com.prinelix.android.graphQL.fragment.LannoZa,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LannoZa) return false
      return __typename == other.__typename &&
          lannoZa == other.lannoZa
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + lannoZa.hashCode()
      return result
    }

    override fun toString(): String = "LannoZa(__typename=$__typename, lannoZa=$lannoZa)"
  }

  public class FastTrack(
    public val __typename: String,
    public val fastTrack: com.prinelix.android.graphQL.fragment.FastTrack,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FastTrack) return false
      return __typename == other.__typename &&
          fastTrack == other.fastTrack
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fastTrack.hashCode()
      return result
    }

    override fun toString(): String = "FastTrack(__typename=$__typename, fastTrack=$fastTrack)"
  }

  /**
   * Settings carries only an optional LannoZa1, so null at either level means no study guide
   * settings arrived.
   */
  public class Settings(
    public val lannoZa: LannoZa1?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Settings) return false
      return lannoZa == other.lannoZa
    }

    override fun hashCode(): Int = lannoZa?.hashCode() ?: 0

    override fun toString(): String = "Settings(lannoZa=$lannoZa)"
  }

  public class CurrentContent(
    public val __typename: String,
    public val currentContent: com.prinelix.android.graphQL.fragment.CurrentContent,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CurrentContent) return false
      return __typename == other.__typename &&
          currentContent == other.currentContent
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + currentContent.hashCode()
      return result
    }

    override fun toString(): String = "CurrentContent(__typename=$__typename, currentContent=$currentContent)"
  }

  /**
   * Only the id of the last fast track is kept here, not a full FastTrack fragment.
   */
  public class LastFastTrack(
    public val id: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LastFastTrack) return false
      return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "LastFastTrack(id=$id)"
  }

  /**
   * This type is separate from the nested LannoZa wrapper above and holds just one flag.
   */
  public class LannoZa1(
    public val badgeEnabled: Boolean,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LannoZa1) return false
      return badgeEnabled == other.badgeEnabled
    }

    /**
     * On the JVM, Boolean hashCode gives 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int = badgeEnabled.hashCode()

    override fun toString(): String = "LannoZa1(badgeEnabled=$badgeEnabled)"
  }
}
