package app.codec

object QuestionMapper : Function1<i5.o_2, UnlikeCommentMutation.Comment> {
  override fun invoke(reader: i5.o_2): UnlikeCommentMutation.Comment {
    val typenames = UnlikeCommentMutation.Comment.RESPONSE_FIELDS
    // The !! throws NullPointerException when index 0 yields null. Indexes follow RESPONSE_FIELDS
    // order.
    return UnlikeCommentMutation.Comment(
      stringTypename = reader.f(typenames[0])!!,
      unlike = reader.a(typenames[1], EducationFilterMapper)
    )
  }
}
