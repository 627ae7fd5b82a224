/*
 * Builds one Source through Source.map, and SourcesListReader hands it to each list item.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.o

internal object SourceReader :Function1<o, GqlPlayer.Source> {
  override fun invoke(reader: o): GqlPlayer.Source {
    return GqlPlayer.Source.map(reader)
  }
}
