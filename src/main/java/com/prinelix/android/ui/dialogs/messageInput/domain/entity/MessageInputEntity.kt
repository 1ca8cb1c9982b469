/*
 * Declares an empty entity class with no members or behavior.
 */
package com.prinelix.android.ui.dialogs.messageInput.domain.entity

class MessageInputEntity
