/*
 * Gives the normalized cache one key for each object that has a type name and an id. Such objects
 * are merged however they were fetched. Every other object, and every lookup by arguments, returns
 * NO_KEY and so is keyed by its path.
 */
package com.elbelia.tv.common.customcomponent

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheKeyResolver as ApolloCacheKeyResolver

/**
 * Keys the records of the normalized cache by type and id ("GQLVideo:v1"), so one video, live or
 * program is a single record whichever query or mutation wrote it. Objects without an id keep the
 * path of the field that holds them, and lookups by field arguments go by that path too.
 */
class CacheKeyResolver : ApolloCacheKeyResolver() {

    /**
     * Builds the key from the record's __typename and id fields.
     */
    override fun fromFieldRecordSet(field: ResponseField, recordSet: Map<String, Any>): CacheKey {
        val typename = recordSet["__typename"] as? String
        val id = recordSet["id"] as? String
        // Take {"__typename":"GQLVideo","id":"v1"}: it gives "GQLVideo:v1". If either field is
        // missing, not a String or empty, the result is NO_KEY.
        return if (typename.isNullOrEmpty() || id.isNullOrEmpty()) CacheKey.NO_KEY else CacheKey.from("$typename:$id")
    }

    /**
     * Always NO_KEY, so a cached read is never sent straight to a record by its arguments.
     */
    override fun fromFieldArguments(field: ResponseField, variables: Operation.Variables): CacheKey = CacheKey.NO_KEY
}
