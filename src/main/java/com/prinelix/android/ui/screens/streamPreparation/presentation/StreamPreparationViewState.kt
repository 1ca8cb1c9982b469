/*
 * Empty view state that adds nothing to CommonViewState.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class StreamPreparationViewState: CommonViewState() {


}
