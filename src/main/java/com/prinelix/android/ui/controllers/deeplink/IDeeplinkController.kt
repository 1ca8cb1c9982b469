/*
 * The contract for the deeplink controller: lifecycle binding, reading and setting the suppressed
 * flag, and emitting one routed event.
 */
package com.prinelix.android.ui.controllers.deeplink

import androidx.lifecycle.LifecycleOwner

import com.prinelix.android.ui.controllers.common.ICommonStateController

public interface IDeeplinkController :
    ICommonStateController<DeeplinkControllerSharedFlow>  {


    public fun observeLifecycle(shouldSuppress: Boolean, lifecycleOwner: LifecycleOwner)

    public fun isSuppressed(): Boolean

    public fun suppress()

    public fun emitEvent()
}
