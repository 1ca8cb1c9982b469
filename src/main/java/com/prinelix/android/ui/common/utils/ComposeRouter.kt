/*
 * An empty abstract router base type that declares no members.
 */
package com.prinelix.android.ui.common.utils

internal abstract class ComposeRouter()
