/*
 * Groups stateless mapper classes that each forward one reader to the static read function of one
 * generated Fragments type and return its result unchanged. Two of them, Telvetec and
 * LivePollingPlayer, implement Apollo's ResponseFieldMapper and take its ResponseReader. The outer
 * class and the other two implement m_2 and take the same reader type that GqlPlayer's map
 * functions use.
 */
package com.elbelia.tv.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import f.a.a.i.v.m_2
import f.a.a.i.v.o

class FragmentsMapper : m_2<GqlPlayer.PlayerSkin.Fragments> {
  /**
   * Builds the same Fragments value that PlayerSkin.map gets for its fragments part, since both go
   * through PlayerSkin.Fragments.map.
   */
  override fun a(responseReader: o): GqlPlayer.PlayerSkin.Fragments {
    return GqlPlayer.PlayerSkin.Fragments.map(responseReader)
  }

  /**
   * A class for mapping apollo objects.
   */
  class Telvetec : ResponseFieldMapper<GqlVideo.Telvetec.Fragments> {

    /**
     * Delegates to Fragments.read, so the reader must expose the telvetec object's own fields.
     */
    override fun map(responseReader: ResponseReader): GqlVideo.Telvetec.Fragments {
      return GqlVideo.Telvetec.Fragments.read(responseReader)
    }

  }

  /** Reads [GqlVideoList.Item.Fragments] from a response. */
  class VideoListItem : m_2<GqlVideoList.Item.Fragments> {
    override fun a(responseReader: o): GqlVideoList.Item.Fragments {
      return GqlVideoList.Item.Fragments.unmarshal(responseReader)
    }
  }

  class LivePollingPlayer : ResponseFieldMapper<LivePolling.Player.Fragments> {
    override fun map(responseReader: ResponseReader): LivePolling.Player.Fragments = LivePolling.Player.Fragments.invoke(responseReader)
  }

  /**
   * Declared over Any?, so the value from VideoPolling.Player.Fragments.read reaches callers
   * without a static type.
   */
  class VideoPollingPlayer : m_2<Any?> {
    override fun a(responseReader: o): Any? {
      return VideoPolling.Player.Fragments.read(responseReader)
    }
  }
}
