/*
 * Builds an Android Fragments value from the reader by delegating to its fromReader.
 */
package com.elbelia.tv.fragment

import f.a.a.i.v.m_2
import f.a.a.i.v.o

/** Maps a response into [AppVersionPlatform.Android.Fragments]. */
class AndroidFragmentsReader : m_2<Any> {
    override fun a(responseReader: o): Any {
        return AppVersionPlatform.Android.Fragments.fromReader(responseReader)
    }
}
