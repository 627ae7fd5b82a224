/*
 * Defines the SearchPrograms GraphQL query, which searches programs by a search term and pages
 * through the results with a cursor and a limit. The three inputs are held as j_2 values. The
 * marshaller built in the constructor writes only the inputs whose b flag is true, either through
 * a writer or into a map. The response is modelled as Data, which holds Programs, which holds
 * Fragments, which holds a GqlProgramList. Decoding runs from the top down: ProgramsDataMapper
 * calls DataCompanion, which reads the programs field through ProgramsReader, which calls
 * ProgramsCompanion, which reads __typename and then passes the same reader to FragmentsCompanion.
 * Each type's marshaller writes the same shape back out.
 */
package app.video.query;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.elbelia.tv.fragment.GqlProgramList;

import f.a.a.i.j_2;
import com.apollographql.apollo.api.OperationName;
import f.a.a.i.q;
import f.a.a.i.s;
import f.a.a.i.v.f_2;
import f.a.a.i.v.g_2;
import f.a.a.i.v.h_2;
import f.a.a.i.v.k_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Instances behave as values: equals, hashCode and toString depend only on the three inputs, so
 * two queries built with equal inputs compare equal.
 */
public final class SearchProgramsQuery implements f.a.a.i.o {
	public static final QueryCompanion Companion = new QueryCompanion(null);

