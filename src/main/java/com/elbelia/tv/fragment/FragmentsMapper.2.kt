package com.elbelia.tv.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A class for mapping apollo objects.
 */
class FragmentsMapper : ResponseFieldMapper<GqlVideo.Telvetec.Fragments> {

  /**
   * Delegates to Fragments.read, so the reader must expose the telvetec object's own fields.
   */
  override fun map(responseReader: ResponseReader): GqlVideo.Telvetec.Fragments {
    return GqlVideo.Telvetec.Fragments.read(responseReader)
  }

}
