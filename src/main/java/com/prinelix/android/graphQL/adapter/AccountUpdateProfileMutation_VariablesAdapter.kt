/*
 * Declares an empty variables adapter class with no members.
 */
package com.prinelix.android.graphQL.adapter

class AccountUpdateProfileMutation_VariablesAdapter
