/*
 * Full term model with its content lists, fast tracks, optional settings, current content and last
 * fast track, plus flags for memo cards and practice; unlike PartTerm it is not Parcelable.
 */
package com.prinelix.android.models.course

import com.prinelix.android.models.Chapter
import com.prinelix.android.models.ITerm
import com.prinelix.android.models.fasttrack.FastTrack

data class Term(
    val id: String,
    val chapters: List<Chapter>,
    val name: String,
    val englishName: String,
    val studyGuides: List<Any>,
    val fastTracks: List<FastTrack>,
    val settings: TermSettings?,
    val isAvailableMemoCardCollections: Boolean,
    val isAvailablePractice: Boolean,
    val currentContent: CurrentContent?,
    val lastFastTrack: FastTrack?,
) : ITerm
