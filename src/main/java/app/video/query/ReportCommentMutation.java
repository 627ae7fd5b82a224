/*
 * Defines a GraphQL mutation that reports a comment under a CommentCategory, holding the comment
 * id and category as its variables and reading the server's reply into typed objects. The
 * constructor stores both values and builds the variables object, which writes commentId as an ID
 * and category as its raw string, under the names $commentId and $category that the query document
 * declares. A response enters through ReportCommentResponseMapper and goes to ReportCommentData's
 * companion, which uses ReportCommentParser to read the nested reportComment object into a
 * ReportComment. The marshallers write the same two levels back out. Instances are immutable and
 * compare by commentId and category.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CommentCategory;
import app.video.query.CustomType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportCommentMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);

    /**
     * The text declares $commentId: ID! and $category: GQLReportCategory! and selects __typename
     * and category, so these names must stay in step with the variables writer in the constructor,
     * the argument map in ReportCommentData.RESPONSE_FIELDS and the two fields read by
     * ReportComment.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("mutation ReportComment($commentId: ID!, $category: GQLReportCategory!) {\n  reportComment(commentId: $commentId, category: $category) {\n    __typename\n    category\n  }\n}");

    /**
     * One shared OperationName whose name() returns "ReportComment", the same name the mutation
     * has in QUERY_DOCUMENT; name() hands this one object to every instance.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ReportComment";
        }
    };
    /**
     * Non-null id of the comment being reported, sent as the $commentId variable.
     */
    private final String commentId;

    private final CommentCategory category;

    /**
     * Built once in the constructor and marked transient, so Java serialization skips it. It reads
     * commentId and category through the getters each time it is asked, and both are final, so its
     * output never changes for one instance.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * Immutable result of the reportComment field: the __typename string and the category turned
     * back into a CommentCategory. Its companion builds it while a response is read, and
     * marshaller() writes it back.
     */
    public static final class ReportComment {

        public static final Companion Companion = new Companion(null);

        /**
         * Index 0 is __typename and index 1 is category. The companion and marshaller() address
         * the fields by these positions, so reordering the array would swap what each one reads
         * and writes.
         */
        private static final f.a.a.i.q[] RESPONSE_FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.c("category", "category", null, false, null)};
        private final String __typename;

        private final CommentCategory category;

        public static final class Companion {

            private Companion() {
            }

            /**
             * Reads field 0 as the typename and field 1 as the raw category string. If either
             * comes back null, Intrinsics.checkNotNull throws a NullPointerException. The raw
             * string goes through CommentCategory.safeValueOf before the object is built.
             */
            public final ReportComment invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(ReportComment.responseFields()[0]);
                Intrinsics.checkNotNull(typename);
                CommentCategory.Companion categoryCompanion = CommentCategory.Companion;
                String rawCategory = reader.i(ReportComment.responseFields()[1]);
                Intrinsics.checkNotNull(rawCategory);
                CommentCategory parsedCategory = categoryCompanion.safeValueOf(rawCategory);
                return new ReportComment(typename, parsedCategory);
            }

            /**
             * The public constructor only forwards to the private one; the static Companion field
             * passes null for the marker.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Both arguments must be non-null; otherwise Intrinsics.checkNotNullParameter throws a
         * NullPointerException that names the parameter.
         */
        public ReportComment(String __typename, CommentCategory category) {
            Intrinsics.checkNotNullParameter(__typename, "__typename");
            Intrinsics.checkNotNullParameter(category, "category");
            this.__typename = __typename;
            this.category = category;
        }

        public static final f.a.a.i.q[] responseFields() {
            return RESPONSE_FIELDS;
        }

        public final CommentCategory getCategory() {
            return this.category;
        }

        /**
         * Each call returns a new marshaller that writes __typename and then category, as
         * getRawValue(), to the same two fields the companion reads.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(ReportComment.responseFields()[0], ReportComment.this.get__typename());
                    writer.f(ReportComment.responseFields()[1], ReportComment.this.getCategory().getRawValue());
                }
            };
        }

        public final String get__typename() {
            return this.__typename;
        }

        @Override
        public boolean equals(Object obj) {
            // The same reference is equal at once; any other object must be a ReportComment whose
            // __typename and category both match under Intrinsics.areEqual.
            if (this != obj) {
                if (obj instanceof ReportComment) {
                    ReportComment reportComment = (ReportComment) obj;
                    return Intrinsics.areEqual(this.__typename, reportComment.__typename) && Intrinsics.areEqual(this.category, reportComment.category);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * hash(__typename) + hash(category), with a null field counting as 0.
            // For __typename "a" (hash 97) the first part is 3007, and the category's hash is
            // added to that.
            String str = this.__typename;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            CommentCategory commentCategory = this.category;
            if (commentCategory != null) {
                i = commentCategory.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ReportComment(__typename=" + this.__typename + ", category=" + this.category + ")";
        }
    }

    /**
     * Top-level response object holding the one reportComment result. Its companion reads it and
     * a() writes it back out.
     */
    public static final class ReportCommentData implements f.a.a.i.m_2.a {

        public static final Companion Companion = new Companion(null);

        /**
         * The one field, reportComment, takes two arguments, each a variable reference: argument
         * commentId points to variable "commentId" and argument category to variable "category".
         * This matches the call in QUERY_DOCUMENT.
         */
        private static final f.a.a.i.q[] RESPONSE_FIELDS = {f.a.a.i.q.g.g("reportComment", "reportComment",
                kotlin.z.h0.k(kotlin.u.a("commentId",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "commentId"))),
                kotlin.u.a("category",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "category")))), false, null)};
        private final ReportComment reportComment;

        public ReportCommentData(ReportComment reportComment) {
            Intrinsics.checkNotNullParameter(reportComment, "reportComment");
            this.reportComment = reportComment;
        }

        public static final f.a.a.i.q[] responseFields() {
            return RESPONSE_FIELDS;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.c(ReportCommentData.responseFields()[0], ReportCommentData.this.getReportComment().marshaller());
                }
            };
        }

        public final ReportComment getReportComment() {
            return this.reportComment;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when the other object is the same reference, or a ReportCommentData whose
            // reportComment is equal by __typename and category.
            if (this != obj) {
                if (obj instanceof ReportCommentData) {
                    return Intrinsics.areEqual(this.reportComment, ((ReportCommentData) obj).reportComment);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses reportComment's hash, or 0 if it is null, so equal data objects hash alike.
            ReportComment reportComment = this.reportComment;
            return reportComment != null ? reportComment.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(reportComment=" + this.reportComment + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads field 0 as a nested object with ReportCommentParser.INSTANCE, which builds a
             * ReportComment through ReportComment's companion. A null result makes checkNotNull
             * throw, and the cast expects the parser's ReportComment.
             */
            public final ReportCommentData invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object reportCommentObject = reader.d(ReportCommentData.responseFields()[0], ReportCommentParser.INSTANCE);
                Intrinsics.checkNotNull(reportCommentObject);
                ReportComment reportComment = (ReportComment) reportCommentObject;
                return new ReportCommentData(reportComment);
            }
        }
    }

    /**
     * Has no members beyond its constructors; it exists to back the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Rejects a null commentId or category, stores both, then builds the variables object, which
     * reads them back through the getters.
     */
    public ReportCommentMutation(String commentId, CommentCategory category) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(category, "category");
        this.commentId = commentId;
        this.category = category;
        // b() writes commentId tagged as CustomType.ID and then category as its raw string. c()
        // puts the same two names, in that order, into a LinkedHashMap, which keeps insertion
        // order, but there category is the CommentCategory itself, not its raw value.
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a marshallerCompanion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.b("commentId", CustomType.ID, ReportCommentMutation.this.getCommentId());
                        writer.c("category", ReportCommentMutation.this.getCategory().getRawValue());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("commentId", ReportCommentMutation.this.getCommentId());
                map.put("category", ReportCommentMutation.this.getCategory());
                return map;
            }
        };
    }

    @Override
    public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<ReportCommentData> c() {
        f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
        return new ReportCommentResponseMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        ReportCommentData reportCommentData = (ReportCommentData) data;
        wrapData(reportCommentData);
        return reportCommentData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final CommentCategory getCategory() {
        return this.category;
    }

    public final String getCommentId() {
        return this.commentId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "85e300c144bd5c7dff961f305f3e406b7183e0559f19c6ca95761a69ec02be28";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportCommentMutation) {
                ReportCommentMutation reportCommentMutation = (ReportCommentMutation) obj;
                return Intrinsics.areEqual(this.commentId, reportCommentMutation.commentId) && Intrinsics.areEqual(this.category, reportCommentMutation.category);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based scheme as ReportComment, over commentId and category. For
        // commentId "1" (hash 49) the first part is 1519, and the category's hash is added to it.
        String str = this.commentId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CommentCategory commentCategory = this.category;
        if (commentCategory != null) {
            i = commentCategory.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Returns its argument as is; e() calls it and returns the same object.
     */
    public ReportCommentData wrapData(ReportCommentData reportCommentData) {
        return reportCommentData;
    }

    @Override
    public String toString() {
        return "ReportCommentMutation(commentId=" + this.commentId + ", category=" + this.category + ")";
    }
}
