package com.prinelix.android.ui.controllers.analytics.amplitude

/**
 * Where push permission was requested from.
 */
enum class PushPermissionRequestSource { PushPermissionDialog, CommentSentDialog }
