/*
 * Defines the GraphQL mutation that records feedback on a lesson's offline material. It takes one
 * input variable and gets back a response that carries only a type name. b() passes the input
 * under "input", d(), c() and name() return the companion constants, and a() supplies the adapter
 * that reads the result into Data. The response nests Data, Course, Lesson and DrabeRex
 * down to a nullable CreateFeedback, and every class compares and hashes by its single field.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CreateFeedbackForDrabeRexMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CreateFeedbackForDrabeRexMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCreateFeedbackInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonDrabeRexCreateFeedbackInput_InputAdapter

class CreateFeedbackForDrabeRexMutation(_input:CourseLessonDrabeRexCreateFeedbackInput) :
        Mutation<CreateFeedbackForDrabeRexMutation.Data> {
  /**
   * This is the only variable and the only input to equals, hashCode and toString. Whether two
   * mutations are equal therefore depends entirely on the input type's own equals.
   */
  @JvmField val _input:CourseLessonDrabeRexCreateFeedbackInput


  init{
    this._input=_input
  }

  override fun document():String {
    return OPERATION_DOCUMENT
  }
  
  override fun id():String{
    return OPERATION_ID
  }
  
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = CreateFeedbackForDrabeRexMutationSelections.course)
  .build()

  override fun name():String{
    return OPERATION_NAME
  }

  /**
   * The key "input" must match $input in OPERATION_DOCUMENT. The value goes through
   * CourseLessonDrabeRexCreateFeedbackInput_InputAdapter wrapped by ....obj(false).
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):Unit {
    writer.name("input")
            CourseLessonDrabeRexCreateFeedbackInput_InputAdapter.obj(false).toJson(writer,customScalarAdapters,_input)
  }

  override fun adapter():ObjectAdapter<Data>{
    return CreateFeedbackForDrabeRexMutation_ResponseAdapter.Data.obj(false)
  }

  public override fun equals(other:Any?):Boolean{
    if(this===other){
      return true
    }
    if(!(other is CreateFeedbackForDrabeRexMutation)){
      return false
    }
    val mutation:CreateFeedbackForDrabeRexMutation=other
    if(_input!=mutation._input){
      return false
    }
    return true
  }

  public override fun hashCode():Int{
    return _input.hashCode()
  }

  public override fun toString():String{
    return ("CreateFeedbackForDrabeRexMutation(" + "input=" + _input + ")")
  }

  class Data(@JvmField val course:Course) : Mutation.Data {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Data)){
        return false
      }
      val data:Data=other
      if(course!=data.course){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return course.hashCode()
    }

    public override fun toString():String{
      return (
        "Data(" + 
        "course=" + course + 
        ")"
      )
    }
  }
  
  class Course(@JvmField val lesson:Lesson) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Course)){
        return false
      }
      val course:Course=other
      if(lesson!=course.lesson){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return lesson.hashCode()
    }

    public override fun toString():String{
      return (
        "Course(" + 
        "lesson=" + lesson + 
        ")"
      )
    }
  }
  
  class Lesson(@JvmField val drabeRex:DrabeRex) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Lesson)){
        return false
      }
      val lesson:Lesson=other
      if(drabeRex!=lesson.drabeRex){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return drabeRex.hashCode()
    }

    public override fun toString():String{
      return ("Lesson(" + "drabeRex=" + drabeRex + ")")
    }
  }
  
  /**
   * createFeedback is nullable, so a null result still produces an DrabeRex. Its hashCode
   * is then 0 through Kotlin's Any?.hashCode().
   */
  class DrabeRex(@JvmField val createFeedback:CreateFeedback?) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is DrabeRex)){
        return false
      }
      val drabeRex:DrabeRex=other
      if(createFeedback!=drabeRex.createFeedback){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return createFeedback.hashCode()
    }

    public override fun toString():String{
      return ("DrabeRex(" + "createFeedback=" + createFeedback + ")")
    }
  }
  
  /**
   * Only __typename is selected, so the result tells which type came back and nothing more. Two
   * results are equal exactly when their type names match.
   */
  class CreateFeedback(@JvmField val __typename:String) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is CreateFeedback)){
        return false
      }
      val createFeedback:CreateFeedback=other
      if(__typename!=createFeedback.__typename){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return __typename.hashCode()
    }

    public override fun toString():String{
      return ("CreateFeedback(" + "__typename=" + __typename + ")")
    }
  }

  companion object {
    /**
     * The selection under createFeedback asks for nothing but __typename. That is why no fragment
     * definitions follow the operation and no fragment classes are imported.
     */
    val OPERATION_DOCUMENT:String="mutation CreateFeedbackForDrabeRex(\$input: CourseLessonDrabeRexCreateFeedbackInput!) { course { lesson { drabeRex { createFeedback(input: \$input) { __typename } } } } }"

    val OPERATION_ID:String
    get()="823d23ef2fb7693f2cfb81e353624f1b789346e634ba2c1e3721cfaf6d2dfb6f"

    val OPERATION_NAME:String="CreateFeedbackForDrabeRex"
  }
}
