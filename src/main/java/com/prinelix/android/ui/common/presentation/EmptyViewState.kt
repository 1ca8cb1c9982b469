/*
 * A view state with no fields, for screens that need no data.
 */
package com.prinelix.android.ui.common.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class EmptyViewState: CommonViewState()
