/*
 * Per-item reader given to reader.j in AsGQLElbeliaPlayer.map; each item is delegated to
 * SourceReader.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.o

internal object SourcesListReader : Function1<o.b, GqlPlayer.Source> {
  override fun invoke(reader: o.b): GqlPlayer.Source {
    return reader.b(SourceReader)
  }
}
