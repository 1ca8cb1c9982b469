/*
 * Declares an empty class that holds no adapter logic or members.
 */
package com.prinelix.android.graphQL.adapter

class SubmitComplexAnswerPracticeCenterMutation_VariablesAdapter
