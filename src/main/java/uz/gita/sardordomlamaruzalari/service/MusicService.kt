/*
 * Runs as a foreground service that plays tracks bundled as assets, one MediaPlayer at a time, and
 * mirrors playback in a custom notification. playTrack loads and starts a track, and play resumes
 * the loaded one. playNext and the PREVIOUS branch pick an index from the repository's repeat mode
 * and shuffle flag. Notification buttons send PendingIntents back to this service, and
 * onStartCommand dispatches them by their PlayerAction extra. createNotification sets builder and
 * notificationViews, so it must run before updateNotification.
 */
package uz.gita.sardordomlamaruzalari.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.data.MusicRepository
import app.data.TrackList
import app.events.PlayerEvents
import logs.AppLogger
import app.playback.BaseService
import app.playback.CompletionListener
import app.playback.PlaybackTimer
import app.uibinding.PlaybackIndex
import kotlin.math.floor
import uz.gita.sardordomlamaruzalari.MainActivity
import uz.gita.sardordomlamaruzalari.PlaybackState
import uz.gita.sardordomlamaruzalari.PlayerAction
import uz.gita.sardordomlamaruzalari.R
import uz.gita.sardordomlamaruzalari.RepeatMode

class MusicService : BaseService() {
    /**
     * Null until the first track loads; each new track releases and replaces it.
     */
    var mediaPlayer: MediaPlayer? = null
    var timer: CountDownTimer? = null
    /**
     * Index into TrackList.tracks of the loaded track. It is -1 before any load, so the first
     * playTrack call never takes the early return.
     */
    var currentIndex = -1
    /**
     * Milliseconds handed to PlaybackTimer: the whole track length after loading, or the time left
     * after a pause.
     */
    var duration: Long = 0
    var notificationViews: RemoteViews? = null
    lateinit var notificationManager: NotificationManager
    lateinit var builder: NotificationCompat.Builder
    lateinit var repository: MusicRepository
    fun currentPosition(): Int = mediaPlayer!!.currentPosition

    fun isPlaying(): Boolean {
        mediaPlayer ?: return false
        return mediaPlayer!!.isPlaying
    }

    /**
     * Reloads only when the index differs or the repeat mode is REPEAT_ONE. Otherwise it returns
     * right after refreshing the notification, without restarting; for example, asking for index 3
     * while 3 is loaded under REPEAT returns early.
     */
    fun playTrack(position: Int) {
        PlaybackIndex.currentIndex = position
        createNotification()
        if (mediaPlayer != null) {
            if (position != currentIndex || RepeatMode.values()[repository.repeatMode] == RepeatMode.REPEAT_ONE) {
                mediaPlayer!!.release()
            } else return
        }
        val path = TrackList.tracks[position].path
        // The asset is read through its file descriptor with an offset and a length, so the player
        // reads just this track's bytes.
        val fileInputStream = applicationContext.assets.openFd(path)
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(
            fileInputStream.fileDescriptor,
            fileInputStream.startOffset,
            fileInputStream.length
        )
        // The player keeps its own copy of the descriptor, so this one is closed at once.
        fileInputStream.close()
        // Prepared synchronously, so the duration is known on the next line and playback can start
        // at once.
        mediaPlayer?.prepare()
        duration = mediaPlayer!!.duration.toLong()
        mediaPlayer!!.setOnCompletionListener(CompletionListener(this))
        val intent = Intent("musicData")
        intent.putExtra("MUSIC", TrackList.tracks[position])
        this.sendBroadcast(intent)
        this.currentIndex = position
        PlayerEvents.currentTrack.value = TrackList.tracks[this.currentIndex]
        play()
        timer = PlaybackTimer(this, duration)
        timer!!.start()
        updateNotification()
    }

