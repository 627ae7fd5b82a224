/*
 * Writes AsGQLElbeliaPlayer's sources list, one Source marshaller per item.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.p

internal object SourcesWriter : Function2<List<GqlPlayer.Source?>?, p.b, Unit> {
  fun writeSources(items: List<GqlPlayer.Source?>?, listItemWriter: p.b) {
    // A null list writes nothing, and a null item passes a null marshaller.
    items?.forEach { item -> listItemWriter.b(item?.marshaller()) }
  }

  override fun invoke(items: List<GqlPlayer.Source?>?, listItemWriter: p.b) {
    writeSources(items, listItemWriter)
  }
}
