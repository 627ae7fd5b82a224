/*
 * Holds a GraphQL register mutation with its four input values, plus the types that carry its
 * result. The constructor builds a per-instance variables object from username, password and the
 * optional email and phone; f() returns it, and it can emit those values either to a writer or as
 * a map. A response comes back through RegisterDataMapper, returned by c(), which calls
 * RegisterData's companion read; that hands RegisterResultReader to the reader, which builds
 * RegisterResult through its own companion read. Marshalling runs the other way, with RegisterData
 * delegating to RegisterResult's marshaller, and each fields array's order must match the indices
 * its reader and marshaller use.
 */
package app.video.query;

import com.apollographql.apollo.api.OperationName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RegisterMutation implements f.a.a.i.l_2 {
   public static final RegisterMutationCompanion Companion = new RegisterMutationCompanion((DefaultConstructorMarker)null);
   /**
    * Declares username and password as String! and email and phone as nullable String; the
    * selection asks for __typename and token, the two fields RegisterResult holds.
    */
   private static final String mutationText = f.a.a.i.v.k_2.a("mutation Register($username: String!, $password: String!, $email: String, $phone: String) {\n  register(username: $username, password: $password, email: $email, phone: $phone) {\n    __typename\n    token\n  }\n}");
   /**
    * Shared by all instances; name() returns Register, matching the operation name in
    * mutationText.
    */
   private static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
         return "Register";
      }
   };
   private final String username;
   private final String password;
   /**
    * Optional inputs: the wrapper's b flag decides whether its a value is sent.
    */
   private final f.a.a.i.j_2<String> email;
   private final f.a.a.i.j_2<String> phone;
   /**
    * Built once per instance in the constructor and reading this mutation's getters; transient
    * keeps it out of Java serialization.
    */
   private final transient f.a.a.i.m_2.b variables;

   /**
    * All four arguments must be non-null, the optional wrappers included, so an email or phone
    * that is not to be sent still arrives as a wrapper whose b flag is false.
    */
   public RegisterMutation(String username, String password, f.a.a.i.j_2<String> email, f.a.a.i.j_2<String> phone) {
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(phone, "phone");
      this.username = username;
      this.password = password;
      this.email = email;
      this.phone = phone;
      this.variables = new f.a.a.i.m_2.b() {
         @Override
         public f.a.a.i.v.f_2 b() {
            f.a.a.i.v.f_2.a marshallerCompanion = f.a.a.i.v.f_2.a_4;
            return new f.a.a.i.v.f_2() {
               @Override
               public void a(f.a.a.i.v.g_2 writer) {
                  Intrinsics.checkParameterIsNotNull(writer, "writer");
                  writer.c("username", RegisterMutation.this.getUsername());
                  writer.c("password", RegisterMutation.this.getPassword());
                  // optional inputs are only written when they were set
                  if (RegisterMutation.this.getEmail().b) {
                     writer.c("email", (String)RegisterMutation.this.getEmail().a);
                  }

                  if (RegisterMutation.this.getPhone().b) {
                     writer.c("phone", (String)RegisterMutation.this.getPhone().a);
                  }

               }
            };
         }

         @Override
         public Map<String, Object> c() {
            Map map = new LinkedHashMap<>();
            map.put("username", RegisterMutation.this.getUsername());
            map.put("password", RegisterMutation.this.getPassword());
            if (RegisterMutation.this.getEmail().b) {
               map.put("email", RegisterMutation.this.getEmail().a);
            }

            if (RegisterMutation.this.getPhone().b) {
               map.put("phone", RegisterMutation.this.getPhone().a);
            }

            return map;
         }
      };
   }

   public final String getUsername() {
      return this.username;
   }

   public final String getPassword() {
      return this.password;
   }

   public final f.a.a.i.j_2<String> getEmail() {
      return this.email;
   }

   public final f.a.a.i.j_2<String> getPhone() {
      return this.phone;
   }

   @Override
   public l.h_2 a(boolean firstOption, boolean secondOption, f.a.a.i.s scalarTypeAdapters) {
      Intrinsics.checkNotNullParameter(scalarTypeAdapters, "scalarTypeAdapters");
      return f.a.a.i.v.h_2.a(this, firstOption, secondOption, scalarTypeAdapters);
   }

   @Override
   public f.a.a.i.v.m_2<RegisterMutation.RegisterData> c() {
      f.a.a.i.v.m_2.a mapperCompanion = f.a.a.i.v.m_2.a_4;
      return new RegisterDataMapper();
   }

   @Override
   public String d() {
      return mutationText;
   }

   @Override
   public Object e(f.a.a.i.m_2.a data) {
      RegisterMutation.RegisterData registerData = (RegisterMutation.RegisterData)data;
      this.transformData(registerData);
      return registerData;
   }

   @Override
   public f.a.a.i.m_2.b f() {
      return this.variables;
   }

   @Override
   public OperationName name() {
      return operationName;
   }

   @Override
   public String b() {
      return "79138856553111028de4282193c53078b66b1315bb8130aef9672f52683c9394";
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RegisterMutation) {
            RegisterMutation otherMutation = (RegisterMutation)other;
            if (Intrinsics.areEqual(this.username, otherMutation.username) && Intrinsics.areEqual(this.password, otherMutation.password) && Intrinsics.areEqual(this.email, otherMutation.email) && Intrinsics.areEqual(this.phone, otherMutation.phone)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      String text = this.username;
      int phoneHash = 0;
      int usernameHash;
      if (text != null) {
         usernameHash = text.hashCode();
      } else {
         usernameHash = 0;
      }

      text = this.password;
      int passwordHash;
      if (text != null) {
         passwordHash = text.hashCode();
      } else {
         passwordHash = 0;
      }

      f.a.a.i.j_2<String> input = this.email;
      int emailHash;
      if (input != null) {
         emailHash = input.hashCode();
      } else {
         emailHash = 0;
      }

      input = this.phone;
      if (input != null) {
         phoneHash = input.hashCode();
      }

      return (((usernameHash * 31 + passwordHash) * 31 + emailHash) * 31 + phoneHash) * 1;
   }

   @Override
   public String toString() {
      return "RegisterMutation(username=" + this.username + ", password=" + this.password + ", email=" + this.email + ", phone=" + this.phone + ")";
   }

   /**
    * Identity hook: returns data unchanged.
    */
   public RegisterMutation.RegisterData transformData(RegisterMutation.RegisterData data) {
      return data;
   }

   /**
    * Top-level result wrapping the single non-null register object.
    */
   public static final class RegisterData implements f.a.a.i.m_2.a {
      public static final RegisterMutation.RegisterData.RegisterDataFactory Companion = new RegisterMutation.RegisterData.RegisterDataFactory((DefaultConstructorMarker)null);
      private static final f.a.a.i.q[] fields;
      private final RegisterMutation.RegisterResult register;

      public final RegisterMutation.RegisterResult getRegister() {
         return this.register;
      }

      public static final f.a.a.i.q[] responseFields() {
         return fields;
      }

      @Override
      public f.a.a.i.v.n_2 a() {
         f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
         return new f.a.a.i.v.n_2() {
            @Override
            public void a(f.a.a.i.v.p writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               // register is non-null by construction, so its marshaller is called directly for
               // field 0.
               writer.c(RegisterMutation.RegisterData.fields[0], RegisterMutation.RegisterData.this.getRegister().marshaller());
            }
         };
      }

      static {
         // Single register field whose four arguments are each paired with kind Variable and a
         // variableName equal to the argument's own name, matching the $username, $password,
         // $email and $phone references in mutationText.
         fields = new f.a.a.i.q[]{f.a.a.i.q.g.g("register", "register", kotlin.z.h0.k(kotlin.u.a("username", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "username"))), kotlin.u.a("password", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "password"))), kotlin.u.a("email", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "email"))), kotlin.u.a("phone", kotlin.z.h0.k(kotlin.u.a("kind", "Variable"), kotlin.u.a("variableName", "phone")))), false, null)};
      }

      /**
       * Rejects a null register, which lets the marshaller and getRegister users skip null checks.
       */
      public RegisterData(RegisterMutation.RegisterResult register) {
         Intrinsics.checkNotNullParameter(register, "register");
         this.register = register;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof RegisterMutation.RegisterData) {
               RegisterMutation.RegisterData otherData = (RegisterMutation.RegisterData)other;
               if (Intrinsics.areEqual(this.register, otherData.register)) {
                  return true;
               }
            }

            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         RegisterMutation.RegisterResult register = this.register;
         return (register != null ? register.hashCode() : 0) * 1;
      }

      @Override
      public String toString() {
         return "Data(register=" + this.register + ")";
      }

      public static final class RegisterDataFactory {
         private RegisterDataFactory() {
         }

         /**
          * Reads field 0 by handing RegisterResultReader to reader.d; a null result makes
          * checkNotNull throw, and the non-null result is then cast to RegisterResult.
          */
         public final RegisterMutation.RegisterData read(f.a.a.i.v.o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Object result = reader.d(RegisterMutation.RegisterData.fields[0], RegisterResultReader.INSTANCE);
            Intrinsics.checkNotNull(result);

            return new RegisterMutation.RegisterData((RegisterMutation.RegisterResult)result);
         }

         /**
          * Ignores the marker and delegates to the private constructor; the static Companion is
          * created through it.
          */
         public RegisterDataFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Register payload: both __typename and token are required.
    */
   public static final class RegisterResult {
      public static final RegisterMutation.RegisterResult.RegisterResultFactory Companion = new RegisterMutation.RegisterResult.RegisterResultFactory((DefaultConstructorMarker)null);
      private static final f.a.a.i.q[] fields;
      private final String typename;
      private final String token;

      public static final f.a.a.i.q[] responseFields() {
         return fields;
      }

      public final String getTypename() {
         return this.typename;
      }

      public final String getToken() {
         return this.token;
      }

      /**
       * Returns a fresh marshaller that writes typename then token, matching the order of the
       * fields array.
       */
      public final f.a.a.i.v.n_2 marshaller() {
         f.a.a.i.v.n_2.a marshallerCompanion = f.a.a.i.v.n_2.a_4;
         return new f.a.a.i.v.n_2() {
            @Override
            public void a(f.a.a.i.v.p writer) {
               Intrinsics.checkParameterIsNotNull(writer, "writer");
               writer.f(RegisterMutation.RegisterResult.fields[0], RegisterMutation.RegisterResult.this.getTypename());
               writer.f(RegisterMutation.RegisterResult.fields[1], RegisterMutation.RegisterResult.this.getToken());
            }
         };
      }

      static {
         // Both descriptors pass false as the fourth argument, and both values are null-checked by
         // the constructor and the companion read.
         fields = new f.a.a.i.q[]{f.a.a.i.q.g.h("__typename", "__typename", null, false, null), f.a.a.i.q.g.h("token", "token", null, false, null)};
      }

      /**
       * Rejects a null typename or token.
       */
      public RegisterResult(String typename, String token) {
         Intrinsics.checkNotNullParameter(typename, "__typename");
         Intrinsics.checkNotNullParameter(token, "token");
         this.typename = typename;
         this.token = token;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof RegisterMutation.RegisterResult) {
               RegisterMutation.RegisterResult otherResult = (RegisterMutation.RegisterResult)other;
               if (Intrinsics.areEqual(this.typename, otherResult.typename) && Intrinsics.areEqual(this.token, otherResult.token)) {
                  return true;
               }
            }

            return false;
         }

         return true;
      }

      @Override
      public int hashCode() {
         String text = this.typename;
         int typenameHash;
         if (text != null) {
            typenameHash = text.hashCode();
         } else {
            typenameHash = 0;
         }

         text = this.token;
         int tokenHash;
         if (text != null) {
            tokenHash = text.hashCode();
         } else {
            tokenHash = 0;
         }

         return (typenameHash * 31 + tokenHash) * 1;
      }

      @Override
      public String toString() {
         return "Register(__typename=" + this.typename + ", token=" + this.token + ")";
      }

      public static final class RegisterResultFactory {
         private RegisterResultFactory() {
         }

         /**
          * Reads typename, then token; either being null makes checkNotNull throw before any
          * object is built.
          */
         public final RegisterMutation.RegisterResult read(f.a.a.i.v.o reader) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typename = reader.i(RegisterMutation.RegisterResult.fields[0]);
            Intrinsics.checkNotNull(typename);

            String token = reader.i(RegisterMutation.RegisterResult.fields[1]);
            Intrinsics.checkNotNull(token);

            return new RegisterMutation.RegisterResult(typename, token);
         }

         /**
          * Ignores the marker and delegates to the private constructor; the static Companion is
          * created through it.
          */
         public RegisterResultFactory(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Carries no state; the public constructor ignores its marker argument.
    */
   public static final class RegisterMutationCompanion {
      private RegisterMutationCompanion() {
      }

      public RegisterMutationCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
