package com.elbelia.tv.fragment

import f.a.a.i.v.m_2
import f.a.a.i.v.o

/**
 * Returns VideoPolling.Player.Fragments as Any?. It throws if GqlPlayer is missing.
 */
class FragmentsMapper : m_2 {
  override fun a(responseReader: o): Any? {
    return VideoPolling.Player.Fragments.read(responseReader)
  }
}
