/*
 * Builds the display data for a bookmark note dialog and submits the note through the bookmark
 * controller. On creation, the bookmark held in the flows object is turned into a BookmarkItem
 * with an image, subtitle, item name and lesson name. The keyboard visibility stream skips its
 * first value and is debounced before being handed to the flows object. Closing clears the
 * keyboard request, waits, then navigates back, while a send closes the dialog only after the
 * controller reports success.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.keyboard.IKeyboardController
import com.prinelix.android.ui.controllers.keyboard.KeyboardSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.bookmarkNoteInput.domain.dto.BookmarkItem
import com.prinelix.android.ui.screens.bookmarks.domain.dto.getBookmarkSubtitle
import com.prinelix.android.ui.screens.bookmarks.domain.dto.materialIconRes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop

/**
 * drop(1) discards the first visibility value emitted, so only later changes pass on. debounce
 * then delivers a value only after it has held for 400 ms without a newer one.
 */
@HiltViewModel
class BookmarkNoteInputViewModel @Inject constructor(
    private val bookmarkController: IBookmarkController,
    resourceUtils: ResourceUtils,
    private val navController: INavigationController,
    keyboardController: IKeyboardController,
    savedStateHandle: SavedStateHandle,
) : CommonFlowViewModel<
        BookmarkNoteInputViewState,
        BookmarkNoteInputFlows,
        BookmarkNoteInputArgs
        >(
    BookmarkNoteInputFlows(
        savedStateHandle,
        (keyboardController.currentState() as KeyboardSharedFlow)
            .isVisibleState
            .drop(1)
            .debounce(DEBOUNCE_DURATION)
    )
) {

    init {
        // When no bookmark is present, this block does not set bookmarkItem.
        viewModelFlows.field?.let { bookmark ->
            val subtitle = bookmark.getBookmarkSubtitle(resourceUtils)

            val unlinkedContent = bookmark.unlinkedContent
            val content = bookmark.content

            // The item name falls back from linked to unlinked content, then to an empty string,
            // while the lesson name comes only from linked content.
            val itemName = content?.name ?: unlinkedContent?.name ?: ""
            val lessonName = content?.lessonPreview?.name ?: ""

            // The linked content's image is preferred; the unlinked content is the fallback
            val imageData = when {
                // A video thumbnail beats an icon within each content. For example, a non-video
                // linked content with an icon yields that icon even when the unlinked content has
                // a thumbnail.
                content is VideoContentPreview && content.thumbnailUrl != null -> {
                    content.thumbnailUrl?.let { ImageData.ImageUrl(it) }
                }

                content?.materialIconRes() != null -> {
                    content.materialIconRes()?.let { ImageData.ImageDrawableResource(it) }
                }

                unlinkedContent is VideoContentPreview && unlinkedContent.thumbnailUrl != null -> {
                    unlinkedContent.thumbnailUrl?.let { ImageData.ImageUrl(it) }
                }

                unlinkedContent?.materialIconRes() != null -> {
                    unlinkedContent.materialIconRes()?.let { ImageData.ImageDrawableResource(it) }
                }

                else -> {
                    null
                }
            }

            viewModelFlows.titleState = BookmarkItem(imageData, subtitle, itemName, lessonName)
        }
    }

    private suspend fun hideKeyboardAndClose() {
        viewModelFlows.keyboardRequested.value = false
        // The 300 ms pause comes after the keyboard request is cleared and before navigating back.
        delay(300)
        navController.navigateBack()
    }

    fun onClose() {
        launchWithContext {
            hideKeyboardAndClose()
        }
    }

    private fun setFieldsEditable(isEditable: Boolean) {
        launchWithContext {
            // compareAndSet changes the value only when it holds the opposite, so repeated calls
            // with the same value do nothing.
            viewModelFlows.sendEnabled.compareAndSet(!isEditable, isEditable)
        }
    }

    /** Keeps the typed note; it is what onSendNoteClicked sends. */
    fun onMessagesUpdated(text: String) {
        viewModelFlows.noteText = text
    }

    fun onSendNoteClicked() {
        launchWithContext {
            val bookmark = viewModelFlows.field ?: return@launchWithContext
            setFieldsEditable(false)

            // The note is saved on the bookmark. Success re-enables the fields and closes the
            // dialog, while an error only re-enables them so the user can send again.
            bookmarkController.updateBookmark(
                bookmarkId = bookmark.id,
                text = viewModelFlows.noteText.orEmpty(),
                course = viewModelFlows.term,
                success = {
                    setFieldsEditable(true)
                    onClose()
                },
                error = {
                    setFieldsEditable(true)
                    false
                }
            )
        }
    }


    companion object {
        /**
         * Debounce window for keyboard visibility changes, in milliseconds.
         */
        private const val DEBOUNCE_DURATION = 400L
    }
}
