package com.elbelia.tv.model

/**
 * ContentDetail.copy as the Kotlin view models call it, with named arguments for the fields they
 * change: the score, the watchlist flag and the subscription flag. Every other field is kept.
 */
fun ContentDetail.copy(
    score: Score = this.score,
    isInWatchlist: Boolean? = this.isInWatchlist,
    isSubscribed: Boolean = this.isSubscribed
): ContentDetail = copy(
    id, title, description, viewCount, score, isInWatchlist, channelId, channelAvatar, channelName,
    programId, programName, isSubscribed, publishedAt, totalViewCount, isAnonymousChatEnabled,
    anonymousProfile, mobileBackground, telvetec
)
