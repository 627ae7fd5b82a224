/*
 * Builds a ReportCommentViewModel from GetCommentCategory and GetReplyCategory, both looked up in
 * the scope. ModuleDefinitions registers INSTANCE under the ReportCommentViewModel class, so
 * search by that view model rather than by this factory's name. Each invoke returns a new
 * instance.
 */
package app.di;

import app.usecase.GetCommentCategory;
import app.usecase.GetReplyCategory;
import com.elbelia.tv.feature.comment.ReportCommentViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentViewModelFactory extends Lambda<ReportCommentViewModel> implements Function2<m.a.c.l.a, m.a.c.i.a, ReportCommentViewModel> {
    public static final CommentViewModelFactory INSTANCE = new CommentViewModelFactory();

    CommentViewModelFactory() {
        super(2);
    }

    @Override
    public final ReportCommentViewModel invoke(m.a.c.l.a scope, m.a.c.i.a parameters) {
        Object getCommentCategory;
        Object getReplyCategory;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If a lookup throws, the exception leaves invoke before the view model is built, and the
        // later lookup does not run.
        getCommentCategory = scope.g(Reflection.getOrCreateKotlinClass(GetCommentCategory.class), null, null);
        getReplyCategory = scope.g(Reflection.getOrCreateKotlinClass(GetReplyCategory.class), null, null);
        // The null leaves the third parameter, the coroutine context, at its default. The two
        // lookups fill the first two.
        return new ReportCommentViewModel((GetCommentCategory) getCommentCategory, (GetReplyCategory) getReplyCategory, null);
    }
}
