/*
 * Wraps an image upload as a function that ignores its Unit argument and launches an upload block
 * through the view model.
 */
package com.prinelix.android.ui.dialogs.messageInput.presentationOld

import android.net.Uri
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class UploadImageAction(
    private val uriRef: Ref.ObjectRef<Uri?>,
    private val viewModel: MessageInputViewModel,
    private val contentItem: MessageContentItem,
    private val uploadCallback: MessageInputModelAction,
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        // The Uri is read from uriRef at call time; if it is null, nothing is launched.
        val block = UploadImageBlock(
            viewModel = viewModel,
            validatedUri = uriRef.element ?: return,
            contentItem = contentItem,
            uploadCallback = uploadCallback
        )
        viewModel.launchBlock(block = block)
    }
}
