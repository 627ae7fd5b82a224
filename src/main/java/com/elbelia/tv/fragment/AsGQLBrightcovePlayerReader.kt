/*
 * Wraps AsGQLBrightcovePlayer.map as a function object that GqlPlayer.map passes to reader.b.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.o

internal object AsGQLBrightcovePlayerReader :Function1<o, GqlPlayer.AsGQLBrightcovePlayer> {
  override fun invoke(reader: o): GqlPlayer.AsGQLBrightcovePlayer {
    return GqlPlayer.AsGQLBrightcovePlayer.map(reader)
  }
}
