/*
 * Mapper object that exposes PlayerSkin1.Fragments.map through m_2, in the same way
 * FragmentsMapper does for PlayerSkin.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.m_2
import f.a.a.i.v.o

class PlayerSkin1FragmentsMapper : m_2<GqlPlayer.PlayerSkin1.Fragments> {
  override fun a(responseReader: o): GqlPlayer.PlayerSkin1.Fragments {
    return GqlPlayer.PlayerSkin1.Fragments.map(responseReader)
  }
}
