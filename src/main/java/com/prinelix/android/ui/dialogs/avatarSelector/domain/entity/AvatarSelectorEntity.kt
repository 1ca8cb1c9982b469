/*
 * Declares an empty entity class with no state or members.
 */
package com.prinelix.android.ui.dialogs.avatarSelector.domain.entity

class AvatarSelectorEntity
