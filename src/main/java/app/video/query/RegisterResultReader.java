/*
 * Singleton one-argument function that checks the reader is non-null and delegates to
 * RegisterResult.Companion.read; RegisterData's companion read passes it to reader.d to build the
 * register object.
 */
package app.video.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class RegisterResultReader extends Lambda<RegisterMutation.RegisterResult> implements Function1<f.a.a.i.v.o, RegisterMutation.RegisterResult> {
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
