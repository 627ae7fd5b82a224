/*
 * Defines a GraphQL mutation that reports a reply comment under a CommentCategory, holding the
 * reply id and category as its variables. The operation variable is named $replyId, but the server
 * field's argument is replyCommentId. The constructor's writer and map use "replyId", and the
 * argument map in ReportReplyData links replyCommentId to that variable. A response enters through
 * ReportReplyResponseMapper and goes to ReportReplyData's companion, which uses ReportReplyParser
 * to read the nested reportReplyComment object into a ReportReplyComment. The marshallers write
 * both levels back. Instances are immutable and compare by replyId and category.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.video.query.CommentCategory;
import app.video.query.CustomType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportReplyMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);

    /**
     * Calls the reportReplyComment field with replyCommentId bound to $replyId and selects
     * __typename and category. Renaming either variable means changing the constructor's writer
     * and ReportReplyData.RESPONSE_FIELDS as well.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("mutation ReportReply($replyId: ID!, $category: GQLReportCategory!) {\n  reportReplyComment(replyCommentId: $replyId, category: $category) {\n    __typename\n    category\n  }\n}");

    /**
     * Shared name object; name() returns "ReportReply", the mutation name used in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ReportReply";
        }
    };

    private final String replyId;

    private final CommentCategory category;

    /**
     * Made in the constructor and transient, so Java serialization leaves it out. It reads replyId
     * and category through the getters when asked, and both are final.
     */
    private final transient f.a.a.i.m_2.b variables;

    /**
     * Top-level response object holding the one reportReplyComment result. Its companion reads it,
     * and a() writes it back.
     */
    public static final class ReportReplyData implements f.a.a.i.m_2.a {

        public static final Companion Companion = new Companion(null);

        /**
         * The one field, reportReplyComment, has two arguments: replyCommentId points to variable
         * "replyId", and category points to variable "category". The argument name and the
         * variable name differ for the id.
         */
        private static final f.a.a.i.q[] RESPONSE_FIELDS = {f.a.a.i.q.g.g("reportReplyComment", "reportReplyComment",
                kotlin.z.h0.k(kotlin.u.a("replyCommentId",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "replyId"))),
                kotlin.u.a("category",
                kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "category")))), false, null)};

        private final ReportReplyComment reportReplyComment;

        public ReportReplyData(ReportReplyComment reportReplyComment) {
            Intrinsics.checkNotNullParameter(reportReplyComment, "reportReplyComment");
            this.reportReplyComment = reportReplyComment;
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
                    writer.c(ReportReplyData.responseFields()[0], ReportReplyData.this.getReportReplyComment().marshaller());
                }
            };
        }

        public final ReportReplyComment getReportReplyComment() {
            return this.reportReplyComment;
        }

        @Override
        public boolean equals(Object obj) {
            // Same reference, or a ReportReplyData with an equal reportReplyComment.
            if (this != obj) {
                if (obj instanceof ReportReplyData) {
                    return Intrinsics.areEqual(this.reportReplyComment, ((ReportReplyData) obj).reportReplyComment);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses reportReplyComment's hash, or 0 when it is null.
            ReportReplyComment reportReplyComment = this.reportReplyComment;
            return reportReplyComment != null ? reportReplyComment.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(reportReplyComment=" + this.reportReplyComment + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Reads field 0 as a nested object with ReportReplyParser.INSTANCE, which builds a
             * ReportReplyComment through its companion. A null result makes checkNotNull throw a
             * NullPointerException before the cast.
             */
            public final ReportReplyData invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                Object replyCommentObject = reader.d(ReportReplyData.responseFields()[0], ReportReplyParser.INSTANCE);
                Intrinsics.checkNotNull(replyCommentObject);
                ReportReplyComment reportReplyComment = (ReportReplyComment) replyCommentObject;
                return new ReportReplyData(reportReplyComment);
            }
        }
    }

    /**
     * Immutable result of reportReplyComment: the __typename string and the category as a
     * CommentCategory.
     */
    public static final class ReportReplyComment {

        public static final Companion Companion = new Companion(null);

        /**
         * Position 0 is __typename and position 1 is category. The companion and marshaller()
         * index into this array, so its order must not change.
         */
        private static final f.a.a.i.q[] RESPONSE_FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.c("category", "category", null, false, null)};
        private final String __typename;

        private final CommentCategory category;

        public static final class Companion {

            private Companion() {
            }

            /**
             * Takes field 0 as the typename and field 1 as the raw category string. Either one
             * being null throws from Intrinsics.checkNotNull, and the raw string is converted by
             * CommentCategory.safeValueOf.
             */
            public final ReportReplyComment invoke(f.a.a.i.v.o reader) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                String typename = reader.i(ReportReplyComment.responseFields()[0]);
                Intrinsics.checkNotNull(typename);
                CommentCategory.Companion categoryCompanion = CommentCategory.Companion;
                String rawCategory = reader.i(ReportReplyComment.responseFields()[1]);
                Intrinsics.checkNotNull(rawCategory);
                CommentCategory parsedCategory = categoryCompanion.safeValueOf(rawCategory);
                return new ReportReplyComment(typename, parsedCategory);
            }

            /**
             * Forwards to the private constructor; the static Companion field passes null here.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * A null __typename or category throws a NullPointerException from checkNotNullParameter.
         */
        public ReportReplyComment(String __typename, CommentCategory category) {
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

        public final String get__typename() {
            return this.__typename;
        }

        /**
         * Each call gives a new marshaller that writes __typename and then the category's raw
         * value, matching the two fields the companion reads.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    Intrinsics.checkParameterIsNotNull(writer, "writer");
                    writer.f(ReportReplyComment.responseFields()[0], ReportReplyComment.this.get__typename());
                    writer.f(ReportReplyComment.responseFields()[1], ReportReplyComment.this.getCategory().getRawValue());
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReportReplyComment) {
                    ReportReplyComment reportReplyComment = (ReportReplyComment) obj;
                    return Intrinsics.areEqual(this.__typename, reportReplyComment.__typename) && Intrinsics.areEqual(this.category, reportReplyComment.category);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns 31 * hash(__typename) + hash(category), with null counting as 0. For
            // __typename "a" (97) that gives 3007 plus the category's hash.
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
            return "ReportReplyComment(__typename=" + this.__typename + ", category=" + this.category + ")";
        }
    }

    /**
     * Rejects a null replyId or category, stores them, then builds the variables object over the
     * getters.
     */
    public ReportReplyMutation(String replyId, CommentCategory category) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        Intrinsics.checkNotNullParameter(category, "category");
        this.replyId = replyId;
        this.category = category;
        // b() writes replyId as CustomType.ID and category as its raw string. c() returns the two
        // names in insertion order in a LinkedHashMap, holding the CommentCategory itself rather
        // than its raw value.
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a marshallerCompanion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        Intrinsics.checkParameterIsNotNull(writer, "writer");
                        writer.b("replyId", CustomType.ID, ReportReplyMutation.this.getReplyId());
                        writer.c("category", ReportReplyMutation.this.getCategory().getRawValue());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("replyId", ReportReplyMutation.this.getReplyId());
                map.put("category", ReportReplyMutation.this.getCategory());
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
    public f.a.a.i.v.m_2<ReportReplyData> c() {
        f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
        return new ReportReplyResponseMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        ReportReplyData reportReplyData = (ReportReplyData) data;
        wrapData(reportReplyData);
        return reportReplyData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final CommentCategory getCategory() {
        return this.category;
    }

    public final String getReplyId() {
        return this.replyId;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "13de314fc84280d7950b023a6fde8dcd5b33c8f0b2025c6cf393789873481258";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReportReplyMutation) {
                ReportReplyMutation reportReplyMutation = (ReportReplyMutation) obj;
                return Intrinsics.areEqual(this.replyId, reportReplyMutation.replyId) && Intrinsics.areEqual(this.category, reportReplyMutation.category);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * hash(replyId) + hash(category). For replyId "1" (hash 49) the first part
        // is 1519, before the category's hash is added.
        String str = this.replyId;
        int i2 = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        CommentCategory commentCategory = this.category;
        if (commentCategory != null) {
            i2 = commentCategory.hashCode();
        }
        return hashCode + i2;
    }

    /**
     * Returns its argument unchanged; e() returns that same object.
     */
    public ReportReplyData wrapData(ReportReplyData reportReplyData) {
        return reportReplyData;
    }

    @Override
    public String toString() {
        return "ReportReplyMutation(replyId=" + this.replyId + ", category=" + this.category + ")";
    }

    /**
     * Holds only constructors; it backs the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
