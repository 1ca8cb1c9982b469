/*
 * Lists the three user roles EmptyState distinguishes when choosing texts and button.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation.components

public enum class InboxEmptyStateRole {
    UNSUBSCRIBED_USER,
    SUBSCRIBED_USER,
    TEACHER,
}
