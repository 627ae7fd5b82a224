/*
 * Describes the Notifications GraphQL query: it carries the document text, an operation name and
 * the optional cursor and limit variables, and it models the response as a tree of Data, User,
 * Notifications, NotificationsList and Fragments. Parsing runs top-down through each nested
 * Companion.read, which reads __typename first and hands child objects to shared reader lambdas
 * (NotificationsReader, NotificationsListReader, GqlNotificationListReader) that call back into
 * the next read. Each type's marshaller walks the same tree in the same field order. The static
 * FIELDS arrays are shared by reading and writing and are addressed by index, so their order
 * matters.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.video.query.CustomType;
import com.elbelia.tv.fragment.GqlNotificationList;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationsQuery implements f.a.a.i.o {
  public static final Companion Companion = new Companion(null);

  /**
   * Built once, when the class loads, by passing the full text through f.a.a.i.v.k_2.a. The
   * fragments after the operation define what GqlNotificationList and its nested types select. The
   * aliases smallThumbnail and maxResolutionThumbnail let the same thumbnail field be requested at
   * H320 and H720 beside the plain H540 one.
   */
  private static final String QUERY_DOCUMENT = f.a.a.i.v.k_2.a(
      "query Notifications($cursor: GQLCursor, $limit: Int) {\n"
          + "  user {\n"
          + "    __typename\n"
          + "    notifications(pagination: {cursor: $cursor, limit: $limit}) {\n"
          + "      __typename\n"
          + "      totalUnread\n"
          + "      list {\n"
          + "        __typename\n"
          + "        ...GqlNotificationList\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment GqlNotificationList on GQLNotificationList {\n"
          + "  __typename\n"
          + "  nextCursor\n"
          + "  total\n"
          + "  items {\n"
          + "    __typename\n"
          + "    ...GqlNotification\n"
          + "  }\n"
          + "}\n"
          + "fragment GqlNotification on GQLNotification {\n"
          + "  __typename\n"
          + "  id\n"
          + "  notificationType\n"
          + "  watchable {\n"
          + "    __typename\n"
          + "    ...GqlWatchable\n"
          + "  }\n"
          + "  isRead\n"
          + "  publishedAt\n"
          + "}\n"
          + "fragment GqlWatchable on GQLWatchable {\n"
          + "  __typename\n"
          + "  id\n"
          + "  title\n"
          + "  smallThumbnail: thumbnail(resolution: H320)\n"
          + "  thumbnail(resolution: H540)\n"
          + "  maxResolutionThumbnail: thumbnail(resolution: H720)\n"
          + "  program {\n"
          + "    __typename\n"
          + "    id\n"
          + "    name\n"
          + "  }\n"
          + "  type\n"
          + "  description\n"
          + "  duration\n"
          + "  publishedAt\n"
          + "  ... on GQLLive {\n"
          + "    isCurrentlyLive\n"
          + "  }\n"
          + "  ... on GQLVideo {\n"
          + "    player {\n"
          + "      __typename\n"
          + "      ...GqlPlayer\n"
          + "      ...GqlRestricted\n"
          + "    }\n"
          + "  }\n"
          + "  restrictionList\n"
          + "}\n"
          + "fragment GqlPlayer on GQLPlayer {\n"
          + "  __typename\n"
          + "  ... on GQLBrightcovePlayer {\n"
          + "    accountId\n"
          + "    referenceId\n"
          + "    adsUrl\n"
          + "    policyKey\n"
          + "    playerSkin {\n"
          + "      __typename\n"
          + "      ...GqlPlayerSkin\n"
          + "    }\n"
          + "  }\n"
          + "  ... on GQLElbeliaPlayer {\n"
          + "    referenceId\n"
          + "    adsUrl\n"
          + "    sources {\n"
          + "      __typename\n"
          + "      type\n"
          + "      url\n"
          + "    }\n"
          + "    playerSkin {\n"
          + "      __typename\n"
          + "      ...GqlPlayerSkin\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment GqlRestricted on GQLRestricted {\n"
          + "  __typename\n"
          + "  restrictionType\n"
          + "  data {\n"
          + "    __typename\n"
          + "    ... on GQLRestrictedTicketData {\n"
          + "      actionUrl\n"
          + "      ticketGroupId\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment GqlPlayerSkin on GQLPlayerSkin {\n"
          + "  __typename\n"
          + "  trackingUrl\n"
          + "  progressBarImage\n"
          + "  progressBarColor\n"
          + "  progressBarBufferColor\n"
          + "  progressBarBackgroundColor\n"
          + "  logoImage\n"
          + "  logoCTA\n"
          + "  controlBarAutoHide\n"
          + "  controlBarAutoHideTime\n"
          + "  controlBarBackgroundColor\n"
          + "  brandName\n"
          + "}"
  );

  /**
   * Returns the same text as the operation named in QUERY_DOCUMENT; one static instance is shared
   * by every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Notifications";
    }
  };

  /**
   * Transient, so Java serialization skips it; it is built in the constructor and captures the
   * cursor and limit arguments passed there.
   */
  private final transient f.a.a.i.m_2.b variables;

  /**
   * As used below, the wrapper's b flag decides whether the variable is sent at all, and a
   * supplies its value; defaults come from f.a.a.i.j_2.c.a().
   */
  private final f.a.a.i.j_2<String> cursor;

  private final f.a.a.i.j_2<Integer> limit;

  /**
   * Null wrappers throw through Kotlin's parameter checks, so leaving a variable out is expressed
   * through the wrapper's b flag, not by passing null.
   */
  public NotificationsQuery(f.a.a.i.j_2<String> cursor, f.a.a.i.j_2<Integer> limit) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Intrinsics.checkNotNullParameter(limit, "limit");
    this.cursor = cursor;
    this.limit = limit;
    // b() and c() give two views of the same variables, one streamed to a writer and one as a map;
    // both skip any variable whose b flag is false, so the two stay in step.
    variables = new f.a.a.i.m_2.b() {
      @Override
      public f.a.a.i.v.f_2 b() {
        f.a.a.i.v.f_2.a companion = f.a.a.i.v.f_2.a_4;
        return new f.a.a.i.v.f_2() {
          @Override
          public void a(f.a.a.i.v.g_2 writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            // Cursor goes through the writer call that takes CustomType.GQLCURSOR, matching the
            // GQLCursor type declared for $cursor in the document, while limit, an Int, is written
            // without a custom type.
            if (cursor.b) {
              writer.b("cursor", CustomType.GQLCURSOR, cursor.a);
            }
            if (limit.b) {
              writer.a("limit", limit.a);
            }
          }
        };
      }

      @Override
      public Map<String, Object> c() {
        // LinkedHashMap keeps insertion order, so cursor comes before limit. For example, cursor
        // unset and limit holding 20 gives {limit=20}, and both unset gives an empty map.
        Map<String, Object> result = new LinkedHashMap<>();
        if (cursor.b) {
          result.put("cursor", cursor.a);
        }
        if (limit.b) {
          result.put("limit", limit.a);
        }
        return result;
      }
    };
  }

  /**
   * Root of the response; user may be null, and both read() and the marshaller accept that, unlike
   * the null checks on the nested types.
   */
  public static final class Data implements f.a.a.i.m_2.a {
    public static final Companion Companion = new Companion(null);

    /**
     * The single user entry is built with true as its fourth argument, where the __typename and
     * notifications entries, which read() null-checks, use false.
     */
    private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.g("user", "user", null, true, null)};

    private final User user;

    public Data(User user) {
      this.user = user;
    }

    public static final f.a.a.i.q[] getFIELDS() {
      return FIELDS;
    }

    public final User getUser() {
      return user;
    }

    /**
     * Writes user under FIELDS[0], the same entry read() uses, through the user's own marshaller,
     * or writes null when there is no user.
     */
    @Override
    public f.a.a.i.v.n_2 a() {
      f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.c(FIELDS[0], user != null ? user.marshaller() : null);
        }
      };
    }

    /**
     * Intrinsics.areEqual treats two null users as equal, so two responses without a user compare
     * equal.
     */
    public boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof Data) {
        Data o = (Data) other;
        if (Intrinsics.areEqual(user, o.user)) return true;
      }
      return false;
    }

    /**
     * Folds with 31; a null user gives 0, consistent with equals treating two null users as equal.
     */
    @Override
    public int hashCode() {
      int result = 0;
      result = result * 31 + (user != null ? user.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      String result = "Data(user=" + user + ")";
      return result;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Passes only the user field, with UserReader.Notifications.INSTANCE, to reader.d and wraps
       * whatever comes back, null included, with no null check.
       */
      public final Data read(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Object result = reader.d(FIELDS[0], UserReader.Notifications.INSTANCE);
        return new Data((User) result);
      }
    }
  }

  /**
   * Holds __typename and notifications. The constructor throws if either is null, and read()
   * enforces the same with checkNotNull before it constructs.
   */
  public static final class User {
    public static final Companion Companion = new Companion(null);

    /**
     * The notifications entry carries the pagination argument in the same shape as the document,
     * with cursor and limit each described as a Variable named by variableName; those names are
     * the same keys the variables object writes.
     */
    private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
        f.a.a.i.q.g.g("notifications", "notifications",
            kotlin.z.h0.e(kotlin.u.a("pagination",
                kotlin.z.h0.k(kotlin.u.a("cursor",
                    kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "cursor"))),
                    kotlin.u.a("limit", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "limit")))))),
            false, null)};

    private final String typename;

    private final Notifications notifications;

    public User(String typename, Notifications notifications) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(notifications, "notifications");
      this.typename = typename;
      this.notifications = notifications;
    }

    public static final f.a.a.i.q[] getFIELDS() {
      return FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final Notifications getNotifications() {
      return notifications;
    }

    /**
     * Writes __typename, then notifications, under the same FIELDS indexes read() uses;
     * notifications cannot be null here because the constructor rejects null.
     */
    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(FIELDS[0], typename);
          writer.c(FIELDS[1], notifications.marshaller());
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof User) {
        User o = (User) other;
        if (Intrinsics.areEqual(typename, o.typename)
            && Intrinsics.areEqual(notifications, o.notifications)) return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = result * 31 + (typename != null ? typename.hashCode() : 0);
      result = result * 31 + (notifications != null ? notifications.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      String result = "User(__typename=" + typename + ", notifications=" + notifications + ")";
      return result;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename first and throws if it is absent. It then passes the notifications field
       * to reader.d with NotificationsReader.INSTANCE, which calls Notifications.Companion.read,
       * and a null result also throws.
       */
      public final User read(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String __typename = reader.i(FIELDS[0]);
        Intrinsics.checkNotNull(__typename);
        Object notifications = reader.d(FIELDS[1], NotificationsReader.INSTANCE);
        Intrinsics.checkNotNull(notifications);
        return new User(__typename, (Notifications) notifications);
      }
    }
  }

  /**
   * Only __typename is required; totalUnread and list may be null, matching the true flags on
   * their FIELDS entries and the lack of checks in read().
   */
  public static final class Notifications {
    public static final Companion Companion = new Companion(null);

    /**
     * Index order matters: read() and the marshaller both address __typename, totalUnread and list
     * as 0, 1 and 2.
     */
    private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
        f.a.a.i.q.g.e("totalUnread", "totalUnread", null, true, null),
        f.a.a.i.q.g.g("list", "list", null, true, null)};

    private final String typename;

    private final Integer totalUnread;

    private final NotificationsList list;

    public Notifications(String typename, Integer totalUnread, NotificationsList list) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.totalUnread = totalUnread;
      this.list = list;
    }

    public static final f.a.a.i.q[] getFIELDS() {
      return FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final Integer getTotalUnread() {
      return totalUnread;
    }

    public final NotificationsList getList() {
      return list;
    }

    /**
     * Writes totalUnread as it is, null included, and writes null for a missing list instead of
     * calling its marshaller.
     */
    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(FIELDS[0], typename);
          writer.a(FIELDS[1], totalUnread);
          writer.c(FIELDS[2], list != null ? list.marshaller() : null);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof Notifications) {
        Notifications o = (Notifications) other;
        if (Intrinsics.areEqual(typename, o.typename)
            && Intrinsics.areEqual(totalUnread, o.totalUnread)
            && Intrinsics.areEqual(list, o.list)) return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = result * 31 + (typename != null ? typename.hashCode() : 0);
      result = result * 31 + (totalUnread != null ? totalUnread.hashCode() : 0);
      result = result * 31 + (list != null ? list.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      String result = "Notifications(__typename=" + typename + ", totalUnread=" + totalUnread + ", list=" + list + ")";
      return result;
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads in FIELDS order. totalUnread is cast from reader.e without a null check, so a
       * missing count stays null. list goes to NotificationsListReader.INSTANCE, which calls
       * NotificationsList.Companion.read.
       */
      public final Notifications read(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String __typename = reader.i(FIELDS[0]);
        Intrinsics.checkNotNull(__typename);
        Integer totalUnread = (Integer) reader.e(FIELDS[1]);
        Object list = reader.d(FIELDS[2], NotificationsListReader.INSTANCE);
        return new Notifications(__typename, totalUnread, (NotificationsList) list);
      }
    }
  }

  /**
   * Pairs the list's __typename with Fragments, which holds the GqlNotificationList parsed from
   * this same object rather than from a nested field.
   */
  public static final class NotificationsList {
    public static final Companion Companion = new Companion(null);

    private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null),
        f.a.a.i.q.g.h("__typename", "__typename", null, false, null)};

    private final String typename;

    private final Fragments fragments;

    public NotificationsList(String typename, Fragments fragments) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(fragments, "fragments");
      this.typename = typename;
      this.fragments = fragments;
    }

    public static final f.a.a.i.q[] getFIELDS() {
      return FIELDS;
    }

    public final String getTypename() {
      return typename;
    }

    public final Fragments getFragments() {
      return fragments;
    }

    /**
     * Writes __typename, then runs the fragments marshaller on the same writer, so the fragment's
     * output goes to this level, mirroring how read() parses it.
     */
    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    public boolean equals(Object other) {
      if (this == other) return true;
      if (other instanceof NotificationsList) {
        NotificationsList o = (NotificationsList) other;
        if (Intrinsics.areEqual(typename, o.typename)
            && Intrinsics.areEqual(fragments, o.fragments)) return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 0;
      result = result * 31 + (typename != null ? typename.hashCode() : 0);
      result = result * 31 + (fragments != null ? fragments.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      String result = "List(__typename=" + typename + ", fragments=" + fragments + ")";
      return result;
    }

    /**
     * Holds the ...GqlNotificationList spread from the list selection; the constructor rejects
     * null, so every NotificationsList carries a parsed GqlNotificationList.
     */
    public static final class Fragments {
      public static final Companion Companion = new Companion(null);

      private static final f.a.a.i.q[] FIELDS = {f.a.a.i.q.g.d("__typename", "__typename", null)};

      private final GqlNotificationList gqlNotificationList;

      public Fragments(GqlNotificationList gqlNotificationList) {
        Intrinsics.checkNotNullParameter(gqlNotificationList, "gqlNotificationList");
        this.gqlNotificationList = gqlNotificationList;
      }

      public static final f.a.a.i.q[] getFIELDS() {
        return FIELDS;
      }

      public final GqlNotificationList getGqlNotificationList() {
        return gqlNotificationList;
      }

      /**
       * Hands the fragment's own marshaller to writer.g instead of writing a named FIELDS entry,
       * which leaves the fragment's field layout to GqlNotificationList.
       */
      public final f.a.a.i.v.n_2 marshaller() {
        f.a.a.i.v.n_2.a companion = f.a.a.i.v.n_2.a_4;
        return new f.a.a.i.v.n_2() {
          @Override
          public void a(f.a.a.i.v.p writer) {
            Intrinsics.checkParameterIsNotNull(writer, "writer");
            writer.g(gqlNotificationList.marshaller());
          }
        };
      }

      public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof Fragments) {
          Fragments o = (Fragments) other;
          if (Intrinsics.areEqual(gqlNotificationList, o.gqlNotificationList)) return true;
        }
        return false;
      }

      @Override
      public int hashCode() {
        int result = 0;
        result = result * 31 + (gqlNotificationList != null ? gqlNotificationList.hashCode() : 0);
        return result;
      }

      @Override
      public String toString() {
        String result = "Fragments(gqlNotificationList=" + gqlNotificationList + ")";
        return result;
      }

      public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
          this();
        }

        /**
         * Passes FIELDS[0] and GqlNotificationListReader.INSTANCE to reader.b; that reader
         * delegates to GqlNotificationList.Companion.invoke, and a null result throws before
         * construction.
         */
        public final Fragments read(f.a.a.i.v.o reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          Object gqlNotificationList = reader.b(FIELDS[0], GqlNotificationListReader.INSTANCE);
          Intrinsics.checkNotNull(gqlNotificationList);
          return new Fragments((GqlNotificationList) gqlNotificationList);
        }
      }
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads __typename, then calls Fragments.Companion.read on the same reader, the same order
       * the marshaller writes them in; the fragment is parsed from this object, not from a nested
       * one.
       */
      public final NotificationsList read(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String __typename = reader.i(FIELDS[0]);
        Intrinsics.checkNotNull(__typename);
        Fragments fragments = Fragments.Companion.read(reader);
        return new NotificationsList(__typename, fragments);
      }
    }
  }

  /**
   * Passes mask 3, binary 11, so both bits are set and both null arguments are replaced by
   * f.a.a.i.j_2.c.a(); the nulls never reach the checks in the main constructor.
   */
  public NotificationsQuery() {
    this(null, null, 3, null);
  }

  // Default-arguments constructor: bit 0 of mask defaults cursor, bit 1 defaults limit
  public NotificationsQuery(f.a.a.i.j_2 cursor, f.a.a.i.j_2 limit, int mask, DefaultConstructorMarker marker) {
    // With mask 2, only limit is replaced and the given cursor is kept. With mask 0, both
    // arguments pass through and must be non-null.
    this((mask & 1) != 0 ? f.a.a.i.j_2.c.a() : cursor, (mask & 2) != 0 ? f.a.a.i.j_2.c.a() : limit);
  }

  /**
   * After a null check on scalarTypeAdapters, forwards this query and all three settings to
   * f.a.a.i.v.h_2.a; the two booleans are passed on unchanged.
   */
  @Override
  public l.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return f.a.a.i.v.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns the same fixed hex constant on every call; it is not derived from QUERY_DOCUMENT at
   * run time, so editing the document leaves it unchanged.
   */
  @Override
  public String b() {
    return "0b12f39c58e703fcbec13c452948b5d4614b666bcd2ba04e7895f376af9be245";
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  /**
   * Casts the incoming data to Data, so any other implementation throws ClassCastException, and
   * then returns whatever postProcess gives back.
   */
  @Override
  public Object e(f.a.a.i.m_2.a data) {
    return postProcess((Data) data);
  }

  /**
   * Returns a new DataFieldMapper.Notifications on each call rather than a shared instance.
   */
  @Override
  public f.a.a.i.v.m_2<Data> c() {
    f.a.a.i.v.m_2.a companion = f.a.a.i.v.m_2.a_4;
    return new DataFieldMapper.Notifications();
  }

  /**
   * Identity step: the response object is returned unchanged.
   */
  public Data postProcess(Data data) {
    return data;
  }

  public final f.a.a.i.j_2<String> getCursor() {
    return cursor;
  }

  public final f.a.a.i.j_2<Integer> getLimit() {
    return limit;
  }

  /**
   * Returns the object built in the constructor, so the variables always reflect the cursor and
   * limit given at construction.
   */
  @Override
  public f.a.a.i.m_2.b f() {
    return variables;
  }

  /**
   * Two queries are equal when their cursor and limit wrappers are equal; the transient variables
   * object is left out, since it is built from those two.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other instanceof NotificationsQuery) {
      NotificationsQuery o = (NotificationsQuery) other;
      if (Intrinsics.areEqual(cursor, o.cursor)
          && Intrinsics.areEqual(limit, o.limit)) return true;
    }
    return false;
  }

  /**
   * Folds cursor, then limit, with 31, using the same two fields as equals, so equal queries hash
   * alike.
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = result * 31 + (cursor != null ? cursor.hashCode() : 0);
    result = result * 31 + (limit != null ? limit.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    String result = "NotificationsQuery(cursor=" + cursor + ", limit=" + limit + ")";
    return result;
  }

  /**
   * Holds no state; its only instance is the static Companion field, created through the
   * DefaultConstructorMarker constructor.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
