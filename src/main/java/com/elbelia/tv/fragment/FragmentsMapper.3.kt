package com.elbelia.tv.fragment

import f.a.a.i.v.m_2
import f.a.a.i.v.o

/** Reads [GqlVideoList.Item.Fragments] from a response. */
class FragmentsMapper : m_2<GqlVideoList.Item.Fragments> {
    /**
     * Delegates to Fragments.unmarshal, so both reading paths share one field layout.
     */
    override fun a(responseReader: o): GqlVideoList.Item.Fragments {
        return GqlVideoList.Item.Fragments.unmarshal(responseReader)
    }
}
