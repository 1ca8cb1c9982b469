/*
 * Holds the typed result of a GraphQL memo card fragment, which comes in an image form or a text
 * form, each with a question, an answer and a completion flag.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both form fields are nullable, so callers must check which one is set.
 */
data class MemoCardGame (
 val __typename : String, 
 val onMemoCardImage : OnMemoCardImage?, 
 val onMemoCardText : OnMemoCardText? 
) : Fragment.Data {
	data class FullScreenImage (
	 val src : String 
	)
	data class Image (
	 val src : String 
	)
	/**
	 * Only this image-form question may lack text; it always has an image and a full-screen image.
	 */
	data class Question (
	 val text : String? , 
	 val backgroundColor : String , 
	 val image : Image , 
	 val fullScreenImage : FullScreenImage 
	)
	data class Answer (
	 val text : String , 
	 val backgroundColor : String 
	)
	data class OnMemoCardImage (
	 val id : String , 
	 val question : Question , 
	 val answer : Answer , 
	 val memoGameCompleted : Boolean 
	)
	data class Question1 (
	 val text : String , 
	 val backgroundColor : String 
	)
	data class Answer1 (
	 val text : String , 
	 val backgroundColor : String 
	)
	data class OnMemoCardText (
	 val id : String , 
	 val question : Question1 , 
	 val answer : Answer1 , 
	 val memoGameCompleted : Boolean 
	)
}
