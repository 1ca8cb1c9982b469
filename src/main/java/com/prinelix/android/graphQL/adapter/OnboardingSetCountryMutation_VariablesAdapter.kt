/*
 * Declares an empty variables adapter class with no members or methods.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OnboardingSetCountryMutation_VariablesAdapter
