/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package com.prinelix.android.ui.dialogs.datePicker.presentation

class DatePickerDialogHelper
