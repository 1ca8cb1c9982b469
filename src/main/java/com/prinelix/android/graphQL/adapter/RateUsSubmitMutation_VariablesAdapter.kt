/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.prinelix.android.graphQL.adapter

class RateUsSubmitMutation_VariablesAdapter
