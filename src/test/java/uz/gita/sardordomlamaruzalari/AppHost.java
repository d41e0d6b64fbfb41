package uz.gita.sardordomlamaruzalari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.io.BufferedInputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import app.events.PlayerEvents;
import app.uibinding.PlaybackIndex;
import uz.gita.sardordomlamaruzalari.service.MusicService;
import uz.gita.sardordomlamaruzalari.viewmodels.SplashViewModel;

/**
 * The host's part under Robolectric: ShadowMediaPlayer stands in for the device's audio decoder
 * and learns each bundled asset's length from the asset file itself; started service intents are
 * delivered to one MusicService, as the system would.
 */
public final class AppHost {
    public static final String ASSET_DIR = "lectures";
    private static ServiceController<MusicService> service;

    /** Tells ShadowMediaPlayer the length of every bundled asset, keyed by its offset in the package. */
    public static void installMedia() throws Exception {
        service = null;
        PlaybackIndex.currentIndex = -1;
        clear(PlayerEvents.currentTrack);
        clear(PlayerEvents.progress);
        clear(PlayerEvents.playbackState);
        Context context = RuntimeEnvironment.getApplication();
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        for (String name : context.getAssets().list(ASSET_DIR)) {
            String path = ASSET_DIR + "/" + name;
            AssetFileDescriptor fd = context.getAssets().openFd(path);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("asset@" + fd.getStartOffset()),
                    new ShadowMediaPlayer.MediaInfo(assetMillis(context, path), 0));
            fd.close();
        }
    }

    /** Returns a static LiveData to its first state: no value and no observers left by an earlier test. */
    @SuppressWarnings("unchecked")
    private static void clear(LiveData<?> data) throws ReflectiveOperationException {
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<Observer<Object>> registered = new ArrayList<>();
        for (Map.Entry<Observer<Object>, ?> entry : (Iterable<Map.Entry<Observer<Object>, ?>>) observers.get(data)) {
            registered.add(entry.getKey());
        }
        registered.forEach(((LiveData<Object>) data)::removeObserver);
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        notSet.setAccessible(true);
        Field value = LiveData.class.getDeclaredField("mData");
        value.setAccessible(true);
        value.set(data, notSet.get(null));
        Field version = LiveData.class.getDeclaredField("mVersion");
        version.setAccessible(true);
        version.setInt(data, -1);
    }

    /** The asset's length as its audio header gives it. */
    public static int assetMillis(Context context, String path) throws IOException, UnsupportedAudioFileException {
        try (AudioInputStream stream = AudioSystem.getAudioInputStream(
                new BufferedInputStream(context.getAssets().open(path)))) {
            AudioFormat format = stream.getFormat();
            return (int) Math.round(stream.getFrameLength() * 1000.0 / format.getFrameRate());
        }
    }

    /** Launches the app as the launcher does and lets the splash move on to the main screen. */
    public static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(SplashViewModel.SPLASH_MILLIS);
        return activity;
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets n display frames pass, drawing root each time, as a screen would (drawer slides settle while drawn). */
    public static void frames(View root, int n) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < n; i++) {
            idle(16);
            root.draw(canvas);
        }
    }

    /** The drawable resource an ImageView shows. */
    public static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Delivers every intent started for MusicService to the one running instance. */
    public static MusicService deliverStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(MusicService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        return service == null ? null : service.get();
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
