/*
 * Empty view state; this flow adds nothing beyond CommonViewState.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigationWrapper

import com.prinelix.android.arch.presentation.CommonViewState

class DreamUniversityViewState : CommonViewState()
