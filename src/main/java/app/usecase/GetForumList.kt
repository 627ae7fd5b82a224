package app.usecase

/**
 * The name the use-case module registers the more tab's product list under; MoreViewModelFactory
 * asks for [GetMoreList], which nothing else registers.
 */
typealias GetForumList = GetMoreList
