/*
 * Declares an empty object that has no members.
 */
package com.prinelix.android.ui.screens.inbox.main.domain.entity

object InboxItemEntity
