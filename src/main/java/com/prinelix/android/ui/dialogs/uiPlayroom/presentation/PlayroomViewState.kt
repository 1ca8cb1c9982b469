/*
 * Holds the immutable list of items the Playroom screen shows, one card per item.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.dialogs.uiPlayroom.domain.dto.PlayroomItem

import kotlinx.collections.immutable.ImmutableList

class PlayroomViewState(
    val items: ImmutableList<PlayroomItem>,
) : CommonViewState()
