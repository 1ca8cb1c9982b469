/*
 * Declares DeleteAccountReasonEntity as an empty class with no properties or methods.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.entity

class DeleteAccountReasonEntity