	/**
	 * Holds the operation text plus both fragments it spreads, passed once through k_2.a when the
	 * class loads; d() returns this stored result on every call. The variable names query, cursor
	 * and limit must match both the keys the marshaller writes and the variableName entries in
	 * Data's RESPONSE_FIELDS.
	 */
	private static final String QUERY_DOCUMENT = k_2.a(
                            "query SearchPrograms($query: String, $cursor: GQLCursor, $limit: Int) {\n" +
                            "  programs(criteria: {searchTerm: $query}, pagination: {cursor: $cursor, limit: $limit}) {\n" +
                            "    __typename\n" +
                            "    ...GqlProgramList\n" +
                            "  }\n" +
                            "}\n" +
                            "fragment GqlProgramList on GQLProgramList {\n" +
                            "  __typename\n" +
                            "  nextCursor\n" +
                            "  total\n" +
                            "  items {\n" +
                            "    __typename\n" +
                            "    ...GqlProgram\n" +
                            "  }\n" +
                            "}\n" +
                            "fragment GqlProgram on GQLProgram {\n" +
                            "  __typename\n" +
                            "  id\n" +
                            "  name\n" +
                            "  description\n" +
                            "  smallPotraitThumbnail: portraitThumbnail(resolution: H320)\n" +
                            "  portraitThumbnail(resolution: H540)\n" +
                            "  smallLandscapeThumbnail: landscapeThumbnail(resolution: H320)\n" +
                            "  landscapeThumbnail(resolution: H720)\n" +
                            "  subscriberCount\n" +
                            "  videos {\n" +
                            "    __typename\n" +
                            "    total\n" +
                            "  }\n" +
                            "  channel {\n" +
                            "    __typename\n" +
                            "    id\n" +
                            "    name\n" +
                            "    avatar\n" +
                            "    slug\n" +
                            "  }\n" +
                            "  isSubscribed\n" +
                            "  totalViewCount\n" +
                            "  hasNewVideo\n" +
                            "}"
    );
	/**
	 * name() returns this object; its string matches the operation name declared in
	 * QUERY_DOCUMENT.
	 */
	private static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "SearchPrograms";
		}
	};
	/**
	 * The constructor rejects null holders, so these final fields are never null once an instance
	 * exists.
	 */
	private final j_2<String> query;
	private final j_2<String> cursor;
	private final j_2<Integer> limit;
	/**
	 * Built once per instance and returned by f(). Its methods read the inputs through the getters
	 * at the time they are called.
	 */
	private final transient f.a.a.i.m_2.b marshaller;

	/**
	 * Each argument must be non-null. checkNotNullParameter throws before any field is assigned,
	 * so a partly built query never exists.
	 */
	public SearchProgramsQuery(j_2<String> query, j_2<String> cursor, j_2<Integer> limit) {
		Intrinsics.checkNotNullParameter(query, "query");
		Intrinsics.checkNotNullParameter(cursor, "cursor");
		Intrinsics.checkNotNullParameter(limit, "limit");
		this.query = query;
		this.cursor = cursor;
		this.limit = limit;
		// Only inputs that are set are written as request variables.
		this.marshaller = (new f.a.a.i.m_2.b() {
			@Override
            public f_2 b() {
				f_2.a companion = f_2.a_4;
				return new f_2() {
					@Override
                    public void a(g_2 writer) {
						Intrinsics.checkParameterIsNotNull(writer, "writer");
						// Each input goes through a different writer method: the string query
						// through c, the cursor through b tagged with CustomType.GQLCURSOR, and
						// the integer limit through a.
						if (SearchProgramsQuery.this.getQuery().b) {
							writer.c("query", SearchProgramsQuery.this.getQuery().a);
						}

						if (SearchProgramsQuery.this.getCursor().b) {
							writer.b("cursor", CustomType.GQLCURSOR, SearchProgramsQuery.this.getCursor().a);
						}

						if (SearchProgramsQuery.this.getLimit().b) {
							writer.a("limit", SearchProgramsQuery.this.getLimit().a);
						}

					}
				};
			}

			@Override
            public Map<String, Object> c() {
				// LinkedHashMap keeps insertion order, so the map lists query, cursor and limit in
				// the same order as the writer calls. When no input is set, the result is an empty
				// map.
				Map<String, Object> map = new LinkedHashMap();
				if (SearchProgramsQuery.this.getQuery().b) {
					map.put("query", SearchProgramsQuery.this.getQuery().a);
				}

				if (SearchProgramsQuery.this.getCursor().b) {
					map.put("cursor", SearchProgramsQuery.this.getCursor().a);
				}

				if (SearchProgramsQuery.this.getLimit().b) {
					map.put("limit", SearchProgramsQuery.this.getLimit().a);
				}

				return map;
			}
		});
	}

	@Override
	public String b() {
		return "71369b607eed73fffa698d5e9ff3ef1ca4b87397f52a7bb7748498defa5dc7ed";
	}

	@Override
	public String d() {
		return QUERY_DOCUMENT;
	}

	/**
	 * Casts responseData to Data, so any other type throws ClassCastException; adaptData then
	 * returns the same object unchanged.
	 */
	@Override
	public Object e(f.a.a.i.m_2.a responseData) {
		return this.adaptData((Data)responseData);
	}

	/**
	 * Passes this query, both flags and the checked scalarTypeAdapters straight to h_2.a and
	 * returns its result.
	 */
	@Override
	public l.h_2 a(boolean withoutAutoPersistQueries, boolean autoPersistQueries, s scalarTypeAdapters) {
		Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
		return h_2.a(this, withoutAutoPersistQueries, autoPersistQueries, scalarTypeAdapters);
	}

	/**
	 * Returns a new ProgramsDataMapper on each call. Its a method is the entry point of response
	 * decoding and hands the reader to DataCompanion.decode.
	 */
	@Override
	public f.a.a.i.v.m_2<Data> c() {
		f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
		return new ProgramsDataMapper();
	}

    /**
     * Identity mapping: the decoded Data comes back as is, so e() adds nothing beyond the cast.
     */
    public Data adaptData(Data data) {
        return data;
    }

	@Override
	public f.a.a.i.m_2.b f() {
		return this.marshaller;
	}

	public final j_2<String> getCursor() {
		return this.cursor;
	}

	public final j_2<Integer> getLimit() {
		return this.limit;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	public final j_2<String> getQuery() {
		return this.query;
	}

	// Replaces each input whose bit is set in mask with an absent input.
	public SearchProgramsQuery(j_2 query, j_2 cursor, j_2 limit, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		// Bit 1 covers query, bit 2 covers cursor and bit 4 covers limit. For example, mask 5
		// (1+4) replaces query and limit with j_2.c.a() and keeps the given cursor. Arguments at
		// masked positions are ignored, so callers may pass null there.
		this((mask & 1) != 0 ? j_2.c.a() : query, (mask & 2) != 0 ? j_2.c.a() : cursor,
				(mask & 4) != 0 ? j_2.c.a() : limit);
	}

	/**
	 * Mask 7 sets all three bits, so every input is replaced and the three nulls passed here are
	 * never used.
	 */
	public SearchProgramsQuery() {
		this((j_2)null, (j_2)null, (j_2)null, 7, (DefaultConstructorMarker)null);
	}

	@Override
	public boolean equals(Object other) {
		// Identity returns true at once. Otherwise the other object must be a SearchProgramsQuery
		// whose three inputs are each equal by Intrinsics.areEqual, which also treats two nulls as
		// equal.
		if (this != other) {
			if (other instanceof SearchProgramsQuery) {
				SearchProgramsQuery o = (SearchProgramsQuery) other;
				if (Intrinsics.areEqual(this.query, o.query) && Intrinsics.areEqual(this.cursor, o.cursor) && Intrinsics.areEqual(this.limit, o.limit)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		j_2<String> query = this.query;
		// Combines the input hashes as ((query*31)+cursor)*31+limit, counting a null field as 0.
		// For hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026.
		int result = (query != null ? query.hashCode() : 0) * 31;
		j_2<String> cursor = this.cursor;
		result = (result + (cursor != null ? cursor.hashCode() : 0)) * 31;
		j_2<Integer> limit = this.limit;
		return result + (limit != null ? limit.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "SearchProgramsQuery(query=" + this.query + ", cursor=" + this.cursor + ", limit=" + this.limit + ")";
	}

	/**
	 * Models the programs object of the response: its __typename plus the GqlProgramList fragment
	 * read from the same object.
	 */
	public static final class Programs {
		public static final ProgramsCompanion Companion = new ProgramsCompanion(null);
		private static final q[] RESPONSE_FIELDS = {q.g.h("__typename", "__typename", null, false, null),
				q.g.h("__typename", "__typename", null, false, null)};
		private final String typename;
		private final Fragments fragments;

		public static final q[] getResponseFields() {
			return RESPONSE_FIELDS;
		}

		/**
		 * Writes __typename first and then lets the fragments marshaller write into the same
		 * writer, matching the order in which ProgramsCompanion.decode reads them.
		 */
		public final f.a.a.i.v.n_2 marshaller() {
			f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
			return new f.a.a.i.v.n_2() {
				@Override
				public void a(p writer) {
					Intrinsics.checkParameterIsNotNull(writer, "writer");
					writer.f(RESPONSE_FIELDS[0], Programs.this.getTypename());
					Fragments fragments = Programs.this.getFragments();
					fragments.marshaller().a(writer);
				}
			};
		}

		public final String getTypename() {
			return this.typename;
		}

		public final Fragments getFragments() {
			return this.fragments;
		}

		/**
		 * Both arguments must be non-null; a null typename is reported under the name __typename.
		 */
		public Programs(String typename, Fragments fragments) {
			Intrinsics.checkNotNullParameter(typename, "__typename");
			Intrinsics.checkNotNullParameter(fragments, "fragments");
			this.typename = typename;
			this.fragments = fragments;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof SearchProgramsQuery.Programs) {
                    SearchProgramsQuery.Programs o = (SearchProgramsQuery.Programs) other;
					if (Intrinsics.areEqual(this.typename, o.typename) && Intrinsics.areEqual(this.fragments, o.fragments)) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			// Hash is typename*31 + fragments, counting null as 0; for hashes 4 and 5 that is
			// 4*31+5 = 129.
			String typename = this.typename;
			int result = (typename != null ? typename.hashCode() : 0) * 31;
			Fragments fragments = this.fragments;
			return result + (fragments != null ? fragments.hashCode() : 0);
		}

		@Override
		public String toString() {
			return "Programs(__typename=" + this.typename + ", fragments=" + this.fragments + ")";
		}

		/**
		 * Wraps the GqlProgramList fragment spread into the programs object; apart from that
		 * fragment it has no data of its own.
		 */
		public static final class Fragments {
			public static final FragmentsCompanion Companion = new FragmentsCompanion(null);
			/**
			 * Its single entry is the field passed to reader.b when the fragment is decoded.
			 */
			private static final q[] RESPONSE_FIELDS = {q.g.d("__typename", "__typename", null)};
			private final GqlProgramList gqlProgramList;

			public static final q[] getResponseFields() {
				return RESPONSE_FIELDS;
			}

			/**
			 * Delegates entirely to GqlProgramList's marshaller, handing it to writer.g instead of
			 * writing a named field itself.
			 */
			public final f.a.a.i.v.n_2 marshaller() {
				f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
				return new f.a.a.i.v.n_2() {
					@Override
					public void a(p writer) {
						Intrinsics.checkParameterIsNotNull(writer, "writer");
						Fragments fragments = Fragments.this;
						writer.g(fragments.getGqlProgramList().marshaller());
					}
				};
			}

			public final GqlProgramList getGqlProgramList() {
				return this.gqlProgramList;
			}

			/**
			 * Rejects a null fragment, so getGqlProgramList never returns null on a constructed
			 * instance.
			 */
			public Fragments(GqlProgramList gqlProgramList) {
				Intrinsics.checkNotNullParameter(gqlProgramList, "gqlProgramList");
				this.gqlProgramList = gqlProgramList;
			}

			@Override
			public boolean equals(Object other) {
				if (this != other) {
					if (other instanceof SearchProgramsQuery.Programs.Fragments) {
                        SearchProgramsQuery.Programs.Fragments o = (SearchProgramsQuery.Programs.Fragments) other;
						if (Intrinsics.areEqual(this.gqlProgramList, o.gqlProgramList)) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return true;
				}
			}

			@Override
			public int hashCode() {
				GqlProgramList gqlProgramList = this.gqlProgramList;
				// Hash is simply the fragment's hash, or 0 for null, so equal fragments give equal
				// Fragments hashes.
				return gqlProgramList != null ? gqlProgramList.hashCode() : 0;
			}

			@Override
			public String toString() {
				return "Fragments(gqlProgramList=" + this.gqlProgramList + ")";
			}

			public static final class FragmentsCompanion {
				/**
				 * Reads the fragment through reader.b, using GqlProgramListReader to adapt
				 * GqlProgramList.Companion.invoke. A null result makes checkNotNull throw
				 * NullPointerException, so Fragments is never built without a fragment.
				 */
				public final Fragments decode(o reader) {
					Intrinsics.checkNotNullParameter(reader, "reader");
					Object value = reader.b(Programs.Fragments.RESPONSE_FIELDS[0], GqlProgramListReader.INSTANCE);
					Intrinsics.checkNotNull(value);
                    GqlProgramList gqlProgramList = (GqlProgramList)value;
					return new Fragments(gqlProgramList);
				}

				/**
				 * Only the static Companion instance is created; the public constructor taking a
				 * DefaultConstructorMarker just forwards here.
				 */
				private FragmentsCompanion() {
				}

				public FragmentsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
					this();
				}
			}
		}

		public static final class ProgramsCompanion {
			/**
			 * Reads __typename and then decodes the fragment from the same reader, the order in
			 * which the Programs marshaller writes them. A null __typename makes checkNotNull
			 * throw NullPointerException.
			 */
			public final Programs decode(o reader) {
				Intrinsics.checkNotNullParameter(reader, "reader");
				String value = reader.i(Programs.RESPONSE_FIELDS[0]);
				Intrinsics.checkNotNull(value);
                String typename = value;
                Fragments fragments = Programs.Fragments.Companion.decode(reader);
				return new Programs(typename, fragments);
			}

			private ProgramsCompanion() {
			}

			public ProgramsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}
		}
	}

	/**
	 * Root of the decoded response, holding the single programs field; it is the type that e()
	 * casts to and that ProgramsDataMapper produces.
	 */
	public static final class Data implements f.a.a.i.m_2.a {
		public static final DataCompanion Companion = new DataCompanion(null);
		/**
		 * Describes the programs field with arguments shaped like the query text.
		 * criteria.searchTerm is bound to the variable query, and pagination.cursor and
		 * pagination.limit are bound to the variables cursor and limit. Each leaf is a map with
		 * kind Variable and a variableName.
		 */
		private static final q[] RESPONSE_FIELDS = {q.g.g("programs", "programs",
				kotlin.z.h0.k(kotlin.u.a("criteria",
				kotlin.z.h0.e(kotlin.u.a("searchTerm",
				kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "query"))))),
				kotlin.u.a("pagination",
				kotlin.z.h0.k(kotlin.u.a("cursor",
				kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))),
				kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))),
				false, null)};
		private final Programs programs;

		public static final q[] getResponseFields() {
			return RESPONSE_FIELDS;
		}

		/**
		 * Writes the programs field under RESPONSE_FIELDS[0] and passes the Programs marshaller
		 * along to write that object's contents.
		 */
		@Override
		public f.a.a.i.v.n_2 a() {
			f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
			return new f.a.a.i.v.n_2() {
				@Override
				public void a(p writer) {
					Intrinsics.checkParameterIsNotNull(writer, "writer");
					writer.c(Data.getResponseFields()[0], Data.this.getPrograms().marshaller());
				}
			};
		}

		public final Programs getPrograms() {
			return this.programs;
		}

		/**
		 * Rejects null, so getPrograms never returns null and the marshaller can call it without a
		 * check.
		 */
		public Data(Programs programs) {
			Intrinsics.checkNotNullParameter(programs, "programs");
			this.programs = programs;
		}

		@Override
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof SearchProgramsQuery.Data) {
                    SearchProgramsQuery.Data o = (SearchProgramsQuery.Data) other;
					if (Intrinsics.areEqual(this.programs, o.programs)) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			Programs programs = this.programs;
			return programs != null ? programs.hashCode() : 0;
		}

		@Override
		public String toString() {
			return "Data(programs=" + this.programs + ")";
		}

		public static final class DataCompanion {
			/**
			 * Reads the programs object through reader.d with ProgramsReader, which calls
			 * ProgramsCompanion.decode. A null result throws NullPointerException from
			 * checkNotNull, so an absent programs field fails the whole decode.
			 */
			public final Data decode(o reader) {
				Intrinsics.checkNotNullParameter(reader, "reader");
				Object value = reader.d(Data.RESPONSE_FIELDS[0], ProgramsReader.INSTANCE);
				Intrinsics.checkNotNull(value);
                Programs programs = (Programs)value;
				return new Data(programs);
			}

			private DataCompanion() {
			}

			public DataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
				this();
			}
		}
	}

	/**
	 * Has no members; it exists only as the static Companion instance, created through the marker
	 * constructor.
	 */
	public static final class QueryCompanion {
		private QueryCompanion() {
		}

		public QueryCompanion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
