/*
 * Immutable, three-level value for a restriction result: a type name, a restriction type and an
 * optional Data, which holds its own type name and an optional AsGQLRestrictedTicketData with an
 * action URL and ticket group id. Reading runs top down: GqlRestricted.Companion.map reads its two
 * strings, then gives reader.d a function that calls Data.Companion.map, which in turn gives
 * reader.b a function that calls AsGQLRestrictedTicketData.Companion.map. Writing mirrors this,
 * each marshaller writing its own strings and delegating the child to the child's marshaller, or
 * passing null when the child is absent. Each class has its own FIELDS array, and its reader and
 * writer code must use the same indices.
 */
package com.elbelia.tv.fragment;

import f.a.a.i.q;
import f.a.a.i.v.n_2;
import f.a.a.i.v.o;
import f.a.a.i.v.p;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GqlRestricted {
  public static final Companion Companion = new Companion(null);

  /**
   * The data entry comes from q.g.g instead of q.g.h and passes true where the string entries pass
   * false. Data is also the only member the constructor lets be null.
   */
  private static final q[] FIELDS = new q[] {
      q.g.h("__typename", "__typename", null, false, null),
      q.g.h("restrictionType", "restrictionType", null, false, null),
      q.g.g("data", "data", null, true, null)
  };

  private final String typename;

  private final String restrictionType;

  /**
   * May be null; marshaller and hashCode test for it, and equals and toString accept it as is.
   */
  private final Data data;

  /**
   * Only the two strings are checked; a null data is stored as is and later written, compared and
   * hashed as absent.
   */
  public GqlRestricted(String __typename, String restrictionType,
      Data data) {
    Intrinsics.checkNotNullParameter(__typename, "__typename");
    Intrinsics.checkNotNullParameter(restrictionType, "restrictionType");
    this.typename = __typename;
    this.restrictionType = restrictionType;
    this.data = data;
  }

  public static final q[] getFields() {
    return FIELDS;
  }

  public final Data getData() {
    return this.data;
  }

  public final String getRestrictionType() {
    return this.restrictionType;
  }

  public final String getTypename() {
    return this.typename;
  }

  public n_2 marshaller() {
    n_2.a factory = n_2.a_4;
    return new n_2() {
      @Override
      public void a(p writer) {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        writer.f(GqlRestricted.getFields()[0], GqlRestricted.this.getTypename());
        writer.f(GqlRestricted.getFields()[1], GqlRestricted.this.getRestrictionType());
        // With no data, writer.c gets null rather than a marshaller, so no Data marshaller runs.
        q dataField = GqlRestricted.getFields()[2];
        Data data = GqlRestricted.this.getData();
        writer.c(dataField, data != null ? data.marshaller() : null);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof GqlRestricted) {
        GqlRestricted other = (GqlRestricted) o;
        // Data compares by its own equals, which includes the ticket data, so two instances are
        // equal only when the whole tree matches.
        if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.restrictionType, other.restrictionType) && Intrinsics.areEqual(this.data, other.data)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String typename = this.typename;
    int hash = (typename != null ? typename.hashCode() : 0) * 31;
    String restrictionType = this.restrictionType;
    hash = (hash + (restrictionType != null ? restrictionType.hashCode() : 0)) * 31;
    Data data = this.data;
    // Null data adds 0; otherwise Data.hashCode, which folds in the ticket data, so the hash
    // covers all three levels.
    return hash + (data != null ? data.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "GqlRestricted(__typename=" + this.typename + ", restrictionType=" + this.restrictionType + ", data=" + this.data + ")";
  }

  /**
   * Companion.map for the Kotlin callers: Kotlin reads GqlRestricted.Companion as the nested class,
   * not as this field.
   */
  public static GqlRestricted read(o reader) {
    return Companion.map(reader);
  }

  public static final class Companion {
    private Companion() {
    }

    public final GqlRestricted map(o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      // The two strings are checked at once, so a missing one throws before reader.d is called.
      String typename = reader.i(GqlRestricted.getFields()[0]);
      Intrinsics.checkNotNull(typename);
      String restrictionType = reader.i(GqlRestricted.getFields()[1]);
      Intrinsics.checkNotNull(restrictionType);
      // Unlike the strings, the result of reader.d is not checked, so a null Data is kept and
      // passed to the constructor.
      Data data = reader.d(GqlRestricted.getFields()[2], new Function1<o, Data>() {
        @Override
        public final Data invoke(o reader) {
          Intrinsics.checkNotNullParameter(reader, "reader");
          return Data.Companion.map(reader);
        }
      });
      return new GqlRestricted(typename, restrictionType, data);
    }

    /**
     * Called with null by the Companion field initializer; the marker only selects this overload.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Innermost level: three required strings read and written by index like the outer class, with
   * no nested members.
   */
  public static final class AsGQLRestrictedTicketData {
    public static final Companion Companion = new Companion(null);

    private static final q[] FIELDS = new q[] {
        q.g.h("__typename", "__typename", null, false, null),
        q.g.h("actionUrl", "actionUrl", null, false, null),
        q.g.h("ticketGroupId", "ticketGroupId", null, false, null)
    };

    private final String typename;

    private final String actionUrl;

    private final String ticketGroupId;

    public AsGQLRestrictedTicketData(String __typename, String actionUrl,
        String ticketGroupId) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
      Intrinsics.checkNotNullParameter(ticketGroupId, "ticketGroupId");
      this.typename = __typename;
      this.actionUrl = actionUrl;
      this.ticketGroupId = ticketGroupId;
    }

    public static final q[] getFields() {
      return FIELDS;
    }

    public final String getActionUrl() {
      return this.actionUrl;
    }

    public final String getTicketGroupId() {
      return this.ticketGroupId;
    }

    public final String getTypename() {
      return this.typename;
    }

    public n_2 marshaller() {
      n_2.a factory = n_2.a_4;
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Written in the same index order that map reads, 0 through 2.
          writer.f(AsGQLRestrictedTicketData.getFields()[0], AsGQLRestrictedTicketData.this.getTypename());
          writer.f(AsGQLRestrictedTicketData.getFields()[1], AsGQLRestrictedTicketData.this.getActionUrl());
          writer.f(AsGQLRestrictedTicketData.getFields()[2], AsGQLRestrictedTicketData.this.getTicketGroupId());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof AsGQLRestrictedTicketData) {
          AsGQLRestrictedTicketData other = (AsGQLRestrictedTicketData) o;
          if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.actionUrl, other.actionUrl) && Intrinsics.areEqual(this.ticketGroupId, other.ticketGroupId)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String typename = this.typename;
      // Three strings with hashes a, b and c give (a*31 + b)*31 + c, wrapping on int overflow.
      int hash = (typename != null ? typename.hashCode() : 0) * 31;
      String actionUrl = this.actionUrl;
      hash = (hash + (actionUrl != null ? actionUrl.hashCode() : 0)) * 31;
      String ticketGroupId = this.ticketGroupId;
      return hash + (ticketGroupId != null ? ticketGroupId.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "AsGQLRestrictedTicketData(__typename=" + this.typename + ", actionUrl=" + this.actionUrl + ", ticketGroupId=" + this.ticketGroupId + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      /**
       * Reads and checks the three strings in FIELDS order; a null at any index throws before an
       * instance is built.
       */
      public final AsGQLRestrictedTicketData map(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(AsGQLRestrictedTicketData.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        String actionUrl = reader.i(AsGQLRestrictedTicketData.getFields()[1]);
        Intrinsics.checkNotNull(actionUrl);
        String ticketGroupId = reader.i(AsGQLRestrictedTicketData.getFields()[2]);
        Intrinsics.checkNotNull(ticketGroupId);
        return new AsGQLRestrictedTicketData(typename, actionUrl, ticketGroupId);
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }
  }

  /**
   * Middle level: a required type name plus ticket data that is present only when map obtains it
   * through the second FIELDS entry.
   */
  public static final class Data {
    public static final Companion Companion = new Companion(null);

    /**
     * The second entry is built by q.g.d from the name __typename and a value made from the single
     * string GQLRestrictedTicketData. It is the entry map passes to reader.b for the ticket data.
     */
    private static final q[] FIELDS = new q[] {
        q.g.h("__typename", "__typename", null, false, null),
        q.g.d("__typename", "__typename", kotlin.z.n_2.b(q.c.a.a(new String[] {"GQLRestrictedTicketData"})))
    };

    private final String typename;

    private final AsGQLRestrictedTicketData asGQLRestrictedTicketData;

    public Data(String __typename,
        AsGQLRestrictedTicketData asGQLRestrictedTicketData) {
      Intrinsics.checkNotNullParameter(__typename, "__typename");
      this.typename = __typename;
      this.asGQLRestrictedTicketData = asGQLRestrictedTicketData;
    }

    public static final q[] getFields() {
      return FIELDS;
    }

    public final AsGQLRestrictedTicketData getAsGQLRestrictedTicketData() {
      return this.asGQLRestrictedTicketData;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final n_2 marshaller() {
      n_2.a factory = n_2.a_4;
      return new n_2() {
        @Override
        public void a(p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          // Index 0 is written with writer.f as in the other writers, while index 1 is never
          // passed to the writer here.
          writer.f(Data.getFields()[0], Data.this.getTypename());
          AsGQLRestrictedTicketData asGQLRestrictedTicketData = Data.this.getAsGQLRestrictedTicketData();
          // Unlike the outer writer, this hands writer.g only the child marshaller, with no FIELDS
          // entry; it is null when there is no ticket data.
          writer.g(asGQLRestrictedTicketData != null ? asGQLRestrictedTicketData.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof Data) {
          Data other = (Data) o;
          if (Intrinsics.areEqual(this.typename, other.typename) && Intrinsics.areEqual(this.asGQLRestrictedTicketData, other.asGQLRestrictedTicketData)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String typename = this.typename;
      // Same 31-based chain as the outer class; absent ticket data adds 0, so an instance without
      // it hashes to h(typename)*31.
      int hash = (typename != null ? typename.hashCode() : 0) * 31;
      AsGQLRestrictedTicketData asGQLRestrictedTicketData = this.asGQLRestrictedTicketData;
      return hash + (asGQLRestrictedTicketData != null ? asGQLRestrictedTicketData.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "Data(__typename=" + this.typename + ", asGQLRestrictedTicketData=" + this.asGQLRestrictedTicketData + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public final Data map(o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(Data.getFields()[0]);
        Intrinsics.checkNotNull(typename);
        // The mapped ticket data is stored without a null check, so Data may end up with no ticket
        // data.
        AsGQLRestrictedTicketData asGQLRestrictedTicketData = reader.b(Data.getFields()[1], new Function1<o, AsGQLRestrictedTicketData>() {
          @Override
          public final AsGQLRestrictedTicketData invoke(o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            return AsGQLRestrictedTicketData.Companion.map(reader);
          }
        });
        return new Data(typename, asGQLRestrictedTicketData);
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }
  }
}
