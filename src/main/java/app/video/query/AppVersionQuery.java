/*
 * Defines the AppVersionQuery GraphQL operation and its response model: a Data root holding one
 * AppVersion, which holds its __typename and a Fragments wrapper around the AppVersionPlatform
 * fragment. Parsing runs top-down: c() returns a DataMapper, whose a() calls
 * Data.Companion.invoke, which passes AppVersionFactory.INSTANCE to the reader. That function
 * calls AppVersion.Companion.invoke, which reads __typename and then calls
 * Fragments.Companion.invoke with FragmentsPlatformReader.INSTANCE. Writing walks the same nesting
 * through Data.a() and the marshaller methods. The three model classes hold only final fields and
 * compare by value, and each parse step throws NullPointerException on a null result.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import com.elbelia.tv.fragment.AppVersionPlatform;
import java.util.Objects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class AppVersionQuery implements f.a.a.i.o {
    public static final Companion Companion = new Companion(null);
    /**
     * The document passes once, at class initialization, through f.a.a.i.v.k_2.a, and d() returns
     * the stored result. Its fragments select androidTv and android, each with currentVersion and
     * minimumVersion; changing a selection here needs matching changes in the readers and FIELDS
     * arrays.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("query AppVersionQuery {\n  appVersion {\n    __typename\n    ...appVersionPlatform\n  }\n}\nfragment appVersionPlatform on GQLAppVersion {\n  __typename\n  androidTv {\n    __typename\n    ...appVersionValue\n  }\n  android {\n    __typename\n    ...appVersionValue\n  }\n}\nfragment appVersionValue on GQLAppVersionValue {\n  __typename\n  currentVersion\n  minimumVersion\n}");
    /**
     * One anonymous instance is shared by every query object, and name() always returns the fixed
     * operation name.
     */
    private static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "AppVersionQuery";
        }
    };

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Builds a fresh DataMapper on each call; its a() forwards to Data.Companion.invoke, where the
     * parse chain starts.
     */
    @Override
    public f.a.a.i.v.m_2<Data> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new DataMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    /**
     * Casts to Data, so any other type fails with ClassCastException. It runs postProcess on the
     * result and returns the cast object itself rather than postProcess's return value.
     */
    @Override
    public Object e(f.a.a.i.m_2.a data) {
        Data appData = (Data) data;
        postProcess(appData);
        return appData;
    }

    /**
     * Returns the shared f.a.a.i.m_2.a_4 instead of a per-query object; the document declares no
     * variables.
     */
    @Override
    public f.a.a.i.m_2.b f() {
        return f.a.a.i.m_2.a_4;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public String b() {
        return "19e9a5e25e19ec4cdd0802750b3bf4e69a2cbd9e7a290cd2c5e623cabd86702d";
    }

    /**
     * Identity hook: returns its argument unchanged, and e() calls it on every parsed Data.
     */
    public Data postProcess(Data data) {
        return data;
    }

    public static final class AppVersion {
        public static final Companion Companion = new Companion(null);
        /**
         * Both entries are built by f.a.a.i.q.g.h with the name __typename; the reader in
         * Companion.invoke and the marshaller use only index 0.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
                f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};
        private final String typename;
        private final Fragments fragments;

        public AppVersion(String __typename, Fragments fragments) {
            this.typename = __typename;
            this.fragments = fragments;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        public final Fragments getFragments() {
            return this.fragments;
        }

        public final String getTypename() {
            return this.typename;
        }

        /**
         * Writes __typename under the first FIELDS entry, then runs the Fragments marshaller on
         * the same writer, so the typename always precedes the fragment's fields. A null fragments
         * value throws NullPointerException here.
         */
        public final f.a.a.i.v.n_2 marshaller() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    writer.f(AppVersion.getFields()[0], AppVersion.this.getTypename());
                    AppVersion.this.getFragments().marshaller().a(writer);
                }
            };
        }

        /**
         * Identical references match at once; otherwise typename and fragments must both be equal
         * under Intrinsics.areEqual, which treats two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AppVersion) {
                    AppVersion appVersion = (AppVersion) other;
                    if (Intrinsics.areEqual(typename, appVersion.typename) && Intrinsics.areEqual(fragments, appVersion.fragments)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the hashes as typename*31 + fragments, counting null as 0; for example, hashes
         * 2 and 5 give 2*31 + 5 = 67.
         */
        @Override
        public int hashCode() {
            String typename = this.typename;
            int result = (typename != null ? typename.hashCode() : 0) * 31;
            Fragments fragments = this.fragments;
            return result + (fragments != null ? fragments.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "AppVersion(__typename=" + typename + ", fragments=" + fragments + ")";
        }

        public static final class Fragments {
            public static final Companion Companion = new Companion(null);
            private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};
            private final AppVersionPlatform appVersionPlatform;

            public Fragments(AppVersionPlatform appVersionPlatform) {
                this.appVersionPlatform = appVersionPlatform;
            }

            public static final f.a.a.i.q[] getFields() {
                return FIELDS;
            }

            public final AppVersionPlatform getAppVersionPlatform() {
                return this.appVersionPlatform;
            }

            /**
             * Writes no field entry of its own and hands the fragment's marshaller straight to
             * writer.g.
             */
            public final f.a.a.i.v.n_2 marshaller() {
                f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
                return new f.a.a.i.v.n_2() {
                    @Override
                    public void a(f.a.a.i.v.p writer) {
                        writer.g(Fragments.this.getAppVersionPlatform().marshaller());
                    }
                };
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Fragments) {
                        Fragments fragments = (Fragments) other;
                        if (Intrinsics.areEqual(appVersionPlatform, fragments.appVersionPlatform)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                AppVersionPlatform appVersionPlatform = this.appVersionPlatform;
                return appVersionPlatform != null ? appVersionPlatform.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Fragments(appVersionPlatform=" + appVersionPlatform + ")";
            }

            public static final class Companion {
                private Companion() {
                }

                /**
                 * Passes the single FIELDS entry and FragmentsPlatformReader.INSTANCE, which calls
                 * AppVersionPlatform.Companion.fromReader, to reader.b. A null result throws
                 * NullPointerException before the cast.
                 */
                public final Fragments invoke(f.a.a.i.v.o reader) {
                    Object platform = reader.b(Fragments.getFields()[0], FragmentsPlatformReader.INSTANCE);
                    Objects.requireNonNull(platform);
                    AppVersionPlatform appVersionPlatform = (AppVersionPlatform) platform;
                    return new Fragments(appVersionPlatform);
                }

                public Companion(DefaultConstructorMarker marker) {
                    this();
                }
            }
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Reads __typename first and only then the fragments from the same reader, the same
             * order marshaller() writes them in. A null typename throws NullPointerException.
             */
            public final AppVersion invoke(f.a.a.i.v.o reader) {
                String typename = reader.i(AppVersion.getFields()[0]);
                Objects.requireNonNull(typename);
                Fragments fragments = Fragments.Companion.invoke(reader);
                return new AppVersion(typename, fragments);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Data implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * The single entry for the appVersion object, built by f.a.a.i.q.g.g; both the root reader
         * and a() address appVersion through it.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.g("appVersion", "appVersion", null, false, null)};
        private final AppVersion appVersion;

        public Data(AppVersion appVersion) {
            this.appVersion = appVersion;
        }

        public static final f.a.a.i.q[] getFields() {
            return FIELDS;
        }

        @Override
        public f.a.a.i.v.n_2 a() {
            f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
            return new f.a.a.i.v.n_2() {
                @Override
                public void a(f.a.a.i.v.p writer) {
                    writer.c(Data.getFields()[0], Data.this.getAppVersion().marshaller());
                }
            };
        }

        public final AppVersion getAppVersion() {
            return this.appVersion;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Data) {
                    Data data = (Data) other;
                    if (Intrinsics.areEqual(appVersion, data.appVersion)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            AppVersion appVersion = this.appVersion;
            return appVersion != null ? appVersion.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(appVersion=" + appVersion + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Passes AppVersionFactory.INSTANCE to reader.d for the appVersion field. That
             * function calls AppVersion.Companion.invoke, so the whole tree is built from this
             * call, and a null result throws NullPointerException.
             */
            public final Data invoke(f.a.a.i.v.o reader) {
                Object value = reader.d(Data.getFields()[0], AppVersionFactory.INSTANCE);
                Objects.requireNonNull(value);
                AppVersion appVersion = (AppVersion) value;
                return new Data(appVersion);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Lets the static Companion field be created with a null DefaultConstructorMarker; it only
         * calls the private constructor, and the nested Companion classes follow the same pattern.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
