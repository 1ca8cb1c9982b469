/*
 * Declares a class with no members, so nothing passes through it.
 */
package com.prinelix.android.graphQL.adapter

class UpdateAddressMutation_VariablesAdapter
