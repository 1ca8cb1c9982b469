/*
 * Empty view state for FileCacheViewModel that adds nothing to CommonViewState.
 */
package com.prinelix.android.ui.controllers.fileCache

import com.prinelix.android.arch.presentation.CommonViewState

class FileCacheViewState : CommonViewState()
