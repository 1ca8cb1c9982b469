/*
 * Parcelable screen arguments holding the source; MemoCardsFlows checks whether it is Video.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.memoCards.memoCards.domain.dto.MemoCardsSource
import kotlinx.parcelize.Parcelize

@Parcelize
class MemoCardsArgs(val source: MemoCardsSource) : EmptyArgs()
