/*
 * Builds and posts two kinds of notification: Firebase push messages and a media notification for
 * a video or live stream. Both paths build an Intent for MainActivity carrying a "video" or "live"
 * extra, wrap it in a PendingIntent, make sure a notification channel exists on Android O and
 * later, and post through NotificationManager. The push path posts at once under a time-based id.
 * The media path posts only after Glide has loaded the large icon, always under id 1, and attaches
 * one lazily created MediaSessionCompat that every media notification shares.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.elbelia.tv.R
import com.elbelia.tv.feature.home.MainActivity
import com.elbelia.tv.model.Live
import com.elbelia.tv.model.Video

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun showPushNotification(context: Context, message: RemoteMessage) {
    // A message missing either the "id" or the "type" data key is dropped and no notification is
    // shown.
    message.data["id"]?.let { id ->
        message.data["type"]?.let { type ->

            val intent = Intent(context, MainActivity::class.java).apply {
                // Any other type still posts a notification, but its intent carries no extra.
                when (type) {
                    "LIVE" -> putExtra("live", id)
                    "PUBLISH" -> putExtra("video", id)
                }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Each push gets its own id so earlier pushes stay visible, unless two arrive within the
            // same second; the id is also its intent's request code, as Android tells intents apart
            // without their extras. FLAG_ONE_SHOT lets this PendingIntent be sent only once.
            val notificationId = createNotificationId()
            val resultPendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT)
            val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channelId = context.getString(R.string.push_notification_channel_id)
            val channelTitle = context.getString(R.string.push_notification_channel_name)
            createNotificationChannel(channelId, channelTitle, notificationManager, false)

            NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.ic_notification_default)
                // Title and body come from the notification payload; for a data-only message both
                // are null and the notification shows no text.
                setContentTitle(message.notification?.title)
                setContentText(message.notification?.body)
                setColor(ContextCompat.getColor(context, R.color.brand_primary))
                setStyle(NotificationCompat.BigTextStyle().bigText(message.notification?.body))
                setAutoCancel(true)
                setSound(notificationSoundUri)
                setContentIntent(resultPendingIntent)
            }.run {
                notificationManager.notify(notificationId, build())
            }
        }
    }
}

internal fun showMediaNotification(context: Context, video: Video?, live: Live?) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelId = context.getString(R.string.media_notification_channel_id)
    val channelName = context.getString(R.string.media_notification_channel_name)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        createNotificationChannel(channelId, channelName, notificationManager, true)
    }

    val intent = Intent(context, MainActivity::class.java).apply {
        // putExtra returns the Intent, so the elvis branch runs only when video is null: a video
        // always wins over a live.
        video?.let {
            putExtra("video", it.videoId)
        } ?: live?.let {
            putExtra("live", it.liveId)
        }
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    // The fixed request code 1002 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites
    // its extras, so tapping or pressing Play opens the latest item.
    val resultPendingIntent = PendingIntent.getActivity(context, 1002, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    NotificationCompat.Builder(context, channelId).apply {
        setSmallIcon(R.drawable.ic_notification_default)
        setContentTitle(video?.title ?: live?.title)
        // With no video, the live title is shown as both title and text.
        setContentText(video?.description ?: live?.title)
        setColor(ContextCompat.getColor(context, R.color.brand_primary))
        setShowWhen(true)
        setUsesChronometer(false)
        setContentIntent(resultPendingIntent)
        addAction(R.drawable.ic_play_arrow_24dp, "Play", resultPendingIntent)
        // Index 0 in the compact view is the Play action added just above.
        setStyle(MediaStyle().setShowActionsInCompactView(0).setMediaSession(mediaSessionToken(context)))
        // PRIORITY_MAX applies only before Android O; from O on, the channel's importance rules.
        setPriority(NotificationCompat.PRIORITY_MAX)
    }.run {

        // The notification is posted once the large icon has been loaded.
        val iconUrl = video?.smallCardImageUrl ?: live!!.smallImageUrl
        // If the image never loads, onResourceReady is never called and no notification is posted.
        Glide.with(context)
            .asBitmap()
            .load(iconUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setLargeIcon(resource)
                    // The fixed id 1 makes each media notification replace the previous one, and
                    // push ids (at least 1000000) cannot collide with it.
                    notificationManager.notify(1, build())
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}

// One media session is shared by every media notification.
private var mediaSession: MediaSessionCompat? = null

/**
 * Built on first use from the application context, so it holds no Activity; later calls return the
 * same session's token.
 */
private fun mediaSessionToken(context: Context): MediaSessionCompat.Token =
    (mediaSession ?: MediaSessionCompat(context.applicationContext, "tag").also { mediaSession = it }).sessionToken

// Builds a notification id from the current day and time of day.
private fun createNotificationId(): Int {
    // Example: day 5 at 14:03:09 formats as "05140309", which becomes 5140309; the largest value,
    // 31235959, fits in an Int.
    val now = Date()
    val formatter = SimpleDateFormat("ddHHmmss", Locale.getDefault())
    return formatter.format(now).toInt()
}

/**
 * Does nothing below Android O. isMandatory true (media) gives IMPORTANCE_LOW and false (push)
 * gives IMPORTANCE_DEFAULT.
 */
private fun createNotificationChannel(channelId: String, channelName: String, notificationManager: NotificationManager, isMandatory: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val importance = if (isMandatory) {
            NotificationManager.IMPORTANCE_LOW
        } else {
            NotificationManager.IMPORTANCE_DEFAULT
        }
        val channel = NotificationChannel(channelId, channelName, importance)
        notificationManager.createNotificationChannel(channel)
    }
}

/** The notifications the app posts, for callers that reach them through one object. */
object NotificationHelper {
    /**
     * Forwards to the top-level function of the same name in this package.
     */
    fun showPushNotification(context: Context, message: RemoteMessage) =
        app.notification.showPushNotification(context, message)

    fun showMediaNotification(context: Context, video: Video?, live: Live?) =
        app.notification.showMediaNotification(context, video, live)
}
