/*
 * Controller flow whose shared flow is one CommonControllerSharedFlow, created lazily in the
 * companion and reused by every instance.
 */
package com.prinelix.android.arch.presentation

class StatelessControllerFlow : CommonControllerFlow<CommonControllerSharedFlow>() {

    override val sharedFlow: CommonControllerSharedFlow = defaultLazy.value


    companion object {
        val defaultLazy = lazy { CommonControllerSharedFlow() }
    }

}
