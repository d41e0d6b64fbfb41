package app.data;

import java.util.Arrays;
import java.util.List;

import model.Music;
import uz.gita.sardordomlamaruzalari.R;

/**
 * The bundled lectures, in list order. Each path names an audio file under the app's assets, and
 * each duration is that file's length in milliseconds.
 */
public final class TrackList {
    public static final List<Music> tracks = Arrays.asList(
            new Music(1, "1-ma'ruza", "Sardor domla: 1-ma'ruza", 65000L, R.drawable.sardor_domla, "lectures/lecture1.wav"),
            new Music(2, "2-ma'ruza", "Sardor domla: 2-ma'ruza", 130000L, R.drawable.sardor_domla, "lectures/lecture2.wav"),
            new Music(3, "3-ma'ruza", "Sardor domla: 3-ma'ruza", 42000L, R.drawable.sardor_domla, "lectures/lecture3.wav"));
}
