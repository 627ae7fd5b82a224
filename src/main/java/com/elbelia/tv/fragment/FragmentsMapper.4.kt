package com.elbelia.tv.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo map a player's fragments through the reader in Fragments.invoke.
 */
class FragmentsMapper : ResponseFieldMapper<LivePolling.Player.Fragments> {
  override fun map(responseReader: ResponseReader): LivePolling.Player.Fragments = LivePolling.Player.Fragments.invoke(responseReader)
}
