/*
 * View state holding one untyped flow on top of CommonViewState.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation

import com.prinelix.android.arch.presentation.CommonViewState
import kotlinx.coroutines.flow.Flow

class CommentSentViewState(
    val flow: Flow<Any>
) : CommonViewState()
