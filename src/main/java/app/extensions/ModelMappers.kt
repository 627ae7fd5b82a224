/*
 * Wraps the static mappers of ModelMapperKt as extension functions, turning GraphQL query results
 * and fragments into the app's model types. Every function passes its receiver on unchanged and
 * returns what the static returns. Mapping rules, null handling and defaults therefore all live in
 * ModelMapperKt, and a change there shows through every extension here.
 */
package app.extensions

import app.video.query.CategoryQuery
import app.video.query.FeaturedChannelQuery
import app.video.query.LiveDetailQuery
import app.video.query.LiveQuery
import app.video.query.ScoreLiveMutation
import app.video.query.UserProfileQuery
import app.video.query.UserSettingQuery
import com.elbelia.tv.fragment.GqlChannel
import com.elbelia.tv.fragment.GqlChat
import com.elbelia.tv.fragment.GqlComment
import com.elbelia.tv.fragment.GqlCommentList
import com.elbelia.tv.fragment.GqlLiveList
import com.elbelia.tv.fragment.GqlNotificationList
import com.elbelia.tv.fragment.GqlProfile
import com.elbelia.tv.fragment.GqlReplyComment
import com.elbelia.tv.fragment.LivePolling
import com.elbelia.tv.model.Category
import com.elbelia.tv.model.Channel
import com.elbelia.tv.model.ChatMessage
import com.elbelia.tv.model.Comment
import com.elbelia.tv.model.ContentDetail
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.LivePollingData
import com.elbelia.tv.model.Notification
import com.elbelia.tv.model.Profile
import com.elbelia.tv.model.Score
import com.elbelia.tv.model.Settings2

// Kotlin callers reach the mappers of ModelMapperKt as extensions.

fun GqlProfile.toProfileFragment(): Profile = ModelMapperKt.toProfileFragment(this)

/**
 * Profile comes from two sources: this query's Profile and the GqlProfile fragment above map to
 * the same model through separate statics.
 */
fun UserProfileQuery.Profile.toProfile(): Profile = ModelMapperKt.toProfile(this)

fun UserSettingQuery.Settings2.toSettings(): Settings2 = ModelMapperKt.toSettings(this)

fun CategoryQuery.CategoryQueryData.toCategories(): List<Category> = ModelMapperKt.toCategories(this)

fun GqlChannel.toChannel(): Channel = ModelMapperKt.toChannel(this)

/**
 * List mappers accept elements that may be null; what happens to a null item is decided by
 * ModelMapperKt.
 */
fun List<FeaturedChannelQuery.Channel?>.toChannelList(): List<Channel> = ModelMapperKt.toChannelList(this)

fun GqlComment.toComment(): Comment = ModelMapperKt.toComment(this)

/**
 * A reply maps to the same Comment model as a top-level comment.
 */
fun GqlReplyComment.toReplyComment(): Comment = ModelMapperKt.toReplyComment(this)

fun List<GqlCommentList.Item?>.toCommentList(): List<Comment> = ModelMapperKt.toCommentList(this)

fun GqlChat.toChat(): ChatMessage = ModelMapperKt.toChat(this)

fun LiveQuery.Live.toLive(): Live = ModelMapperKt.toLive(this)

/**
 * A live's detail query yields ContentDetail, not Live, unlike LiveQuery.Live above.
 */
fun LiveDetailQuery.Live.toContentDetail(): ContentDetail = ModelMapperKt.toContentDetail(this)

fun LivePolling.toLivePollingData(): LivePollingData = ModelMapperKt.toLivePollingData(this)

fun List<GqlLiveList.Item?>.toLiveList(): List<Live> = ModelMapperKt.toLiveList(this)

fun ScoreLiveMutation.Score.toScore(): Score = ModelMapperKt.toScore(this)

fun List<GqlNotificationList.Item?>.toNotificationList(): List<Notification> =
    ModelMapperKt.toNotificationList(this)
