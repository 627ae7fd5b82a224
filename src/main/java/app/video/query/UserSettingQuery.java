/*
 * Describes the GraphQL query UserSetting, which fetches the current user and that user's email
 * and push notification flags. Parsing runs top down: Data.Companion.parse reads the user field
 * through UserReader, User.Companion.parse reads settings through SettingsReader, and
 * Settings2.Companion.parse reads the scalars. Writing runs the same tree in reverse, through
 * Data.a, User.marshaller and Settings2.marshaller. Each nested class keeps one static fields
 * array, and both its parser and its marshaller address fields by index in that array. The
 * operation's own methods return the query text, the name, the mapper and the response, and they
 * delegate request building.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSettingQuery implements f.a.a.i.o {

  public static final Companion Companion = new Companion(null);

  /**
   * Built once at class load through f.a.a.i.v.k_2.a and returned by d(). The selection names here
   * must match the response names in the fields arrays below.
   */
  private static final String queryDocument = f.a.a.i.v.k_2.a("query UserSetting {\n  user {\n    __typename\n    settings {\n      __typename\n      emailNotification\n      pushNotification\n    }\n  }\n}");
  /**
   * Returns the same name that follows the query keyword in queryDocument.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "UserSetting";
    }
  };

  @Override
  public f.a.a.i.m_2.b f() {
    return f.a.a.i.m_2.a_4;
  }

  @Override
  public String d() {
    return queryDocument;
  }

  @Override
  public f.a.a.i.v.m_2<UserSettingQuery.Data> c() {
    f.a.a.i.v.m_2.a mapperFactory = f.a.a.i.v.m_2.a_4;
    return new DataMapper.UserSetting();
  }

  /**
   * Casts the response to Data, so a response of any other type fails with ClassCastException. It
   * then runs adaptData and returns the same object it was given.
   */
  @Override
  public Object e(f.a.a.i.m_2.a response) {
    Data data = (Data) response;
    adaptData(data);
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String b() {
    return "1843f7feb8e553e30395595805e4b425a2f0b802c741bc18a50961bdab83004b";
  }

  @Override
  public l.h_2 a(boolean autoPersist, boolean withQueryDocument, f.a.a.i.s scalarTypeAdapters) {
    Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
    return f.a.a.i.v.h_2.a(this, autoPersist, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns its argument unchanged; e calls it on every response.
   */
  public Data adaptData(Data data) {
    return data;
  }

  public static final class User {

    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 is the typename string and index 1 is the settings object. Both parse and marshaller
     * use these indices, so reordering the array means updating both.
     */
    private static final f.a.a.i.q[] fields = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.g("settings", "settings", null, false, null)};
    private final String typename;
    private final Settings2 settings;

    public User(String typename, Settings2 settings) {
      Intrinsics.checkNotNullParameter(typename, "__typename");
      Intrinsics.checkNotNullParameter(settings, "settings");
      this.typename = typename;
      this.settings = settings;
    }

    public static final f.a.a.i.q[] fields() {
      return fields;
    }

    public final Settings2 getSettings() {
      return settings;
    }

    public final String getTypename() {
      return typename;
    }

    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a marshallerFactory = f.a.a.i.v.n_2.a_4;
      // Writes the typename, then hands the settings field to Settings2's marshaller so that its
      // values are written nested under it.
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(User.fields()[0], User.this.getTypename());
          writer.c(User.fields()[1], User.this.getSettings().marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof User)) {
          return false;
        }
        User that = (User) other;
        if (!Intrinsics.areEqual(this.typename, that.typename) || !Intrinsics.areEqual(this.settings, that.settings)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      String str = this.typename;
      int result = (str != null ? str.hashCode() : 0) * 31;
      Settings2 settingsValue = this.settings;
      return result + (settingsValue != null ? settingsValue.hashCode() : 0);
    }

    @Override
    public String toString() {
      return "User(__typename=" + this.typename + ", settings=" + this.settings + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * Reads the fields in array order. A missing typename or missing settings makes checkNotNull
       * throw, so a user without settings never parses.
       */
      public final User parse(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(User.fields()[0]);
        Intrinsics.checkNotNull(typename);
        Object settingsObject = reader.d(User.fields()[1], SettingsReader.INSTANCE);
        Intrinsics.checkNotNull(settingsObject);
        Settings2 settings = (Settings2) settingsObject;
        return new User(typename, settings);
      }
    }
  }

  /**
   * Root of the response. It holds the user, which the code leaves nullable.
   */
  public static final class Data implements f.a.a.i.m_2.a {

    public static final Companion Companion = new Companion(null);
    /**
     * This is the only field here built with true as the fourth argument. It is also the only
     * value that parse stores without a null check.
     */
    private static final f.a.a.i.q[] fields = {f.a.a.i.q.g.g("user", "user", null, true, null)};
    private final User user;

    public Data(User user) {
      this.user = user;
    }

    public static final f.a.a.i.q[] fields() {
      return fields;
    }

    @Override
    public f.a.a.i.v.n_2 a() {
      f.a.a.i.v.n_2.a marshallerFactory = f.a.a.i.v.n_2.a_4;
      // Writes the user through its marshaller, or writes null when there is no user.
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          f.a.a.i.q field = Data.fields()[0];
          User user = Data.this.getUser();
          writer.c(field, user != null ? user.marshaller() : null);
        }
      };
    }

    public final User getUser() {
      return this.user;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof Data)) {
          return false;
        }
        Data that = (Data) other;
        if (!Intrinsics.areEqual(this.user, that.user)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      User userValue = this.user;
      if (userValue != null) {
        return userValue.hashCode();
      }
      return 0;
    }

    @Override
    public String toString() {
      return "Data(user=" + this.user + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      public final Data parse(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        User user = reader.d(Data.fields()[0], UserReader.INSTANCE);
        return new Data(user);
      }
    }
  }

  public static final class Settings2 {

    public static final Companion Companion = new Companion(null);
    /**
     * Index 0 is the typename, and indices 1 and 2 are the email and push flags, in the same order
     * as the query text. parse and marshaller both rely on these positions.
     */
    private static final f.a.a.i.q[] fields = {f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.a("emailNotification", "emailNotification", null, false, null), f.a.a.i.q.g.a("pushNotification", "pushNotification", null, false, null)};
    private final String typename;
    private final boolean emailNotification;
    private final boolean pushNotification;

    public Settings2(String typename, boolean emailNotification2, boolean pushNotification2) {
      // Only typename is checked, because the two flags are primitives and cannot be null.
      Intrinsics.checkNotNullParameter(typename, "__typename");
      this.typename = typename;
      this.emailNotification = emailNotification2;
      this.pushNotification = pushNotification2;
    }

    public static final f.a.a.i.q[] fields() {
      return fields;
    }

    public final boolean getEmailNotification() {
      return this.emailNotification;
    }

    public final boolean getPushNotification() {
      return this.pushNotification;
    }

    public final String getTypename() {
      return this.typename;
    }

    public final f.a.a.i.v.n_2 marshaller() {
      f.a.a.i.v.n_2.a marshallerFactory = f.a.a.i.v.n_2.a_4;
      return new f.a.a.i.v.n_2() {
        @Override
        public void a(f.a.a.i.v.p writer) {
          Intrinsics.checkParameterIsNotNull(writer, "writer");
          writer.f(Settings2.fields()[0], Settings2.this.getTypename());
          writer.e(Settings2.fields()[1], Settings2.this.getEmailNotification());
          writer.e(Settings2.fields()[2], Settings2.this.getPushNotification());
        }
      };
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (!(other instanceof Settings2)) {
          return false;
        }
        Settings2 that = (Settings2) other;
        if (!Intrinsics.areEqual(this.typename, that.typename) || this.emailNotification != that.emailNotification || this.pushNotification != that.pushNotification) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      String str = this.typename;
      int result = (str != null ? str.hashCode() : 0) * 31;
      int email = this.emailNotification ? 1 : 0;
      result = (result + email) * 31;
      int push = this.pushNotification ? 1 : 0;
      return result + push;
    }

    @Override
    public String toString() {
      return "Settings(__typename=" + this.typename + ", emailNotification=" + this.emailNotification + ", pushNotification=" + this.pushNotification + ")";
    }

    public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      /**
       * reader.h returns a boxed Boolean. Each value is null-checked before unboxing, so an absent
       * flag fails at the check instead of being read as false.
       */
      public final Settings2 parse(f.a.a.i.v.o reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String typename = reader.i(Settings2.fields()[0]);
        Intrinsics.checkNotNull(typename);
        Boolean emailValue = reader.h(Settings2.fields()[1]);
        Intrinsics.checkNotNull(emailValue);
        boolean emailNotification = emailValue.booleanValue();
        Boolean pushValue = reader.h(Settings2.fields()[2]);
        Intrinsics.checkNotNull(pushValue);
        boolean pushNotification = pushValue.booleanValue();
        return new Settings2(typename, emailNotification, pushNotification);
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
