/*
 * Declares an empty class with no members, constructor parameters or methods.
 */
package com.prinelix.android.graphQL.adapter

class NotificationSettingsMutation_VariablesAdapter
