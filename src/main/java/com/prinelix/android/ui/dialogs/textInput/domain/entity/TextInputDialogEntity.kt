/*
 * Declares an entity class with no fields or behaviour.
 */
package com.prinelix.android.ui.dialogs.textInput.domain.entity

class TextInputDialogEntity
