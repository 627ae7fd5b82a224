package core.logging

import com.apollographql.apollo.fetcher.ResponseFetcher

/**
 * Not a logger: the use cases that import this name take the Apollo fetch policy under it, as the
 * third parameter of UseCase.run.
 */
typealias Logger = ResponseFetcher
