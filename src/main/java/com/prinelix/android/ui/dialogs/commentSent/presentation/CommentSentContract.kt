/*
 * Declares the comment-sent view model as a common view model over CommentSentViewState.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation

import com.prinelix.android.arch.presentation.ICommonViewModel

interface CommentSentContract {

    interface ViewModel : ICommonViewModel<CommentSentViewState>
}
