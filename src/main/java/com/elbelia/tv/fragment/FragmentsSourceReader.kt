/*
 * Function object handing the reader to GqlPlayerSkin.parse, used by PlayerSkin.Fragments.map.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.o

internal object FragmentsSourceReader :Function1<o, GqlPlayerSkin> {
  override fun invoke(reader: o): GqlPlayerSkin {
    return GqlPlayerSkin.parse(reader)
  }
}
