/*
 * Declares an empty variables adapter class without any members.
 */
package com.prinelix.android.graphQL.adapter

class AndroidPurchaseMutation_VariablesAdapter
