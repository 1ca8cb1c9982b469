/*
 * Defines the GraphQL query that loads one course's subscription options by ID, and the typed tree
 * its response is read into. The constructor keeps the course ID and b() passes it under the "id"
 * variable key. d(), c() and name() return the companion's fixed strings, and a() supplies the
 * response adapter that builds Data. Data nests Course, Item, OnCourse and a list of
 * SubscriptionOption, mirroring the selection in OPERATION_DOCUMENT level by level. Every class
 * has value equality and hashing over all its fields, so two queries with the same ID, or two
 * identical responses, compare equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CourseSubscriptionOptionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.CourseSubscriptionOptionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse
import com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse

class CourseSubscriptionOptionsQuery(_id:String) : Query<CourseSubscriptionOptionsQuery.Data> {
  /**
   * This is the query's only variable and the only input to equals, hashCode and toString, so two
   * instances built from equal ID strings are equal and hash alike.
   */
  @JvmField val _id:String


  init{
    this._id=_id
  }

  override fun document():String {
    return OPERATION_DOCUMENT
  }

  override fun id():String {
    return OPERATION_ID
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = CourseSubscriptionOptionsQuerySelections.courseRootSelections)
  .build()


  override fun name():String {
    return OPERATION_NAME
  }

  /**
   * The key "id" passed to writer must match the $id variable declared in OPERATION_DOCUMENT, so
   * renaming one side means renaming the other. _id then goes with customScalarAdapters to
   * StringAdapter.
   */
  override fun serializeVariables(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean):Unit {
    writer.name("id")
            StringAdapter.toJson(writer,customScalarAdapters,_id)
  }

  override fun adapter():ObjectAdapter<Data>{
    return CourseSubscriptionOptionsQuery_ResponseAdapter.Data.obj(false)
  }

  public override fun equals(other:Any?):Boolean{
    if(this===other){
      return true
    }
    if(!(other is CourseSubscriptionOptionsQuery)){
      return false
    }
    val query:CourseSubscriptionOptionsQuery=other
    if(_id!=query._id){
      return false
    }
    return true
  }

  public override fun hashCode():Int{
    return _id.hashCode()
  }

  public override fun toString():String{
    return ("CourseSubscriptionOptionsQuery(" + "id=" + _id + ")")
  }

  class Data(@JvmField val course:Course) :
          Query.Data {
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

  class Course(@JvmField val item:Item) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Course)){
        return false
      }
      val course:Course=other
      if(item!=course.item){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return item.hashCode()
    }

    public override fun toString():String{
      return (
        "Course(" + 
        "item=" + item + 
        ")"
      )
    }
  }

  /**
   * Item keeps the response's __typename next to onCourse, which holds the fields selected under
   * the "... on Course" inline fragment. onCourse is declared non-null, so an Item can only be
   * built when that branch is present.
   */
  class Item(
    @JvmField val __typename:String,
    @JvmField val onCourse:OnCourse
  ) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is Item)){
        return false
      }
      val item:Item=other
      if(__typename!=item.__typename){
        return false
      }
      if(onCourse!=item.onCourse){
        return false
      }
      return true
    }

    /**
     * This uses the usual 31 multiplier. For example, if __typename hashed to 10 and onCourse to
     * 3, the result is 31*10 + 3 = 313.
     */
    public override fun hashCode():Int{
      var result:Int=__typename.hashCode()
      result=31 * result + onCourse.hashCode()
      return result
    }

    public override fun toString():String{
      return (
        "Item(" + 
        "__typename=" + __typename + 
        ", onCourse=" + onCourse + 
        ")"
      )
    }
  }

  /**
   * The list keeps the order the options arrive in. Equality goes through ArrayList.equals element
   * by element, so the same options in a different order are not equal.
   */
  class OnCourse(@JvmField val subscriptionOptions:List<SubscriptionOption>) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is OnCourse)){
        return false
      }
      val onCourse:OnCourse=other
      if(subscriptionOptions!=onCourse.subscriptionOptions){
        return false
      }
      return true
    }

    public override fun hashCode():Int{
      return subscriptionOptions.hashCode()
    }

    public override fun toString():String{
      return ("OnCourse(" + "subscriptionOptions=" + subscriptionOptions + ")")
    }
  }

  /**
   * Both fragment fields are nullable because the query spreads both fragments on each option, and
   * only one type condition (CourseIntervalSubscriptionOption or
   * CourseExpirationSubscriptionOption) can match a given __typename.
   */
  class SubscriptionOption(
    @JvmField val __typename:String,
    @JvmField val courseIntervalSubscriptionOptionWithoutCourse:CourseIntervalSubscriptionOptionWithoutCourse?,
    @JvmField val courseExpirationSubscriptionOptionWithoutCourse:CourseExpirationSubscriptionOptionWithoutCourse?
  ) {
    public override fun equals(other:Any?):Boolean{
      if(this===other){
        return true
      }
      if(!(other is SubscriptionOption)){
        return false
      }
      val subscriptionOption:SubscriptionOption=other
      if(__typename!=subscriptionOption.__typename){
        return false
      }
      if(courseIntervalSubscriptionOptionWithoutCourse!=subscriptionOption.courseIntervalSubscriptionOptionWithoutCourse){
        return false
      }
      if(courseExpirationSubscriptionOptionWithoutCourse!=subscriptionOption.courseExpirationSubscriptionOptionWithoutCourse){
        return false
      }
      return true
    }

    /**
     * A null fragment contributes 0 through Kotlin's Any?.hashCode(). For example, with __typename
     * hashing to 2 and both fragments null, the result is 31*(31*2 + 0) + 0 = 1922.
     */
    public override fun hashCode():Int{
      var result:Int=__typename.hashCode()
      result=31 * result + courseIntervalSubscriptionOptionWithoutCourse.hashCode()
      result=31 * result + courseExpirationSubscriptionOptionWithoutCourse.hashCode()
      return result
    }

    public override fun toString():String{
      return (
        "SubscriptionOption(" + 
        "__typename=" + __typename + 
        ", courseIntervalSubscriptionOptionWithoutCourse=" + courseIntervalSubscriptionOptionWithoutCourse + 
        ", courseExpirationSubscriptionOptionWithoutCourse=" + courseExpirationSubscriptionOptionWithoutCourse + 
        ")"
      )
    }
  }

  companion object {
    /**
     * This selects course.item(id: $id) and, only when the item is a Course, its
     * subscriptionOptions. The Money and GooglePlayInformation fragment definitions follow because
     * the two option fragments spread them, and the text must stay in step with the classes above.
     */
    val OPERATION_DOCUMENT:String="query CourseSubscriptionOptions(\$id: ID!) { course { item(id: \$id) { __typename ... on Course { subscriptionOptions { __typename ...CourseIntervalSubscriptionOptionWithoutCourse ...CourseExpirationSubscriptionOptionWithoutCourse } } } } }  fragment Money on Money { currency value valueWithSubunits }  fragment GooglePlayInformation on GooglePlayInformation { price { __typename ...Money } productId }  fragment CourseIntervalSubscriptionOptionWithoutCourse on CourseIntervalSubscriptionOption { id name expiresOn interval price { __typename ...Money } googlePlayInformation { __typename ...GooglePlayInformation } prolongsAccess }  fragment CourseExpirationSubscriptionOptionWithoutCourse on CourseExpirationSubscriptionOption { id name expiresOn price { __typename ...Money } googlePlayInformation { __typename ...GooglePlayInformation } prolongsAccess }"

    /**
     * c() returns this value. The getter yields the same fixed string on every access.
     */
    val OPERATION_ID:String
    get()="795a224875fe051106f39bcd74912b4461458e80cd6aaec93d1eecf28a82247b"

    val OPERATION_NAME:String="CourseSubscriptionOptions"
  }
}
