/*
 * Feeds Compose previews one tablet view state whose content flow starts at 100. The getter builds
 * a new sequence and flow each time values is read.
 */
package com.prinelix.android.ui.screens.indoxDetails.presentation.tablet

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.ui.screens.indoxDetails.presentation.BaseInboxDetailsViewState
import kotlinx.coroutines.flow.MutableStateFlow

class TabletInboxDetailsPreviewProvider : PreviewParameterProvider<BaseInboxDetailsViewState> {
    override val values: Sequence<BaseInboxDetailsViewState>
        get() = sequenceOf(BaseInboxDetailsViewState(MutableStateFlow(100)))
}
