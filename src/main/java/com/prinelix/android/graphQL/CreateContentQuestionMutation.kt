/*
 * Defines the GraphQL mutation that creates a question on course content, and the typed tree its
 * result is read into. An instance holds the creation input and a dpr integer, and b() passes both
 * under the variable keys "input" and "dpr". d(), c() and name() return the companion constants,
 * and a() supplies the response adapter for Data. The result nests Data, Course, Content and
 * Questions down to a nullable CreateV2. CreateV2 carries the outcome as one of two branches:
 * OnCourseContentQuestionsCreateV2Success holding the created Question, or OnFormProblem holding a
 * message and the FormProblem fragment. Every class compares and hashes by all its fields.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CreateContentQuestionMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CreateContentQuestionMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentQuestion
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.type.CourseContentQuestionsCreateV2Input
import com.prinelix.android.graphQL.type.adapter.CourseContentQuestionsCreateV2Input_InputAdapter

class CreateContentQuestionMutation(_input:CourseContentQuestionsCreateV2Input,
        _dpr:Int) : Mutation<CreateContentQuestionMutation.Data> {
  @JvmField val _input:CourseContentQuestionsCreateV2Input
  /**
   * dpr is a separate variable because the image fields in the document's fragments (the Avatar64
   * image, image64 and fullScreenImage) take dpr: $dpr. createV2 itself only receives $input.
   */
  @JvmField val _dpr:Int


  init{
    this._input=_input
    this._dpr=_dpr
  }

  override fun document():String {
    return OPERATION_DOCUMENT
  }

  override fun id():String {
    return OPERATION_ID
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Mutation.type
  )
  .selections(selections = CreateContentQuestionMutationSelections.course)
  .build()

  override fun name():String {
    return OPERATION_NAME
  }

  /**
   * The keys "input" and "dpr" must match $input and $dpr in OPERATION_DOCUMENT. input goes
   * through CourseContentQuestionsCreateV2Input_InputAdapter wrapped by ....obj(false),
   * and dpr goes through IntAdapter.a.
   */
  override fun serializeVariables(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):Unit {
    writer.name("input")
            CourseContentQuestionsCreateV2Input_InputAdapter.obj(false).toJson(writer,customScalarAdapters,_input)
    writer.name("dpr")
            IntAdapter.toJson(writer,customScalarAdapters,_dpr)
  }

  override fun adapter():ObjectAdapter<Data>{
    return CreateContentQuestionMutation_ResponseAdapter.Data.obj(false)
  }

  /**
   * Both variables count toward equality. The same input with dpr 2 and with dpr 3 gives unequal
   * mutations, since dpr changes the image fields the document requests.
   */
  public override fun equals(other:Any?):Boolean{
    if(this===other){
      return true
    }
    if(!(other is CreateContentQuestionMutation)){
      return false
    }
    val mutation:CreateContentQuestionMutation=other
    if(_input!=mutation._input){
      return false
    }
    return _dpr==mutation._dpr
  }

  /**
   * An Int hashes to itself. For example, if _input hashed to 5 and _dpr is 2, the result is 31*5
   * + 2 = 157.
   */
  public override fun hashCode():Int{
    var result:Int=_input.hashCode()
    result=31 * result + _dpr.hashCode()
    return result
  }

  public override fun toString():String{
    return (
      "CreateContentQuestionMutation(" + 
      "input=" + _input + 
      ", dpr=" + _dpr + 
      ")"
    )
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
  
  class Course(@JvmField val content:Content) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Course)){
        return false
      }
      val course:Course=other
      if(content!=course.content){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return content.hashCode()
    }

    public override fun toString():String{
      return (
        "Course(" + 
        "content=" + content + 
        ")"
      )
    }
  }
  
  class Content(@JvmField val questions:Questions) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Content)){
        return false
      }
      val content:Content=other
      if(questions!=content.questions){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return questions.hashCode()
    }

    public override fun toString():String{
      return ("Content(" + "questions=" + questions + ")")
    }
  }
  
  /**
   * createV2 is nullable, so a response whose createV2 is null still yields a Data; check it
   * before reading either branch. When it is null its hash is 0 through Any?.hashCode().
   */
  class Questions(@JvmField val createV2:CreateV2?) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Questions)){
        return false
      }
      val questions:Questions=other
      if(createV2!=questions.createV2){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return createV2.hashCode()
    }

    public override fun toString():String{
      return ("Questions(" + "createV2=" + createV2 + ")")
    }
  }
  
  /**
   * __typename names the concrete result type. The document spreads "... on
   * CourseContentQuestionsCreateV2Success" and "... on FormProblem", so at most one of the two
   * nullable branches can match a given type.
   */
  class CreateV2(
    @JvmField val __typename:String,
    @JvmField val onCourseContentQuestionsCreateV2Success:OnCourseContentQuestionsCreateV2Success?,
    @JvmField val onFormProblem:OnFormProblem?
  ) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is CreateV2)){
        return false
      }
      val createV2:CreateV2=other
      if(__typename!=createV2.__typename){
        return false
      }
      if(onCourseContentQuestionsCreateV2Success!=createV2.onCourseContentQuestionsCreateV2Success){
        return false
      }
      if(onFormProblem!=createV2.onFormProblem){
        return false
      }
      return true
    }

    /**
     * Each null branch adds 0. For example, with __typename hashing to 7, the success branch to 4
     * and no form problem, the result is 31*(31*7 + 4) + 0 = 31*221 = 6851.
     */
    public override fun hashCode():Int{
      var result:Int=__typename.hashCode()
      result=31 * result + onCourseContentQuestionsCreateV2Success.hashCode()
      result=31 * result + onFormProblem.hashCode()
      return result
    }

    public override fun toString():String{
      return (
        "CreateV2(" + 
        "__typename=" + __typename + 
        ", onCourseContentQuestionsCreateV2Success=" + onCourseContentQuestionsCreateV2Success + 
        ", onFormProblem=" + onFormProblem + 
        ")"
      )
    }
  }
  
  class OnCourseContentQuestionsCreateV2Success(@JvmField val question:Question) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is OnCourseContentQuestionsCreateV2Success)){
        return false
      }
      val onCourseContentQuestionsCreateV2Success:OnCourseContentQuestionsCreateV2Success=other
      if(question!=onCourseContentQuestionsCreateV2Success.question){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return question.hashCode()
    }

    public override fun toString():String{
      return ("OnCourseContentQuestionsCreateV2Success(" + "question=" + question + ")")
    }
  }
  
  /**
   * The fields of the ContentQuestion fragment are held as one object next to the type name.
   * equals and hashCode take __typename first and then the fragment, whatever order the
   * constructor parameters are in.
   */
  class Question(
    @JvmField val contentQuestion:ContentQuestion,
    @JvmField val __typename:String
  ) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Question)){
        return false
      }
      val question:Question=other
      if(__typename!=question.__typename){
        return false
      }
      if(contentQuestion!=question.contentQuestion){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      var result:Int=__typename.hashCode()
      result=31 * result + contentQuestion.hashCode()
      return result
    }

    public override fun toString():String{
      return (
        "Question(" + 
        "__typename=" + __typename + 
        ", contentQuestion=" + contentQuestion + 
        ")"
      )
    }
  }
  
  /**
   * message is selected twice in the document: directly on the FormProblem branch and again inside
   * the FormProblem fragment. So it appears here as a nullable top-level field and also within
   * formProblem, and it adds 0 to the hash when null.
   */
  class OnFormProblem(
    @JvmField val __typename:String,
    @JvmField val message:String?,
    @JvmField val formProblem:FormProblem
  ) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is OnFormProblem)){
        return false
      }
      val onFormProblem:OnFormProblem=other
      if(__typename!=onFormProblem.__typename){
        return false
      }
      if(message!=onFormProblem.message){
        return false
      }
      if(formProblem!=onFormProblem.formProblem){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      var result:Int=__typename.hashCode()
      result=31 * result + message.hashCode()
      result=31 * result + formProblem.hashCode()
      return result
    }

    public override fun toString():String{
      return (
        "OnFormProblem(" + 
        "__typename=" + __typename + 
        ", message=" + message + 
        ", formProblem=" + formProblem + 
        ")"
      )
    }
  }

  companion object {
    /**
     * createV2 takes only $input, while $dpr is used by the optimizedImage and image fields of the
     * Avatar64, ContentAnswer and ContentQuestion fragments. All fragment definitions must travel
     * with the operation, because ContentQuestion spreads ContentAnswer and ContentQuestionAuthor,
     * which in turn spread Avatar64.
     */
    val OPERATION_DOCUMENT:String="mutation CreateContentQuestion(\$input: CourseContentQuestionsCreateV2Input!, \$dpr: Int!) { course { content { questions { createV2(input: \$input) { __typename ... on CourseContentQuestionsCreateV2Success { question { __typename ...ContentQuestion } } ... on FormProblem { __typename ...FormProblem message } } } } } }  fragment Avatar64 on Avatar { id name image(width: _64, height: _64, dpr: \$dpr) { src } }  fragment ContentAnswerAuthor on User { avatar { __typename ...Avatar64 } fullName }  fragment ContentAnswer on ContentAnswer { id author { __typename ...ContentAnswerAuthor } image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } kind text canUpdateValue explainedVideo { id lessonV2 { id } course { id englishName } } feedback { id reasons } }  fragment ContentQuestionAuthor on ContentQuestionAuthor { avatar { __typename ...Avatar64 } fullName id }  fragment ContentQuestion on ContentQuestion { id answer { __typename ...ContentAnswer } author { __typename ...ContentQuestionAuthor } canDestroyValue canLikeValue userReaction canAnswerValue canRejectValue canUpdateValue canReask image64: optimizedImage(width: _64, dpr: \$dpr) { src } fullScreenImage: optimizedImage(width: _1200, dpr: \$dpr) { src } createdAt localizedCreatedAt text updatedAt videoStartSeconds pageNumber isReferral likes dislikes isFirstStudentQuestionInCourse isQuestionToTeacherAutomatedQuestion }  fragment FormProblem on FormProblem { message fields { __typename ... on FormProblemField { message name } } }"

    val OPERATION_ID:String
    get()="c5929ad13db8574fc27bead27011e4daa7f6acd7716454a5e604e6f8646b9690"

    val OPERATION_NAME:String="CreateContentQuestion"
  }
}
