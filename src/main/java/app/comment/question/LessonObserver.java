package app.comment.question;

import androidx.lifecycle.LiveData;

import app.codec.CreateCommentAndGetVideoCommentsCountMutation;
import app.codec.CreateCommentMutation;
import app.codec.CreateCommentMutation2;
import app.graphql.Comment;
import app.graphql.DrabeRex;
import app.graphql.ShortQuiz;

import app.ui.dialog.ValueConsumer;

import app.lesson.actions.LessonContentViewModel;

import model.CourseVideo;

import symedex.ReactionStateUpdater;

/**
 * Handles the result of one of three comment-creating mutations, chosen by id. Id 0 is for offline
 * material, id 1 for a short quiz, and any other id for a course video. Every case runs the same
 * steps with its own generated types.
 */
public final class LessonObserver implements ValueConsumer {
    public final int id;
    public final LessonContentViewModel lessonContentViewState;
    public final CommentViewModel owner;

    public LessonObserver(LessonContentViewModel lessonContentViewModel, CommentViewModel commentViewModel, int i10) {
        this.id = i10;
        this.lessonContentViewState = lessonContentViewModel;
        this.owner = commentViewModel;
    }

    // Stores the new comment count on the shown lesson content and adds the created comment.
    @Override // app.ui.dialog.ValueConsumer
    public final void accept2(Object obj) {
        // Shared by all cases. Count stays 0 and comment stays null whenever any link in a
        // response chain is null.
        int count = 0;
        Comment comment = null;
        switch (this.id) {
            case 0: {
                LessonContentViewModel lessonContentViewModel = this.lessonContentViewState;
                CreateCommentMutation.Data data = (CreateCommentMutation.Data) obj;
                // The LiveData itself may be null here, not just its value.
                LiveData drabeRexData = lessonContentViewModel.drabeRex;
                DrabeRex drabeRex;
                if (drabeRexData == null) {
                    drabeRex = null;
                } else {
                    drabeRex = (DrabeRex) drabeRexData.getValue();
                }
                // With no offline material, no count is stored, but the comment is still added
                // below.
                if (drabeRex != null) {
                    CreateCommentMutation.CreateComment createComment = data.createComment;
                    if (createComment != null) {
                        CreateCommentMutation.Response response = createComment.response;
                        if (response != null) {
                            CreateCommentMutation.Edge edge = response.edge;
                            if (edge != null) {
                                CreateCommentMutation.Node node = edge.node;
                                if (node != null) {
                                    CreateCommentMutation.Parent parent = node.parent;
                                    if (parent != null) {
                                        CreateCommentMutation.Counter counter = parent.counter;
                                        if (counter != null) {
                                            CreateCommentMutation.Comments comments = counter.comments;
                                            if (comments != null) {
                                                CreateCommentMutation.Aggregate aggregate = comments.aggregate;
                                                if (aggregate != null) {
                                                    CreateCommentMutation.Total total = aggregate.total;
                                                    if (total != null) {
                                                        // Reached via
                                                        // createComment.response.edge.node.parent.counter.comments.aggregate.total.
                                                        // Any null level leaves count at 0.
                                                        count = total.count;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A missing total writes 0 instead of keeping the old value. For example, a
                    // stored count of 12 and a response without total leave commentsCount at 0.
                    // The object is changed in place, so observers of drabeRex are not
                    // notified.
                    drabeRex.commentsCount = count;
                }
                // The comment is added whether or not offline material is shown.
                CommentViewState viewState = (CommentViewState) this.owner.state;
                CreateCommentMutation.CreateComment createComment = data.createComment;
                if (createComment != null) {
                    CreateCommentMutation.Response response = createComment.response;
                    if (response != null) {
                        CreateCommentMutation.Edge edge = response.edge;
                        if (edge != null) {
                            CreateCommentMutation.Node node = edge.node;
                            if (node != null) {
                                CreateCommentMutation.CommentNode commentNode = node.comment;
                                if (commentNode != null) {
                                    CreateCommentMutation.CommentNode.Fragments fragments = commentNode.fragments;
                                    if (fragments != null) {
                                        // Reached via
                                        // createComment.response.edge.node.comment.fragments. Any
                                        // null level leaves comment null, and addComment then
                                        // receives null.
                                        comment = fragments.comment;
                                    }
                                }
                            }
                        }
                    }
                }
                ReactionStateUpdater.addComment(viewState, comment);
                return;
            }
            case 1: {
                LessonContentViewModel lessonContentViewModel = this.lessonContentViewState;
                CreateCommentMutation2.Data data = (CreateCommentMutation2.Data) obj;
                // Same steps as case 0, using the short quiz and the CreateCommentMutation2 types.
                LiveData shortQuizData = lessonContentViewModel.shortQuiz;
                ShortQuiz shortQuiz;
                if (shortQuizData == null) {
                    shortQuiz = null;
                } else {
                    shortQuiz = (ShortQuiz) shortQuizData.getValue();
                }
                if (shortQuiz != null) {
                    CreateCommentMutation2.CreateComment createComment = data.createComment;
                    if (createComment != null) {
                        CreateCommentMutation2.Response response = createComment.response;
                        if (response != null) {
                            CreateCommentMutation2.Edge edge = response.edge;
                            if (edge != null) {
                                CreateCommentMutation2.Node node = edge.node;
                                if (node != null) {
                                    CreateCommentMutation2.Parent parent = node.parent;
                                    if (parent != null) {
                                        CreateCommentMutation2.Counter counter = parent.counter;
                                        if (counter != null) {
                                            CreateCommentMutation2.Comments comments = counter.comments;
                                            if (comments != null) {
                                                CreateCommentMutation2.Aggregate aggregate = comments.aggregate;
                                                if (aggregate != null) {
                                                    CreateCommentMutation2.Total total = aggregate.total;
                                                    if (total != null) {
                                                        count = total.count;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in case 0, a missing total writes 0, and this in-place change notifies no
                    // observer of shortQuiz.
                    shortQuiz.commentsCount = count;
                }
                CommentViewState viewState = (CommentViewState) this.owner.state;
                CreateCommentMutation2.CreateComment createComment = data.createComment;
                if (createComment != null) {
                    CreateCommentMutation2.Response response = createComment.response;
                    if (response != null) {
                        CreateCommentMutation2.Edge edge = response.edge;
                        if (edge != null) {
                            CreateCommentMutation2.Node node = edge.node;
                            if (node != null) {
                                CreateCommentMutation2.CommentNode commentNode = node.comment;
                                if (commentNode != null) {
                                    CreateCommentMutation2.CommentNode.Fragments fragments = commentNode.fragments;
                                    if (fragments != null) {
                                        comment = fragments.comment;
                                    }
                                }
                            }
                        }
                    }
                }
                // The comment is null here whenever any level of the response chain is missing.
                ReactionStateUpdater.addComment(viewState, comment);
                return;
            }
            default: {
                LessonContentViewModel lessonContentViewModel = this.lessonContentViewState;
                CreateCommentAndGetVideoCommentsCountMutation.Data data = (CreateCommentAndGetVideoCommentsCountMutation.Data) obj;
                // Unlike the other cases, courseVideo is read without a null check. Only its value
                // may be null.
                CourseVideo courseVideo = lessonContentViewModel.courseVideo.getValue();
                if (courseVideo != null) {
                    CreateCommentAndGetVideoCommentsCountMutation.CreateComment createComment = data.createComment;
                    if (createComment != null) {
                        CreateCommentAndGetVideoCommentsCountMutation.Response response = createComment.response;
                        if (response != null) {
                            CreateCommentAndGetVideoCommentsCountMutation.Edge edge = response.edge;
                            if (edge != null) {
                                CreateCommentAndGetVideoCommentsCountMutation.Node node = edge.node;
                                if (node != null) {
                                    CreateCommentAndGetVideoCommentsCountMutation.Parent parent = node.parent;
                                    if (parent != null) {
                                        CreateCommentAndGetVideoCommentsCountMutation.Counter counter = parent.counter;
                                        if (counter != null) {
                                            CreateCommentAndGetVideoCommentsCountMutation.Comments comments = counter.comments;
                                            if (comments != null) {
                                                CreateCommentAndGetVideoCommentsCountMutation.Aggregate aggregate = comments.aggregate;
                                                if (aggregate != null) {
                                                    CreateCommentAndGetVideoCommentsCountMutation.Total total = aggregate.total;
                                                    if (total != null) {
                                                        count = total.count;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // As in the other cases, a missing total writes 0.
                    courseVideo.commentsCount = count;
                }
                CommentViewState viewState = (CommentViewState) this.owner.state;
                CreateCommentAndGetVideoCommentsCountMutation.CreateComment createComment = data.createComment;
                if (createComment != null) {
                    CreateCommentAndGetVideoCommentsCountMutation.Response response = createComment.response;
                    if (response != null) {
                        CreateCommentAndGetVideoCommentsCountMutation.Edge edge = response.edge;
                        if (edge != null) {
                            CreateCommentAndGetVideoCommentsCountMutation.Node node = edge.node;
                            if (node != null) {
                                CreateCommentAndGetVideoCommentsCountMutation.CommentNode commentNode = node.comment;
                                if (commentNode != null) {
                                    CreateCommentAndGetVideoCommentsCountMutation.CommentNode.Fragments fragments = commentNode.fragments;
                                    if (fragments != null) {
                                        comment = fragments.comment;
                                    }
                                }
                            }
                        }
                    }
                }
                // The comment is added even when no course video is shown, and it may be null.
                ReactionStateUpdater.addComment(viewState, comment);
                return;
            }
        }
    }
}
