/*
 * Response mapper for RegisterMutation: checks the reader is non-null and builds RegisterData
 * through its companion's read.
 */
package app.video.query;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterDataMapper implements f.a.a.i.v.m_2 {
   @Override
   public Object a(f.a.a.i.v.o responseReader) {
      Intrinsics.checkParameterIsNotNull(responseReader, "responseReader");
      return RegisterMutation.RegisterData.Companion.read(responseReader);
   }
}
