/*
 * Same as FragmentsSourceReader, but passed by PlayerSkin1.Fragments.map to build its
 * GqlPlayerSkin.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.o

internal object PlayerSkin1FragmentsSourceReader :Function1<o, GqlPlayerSkin> {
  override fun invoke(reader: o): GqlPlayerSkin {
    return GqlPlayerSkin.parse(reader)
  }
}
