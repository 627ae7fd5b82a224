package app.video.query;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance that reads one RegisterResult by delegating to its factory.
 */
final class RegisterResultReader extends kotlin.d0.d.t<RegisterMutation.RegisterResult> implements kotlin.d0.c.l_2<f.a.a.i.v.o, RegisterMutation.RegisterResult> {
   public static final RegisterResultReader INSTANCE = new RegisterResultReader();

   @Override
   public final RegisterMutation.RegisterResult invoke(f.a.a.i.v.o reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      return RegisterMutation.RegisterResult.Companion.read(reader);
   }

   RegisterResultReader() {
      super(1);
   }
}
