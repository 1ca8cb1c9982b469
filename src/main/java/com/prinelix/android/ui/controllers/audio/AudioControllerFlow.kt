/*
 * Mutable audio state: the playing MediaPlayer, which is null after release, and the
 * LifecycleOwner set by observe. No events are shared, hence the Monostate shared flow.
 */
package com.prinelix.android.ui.controllers.audio

import android.media.MediaPlayer
import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.arch.presentation.StatelessControllerFlow

class AudioControllerFlow : CommonControllerFlow<CommonControllerSharedFlow>() {
    override val sharedFlow: CommonControllerSharedFlow = StatelessControllerFlow.defaultLazy.value
    var player: MediaPlayer? = null
    var owner: LifecycleOwner? = null
}
