/*
 * Declares the variables adapter object for this mutation, with no members.
 */
package com.prinelix.android.graphQL.adapter

public object UpdateUpdatePushNotificationsAllowedMutation_VariablesAdapter
