/*
 * Lets UI tests find composables by test tag through the view hierarchy: under the modified node,
 * every Modifier.testTag is also exposed as the view's resource id.
 */
package com.prinelix.android.ui.common.widjets.compose

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTags(): Modifier = this.semantics { testTagsAsResourceId = true }