    /**
     * Picks the next index. NO_REPEAT stops at the last track, REPEAT wraps to initialIndex, and
     * REPEAT_ONE replays the current track. Shuffle swaps the +1 step for a random index; for
     * example, with 5 tracks at index 4, REPEAT yields 0.
     */
    fun playNext() {
        val index = when (RepeatMode.values()[repository.repeatMode]) {
            RepeatMode.NO_REPEAT -> {
                if (currentIndex < TrackList.tracks.size - 1) {
                    if (!repository.isShuffleEnabled) currentIndex + 1 else randomIndex()
                } else return
            }
            RepeatMode.REPEAT -> {
                if (currentIndex < TrackList.tracks.size - 1) {
                    if (!repository.isShuffleEnabled) currentIndex + 1 else randomIndex()
                } else initialIndex
            }
            RepeatMode.REPEAT_ONE -> {
                playTrack(currentIndex); return
            }
            // Never stored: shuffle is its own setting.
            RepeatMode.SHUFFLE -> return
        }
        playTrack(index)
    }

    /**
     * Uniform over 0 until size: with 5 tracks, floor of a value in [0, 5) gives 0 to 4.
     */
    fun randomIndex(): Int {
        return floor(Math.random() * TrackList.tracks.size).toInt()
    }

    fun play() {
        createNotification()

        // With no track loaded yet, the first one is loaded and played instead.
        if (mediaPlayer == null) return playTrack(initialIndex)
        // Built with the current duration, so after a pause the timer counts only the time left.
        timer = PlaybackTimer(this, duration)
        mediaPlayer!!.start()
        PlayerEvents.playbackState.value = PlaybackState.PLAYING
        timer!!.start()
        val intent = Intent("com.example.audioplayer.utils.ACTION_PLAYER")
        intent.putExtra("ServiceCommand", PlayerAction.PLAY)
        sendBroadcast(intent)
        updateNotification()
    }

    val binder = LocalBinder()

