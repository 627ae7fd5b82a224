package app.usecase

/**
 * The name the use-case module registers the featured channel list under; HomeViewModelFactory
 * asks for [GetChannelListUseCase], which nothing else registers. It is not the player's
 * com.elbelia.tv.feature.player.ContentPoller, which the player module registers already.
 */
typealias ContentPoller = GetChannelListUseCase
