package com.elbelia.tv.fragment

import f.a.a.i.v.m_2
import f.a.a.i.v.o

/**
 * Adapter exposing PlayerSkin.Fragments.map through the m_2 interface.
 */
class FragmentsMapper : m_2<GqlPlayer.PlayerSkin.Fragments> {
  override fun a(responseReader: o): GqlPlayer.PlayerSkin.Fragments {
    return GqlPlayer.PlayerSkin.Fragments.map(responseReader)
  }
}
