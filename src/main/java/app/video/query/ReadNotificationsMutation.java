/*
 * Models the ReadNotifications GraphQL mutation, which sends one integer variable, lastId, and
 * gets back an integer readNotifications. The constructor stores lastId and builds the variables
 * object that f() returns; the writer callback and the map it offers both read lastId through
 * getLastId. Parsing goes from c() to a new ReadNotificationsMapper and then to
 * ReadNotificationsData.Companion.invoke, which reads the integer field, and
 * ReadNotificationsData.a() writes it back. Mutations compare and hash by lastId alone.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okio.ByteString;

public final class ReadNotificationsMutation implements f.a.a.i.l_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * The document binds $lastId to the lastNotificationId argument, and the argument map in
     * ReadNotificationsData.FIELDS mirrors that binding.
     */
    private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a("mutation ReadNotifications($lastId: Int!) {\n  readNotifications(lastNotificationId: $lastId)\n}");
    private static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            return "ReadNotifications";
        }
    };
    private final int lastId;
    /**
     * Marked transient, so Java serialization skips it; the constructor builds it once per
     * instance, and f() returns it.
     */
    private final transient f.a.a.i.m_2.b variables;

    public ReadNotificationsMutation(int lastId) {
        this.lastId = lastId;
        this.variables = new f.a.a.i.m_2.b() {
            @Override
            public f.a.a.i.v.f_2 b() {
                f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
                return new f.a.a.i.v.f_2() {
                    @Override
                    public void a(f.a.a.i.v.g_2 writer) {
                        writer.a("lastId", ReadNotificationsMutation.this.getLastId());
                    }
                };
            }

            @Override
            public Map<String, Object> c() {
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("lastId", ReadNotificationsMutation.this.getLastId());
                return map;
            }
        };
    }

    @Override
    public ByteString a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
        return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public f.a.a.i.v.m_2<ReadNotificationsData> c() {
        f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
        return new ReadNotificationsMapper();
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object e(f.a.a.i.m_2.a data) {
        ReadNotificationsData readNotificationsData = (ReadNotificationsData) data;
        postProcess(readNotificationsData);
        return readNotificationsData;
    }

    @Override
    public f.a.a.i.m_2.b f() {
        return this.variables;
    }

    public final int getLastId() {
        return this.lastId;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public String b() {
        return "6070617c0eb3bc1a8cc626d2ab8885b08f3b4d40fd9538519a9236624987d9b7";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadNotificationsMutation) {
                ReadNotificationsMutation mutation = (ReadNotificationsMutation) other;
                if (lastId == mutation.lastId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public ReadNotificationsData postProcess(ReadNotificationsData readNotificationsData) {
        return readNotificationsData;
    }

    @Override
    public int hashCode() {
        return lastId;
    }

    @Override
    public String toString() {
        return "ReadNotificationsMutation(lastId=" + lastId + ")";
    }

    public static final class ReadNotificationsData implements f.a.a.i.m_2.a {
        public static final Companion Companion = new Companion(null);
        /**
         * Built by f.a.a.i.q.g.e with an argument map in which lastNotificationId points to a map
         * of kind Variable and variableName lastId, the same binding the document uses.
         */
        private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.e("readNotifications", "readNotifications",
                MapsKt.mapOf(TuplesKt.to("lastNotificationId",
                MapsKt.mapOf(TuplesKt.to("kind", "Variable"), TuplesKt.to("variableName", "lastId")))), false, null)};
        private final int readNotifications;

        public ReadNotificationsData(int readNotifications) {
            this.readNotifications = readNotifications;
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
                    writer.a(ReadNotificationsData.getFields()[0], ReadNotificationsData.this.getReadNotifications());
                }
            };
        }

        public final int getReadNotifications() {
            return this.readNotifications;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ReadNotificationsData) {
                    ReadNotificationsData data = (ReadNotificationsData) other;
                    if (readNotifications == data.readNotifications) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return readNotifications;
        }

        @Override
        public String toString() {
            return "Data(readNotifications=" + readNotifications + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * reader.e yields an Integer, and a null value throws NullPointerException before it
             * is unboxed into the int field, so a missing count never becomes 0.
             */
            public final ReadNotificationsData invoke(f.a.a.i.v.o reader) {
                Integer readNotifications = reader.e(ReadNotificationsData.getFields()[0]);
                Objects.requireNonNull(readNotifications);
                int intValue = readNotifications;
                return new ReadNotificationsData(intValue);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
