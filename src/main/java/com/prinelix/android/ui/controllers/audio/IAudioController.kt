/*
 * Contract for audio playback: observe must be called with a LifecycleOwner before playResource,
 * which plays the given resource id.
 */
package com.prinelix.android.ui.controllers.audio

import androidx.lifecycle.LifecycleOwner
import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IAudioController: ICommonStateController<CommonControllerSharedFlow> {
    fun observe(lifecycleOwner: LifecycleOwner)

    fun playResource(resId: Int)
}
