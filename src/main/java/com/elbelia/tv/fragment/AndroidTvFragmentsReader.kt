/*
 * Builds an AndroidTv Fragments value from the reader by delegating to its fromReader.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.m_2
import f.a.a.i.v.o

/** Maps a response into [AppVersionPlatform.AndroidTv.Fragments]. */
class AndroidTvFragmentsReader : m_2<Any> {
    override fun a(responseReader: o): Any {
        return AppVersionPlatform.AndroidTv.Fragments.fromReader(responseReader)
    }
}