    inner class LocalBinder : Binder()

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Enters the foreground with the player notification as soon as the service is created.
     */
    override fun onCreate() {
        super.onCreate()
        createNotification()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    fun createNotification() {
        val CHANNEL_ID = "music_player_notification_channel_id"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "Player",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationChannel.setSound(null, null)
            notificationChannel.description = "Audio Player"
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }

        //            notifyachkede mainActivityga bosip o'tish uchun shu kod
        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.flags =
            (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Request code 0 and no flags. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity
        // instead of stacking a new one.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setSmallIcon(R.drawable.sardor_domla)
        builder.setDefaults(NotificationCompat.DEFAULT_ALL)
        builder.setOngoing(false)
        builder.setContentIntent(pendingIntent)
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        // Each button gets its own service PendingIntent, so the tapped action reaches
        // onStartCommand.
        notificationViews = RemoteViews(this.packageName, R.layout.notification_view)

        //            tugmachalarni bosim uchun pending qo'shdik
        notificationViews!!.setOnClickPendingIntent(
            R.id.btn_play,
            createPendingIntent(PlayerAction.PLAY_PAUSE)
        )
        notificationViews?.setOnClickPendingIntent(
            R.id.btn_prev,
            createPendingIntent(PlayerAction.PREVIOUS)
        )
        notificationViews?.setOnClickPendingIntent(
            R.id.btn_next,
            createPendingIntent(PlayerAction.NEXT)
        )
        builder.setCustomContentView(notificationViews!!)
        builder.setAutoCancel(false)
        this.builder = builder
        // Uses the same ID as the notify calls, so they replace this notification instead of
        // adding new ones.
        val NOTIFICATION_ID = 100100
        startForeground(NOTIFICATION_ID, this.builder.build())
    }


    @SuppressLint("UnspecifiedImmutableFlag")
    fun createPendingIntent(action: PlayerAction): PendingIntent {
        val intent = Intent(this, MusicService::class.java)
        intent.putExtra("javaClass", action)
        return PendingIntent.getService(this, action.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Writes the current track's title and a play or pause icon into the existing views, then
     * re-posts them. currentIndex must already point at a valid track.
     */
    fun updateNotification() {
        notificationViews?.setImageViewResource(R.id.image, R.drawable.sardor_domla)
        notificationViews?.setTextViewText(R.id.text_name, TrackList.tracks[currentIndex].title)
        if (isPlaying()) {
            notificationViews?.setImageViewResource(R.id.btn_play, R.drawable.ic_pause_notification)
        } else {
            notificationViews?.setImageViewResource(R.id.btn_play, R.drawable.ic_play_notification)
        }
        val NOTIFICATION_ID = 100100
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        /**
         * Track index used when nothing is loaded yet and when REPEAT wraps past the end.
         */
        const val initialIndex = 0
    }

    /**
     * Reads the PlayerAction stored under "javaClass"; PLAY also reads the track index stored
     * under "MUSIC". Every branch returns START_STICKY, so the system recreates the service after
     * killing it.
     */
    override fun onStartCommand(intext: Intent?, flags: Int, startId: Int): Int {
        //        bu yerda notification buton bosilganini tekshiryapmiz
        val action = intext?.extras?.getSerializable("javaClass") as? PlayerAction
        val position = intext?.extras?.getInt("MUSIC", -1)
        AppLogger.log("position = $position")


//        ya'ni bu yerda nima bolyapti bilayli notifydagi play button bosilyapti bizga bu button aynan play buttonmi yo'qmi shuni bilishimiz kerak
        when (action) {
            PlayerAction.PLAY -> playTrack(position!!)
            PlayerAction.PLAY_PAUSE -> {
                if (isPlaying()) {
                    mediaPlayer!!.pause()
                    PlayerEvents.playbackState.value = PlaybackState.PAUSED
                    timer!!.cancel()
                    // Stores the time left so the timer from the next play counts only the
                    // remainder. For example, a 180000 ms track paused at 60000 ms leaves 120000.
                    duration = (mediaPlayer!!.duration - currentPosition()).toLong()
                    val intent = Intent("com.example.audioplayer.utils.ACTION_PLAYER")
                    intent.putExtra("ServiceCommand", PlayerAction.PAUSE)
                    sendBroadcast(intent)
                    if (isPlaying()) {
                        notificationViews?.setImageViewResource(
                            R.id.btn_play,
                            R.drawable.ic_pause_notification
                        )
                    } else {
                        notificationViews?.setImageViewResource(
                            R.id.btn_play,
                            R.drawable.ic_play_notification
                        )
                    }
                    val NOTIFICATION_ID = 100100
                    notificationManager.notify(
                        NOTIFICATION_ID,
                        builder.build()
                    )
                    // Drops foreground status while paused but keeps the notification on screen.
                    stopForeground(false)
                } else play()
            }
            PlayerAction.NEXT -> {
                if (repository.isShuffleEnabled) {
                    randomIndex()
                }
                playNext()
            }
            // Works like playNext going backward. NO_REPEAT stops at index 0, REPEAT wraps to the
            // last track, and REPEAT_ONE replays the current one; for example, with 5 tracks at
            // index 0, REPEAT gives 4.
            PlayerAction.PREVIOUS -> {
                randomIndex()
                val index = when (RepeatMode.values()[repository.repeatMode]) {
                    RepeatMode.NO_REPEAT -> {
                        if (currentIndex > 0) if (!repository.isShuffleEnabled) currentIndex - 1 else randomIndex() else return START_STICKY
                    }
                    RepeatMode.REPEAT -> {
                        if (currentIndex > 0) if (!repository.isShuffleEnabled) currentIndex - 1 else randomIndex() else TrackList.tracks.size - 1
                    }
                    RepeatMode.REPEAT_ONE -> currentIndex
                    RepeatMode.SHUFFLE -> return START_STICKY
                }
                playTrack(index)
            }
            else -> {}
        }
        return START_STICKY
    }
}
