/*
 * Wraps AsGQLElbeliaPlayer.map as a function object that GqlPlayer.map passes to reader.b.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.o

internal object AsGQLElbeliaPlayerReader :Function1<o, GqlPlayer.AsGQLElbeliaPlayer> {
  override fun invoke(reader: o): GqlPlayer.AsGQLElbeliaPlayer {
    return GqlPlayer.AsGQLElbeliaPlayer.map(reader)
  }
}
