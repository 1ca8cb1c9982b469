/*
 * Supplies the stream preparation view model's empty view state and the key used to read its
 * arguments from the SavedStateHandle.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.streamPreparation.data.dto.StreamPreparationArgs

class StreamPreparationFlows (savedStateHandle: SavedStateHandle): CommonViewModelFlows<
        StreamPreparationViewState,
        StreamPreparationArgs
        >(savedStateHandle) {

    override val viewState: StreamPreparationViewState = StreamPreparationViewState()

    // The key comes from simpleNameOf applied to StreamPreparationArgs, so the arguments must be
    // stored under that same key.
    override val argsKey: String = simpleNameOf(StreamPreparationArgs::class)


}
