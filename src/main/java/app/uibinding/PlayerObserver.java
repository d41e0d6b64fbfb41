/*
 * Live data observer for the player screen, with the kind code set at construction choosing the
 * branch: 0 binds to the music service, 1 and 2 set the shuffle and repeat icons, 3 shows a new
 * track, 4 updates the seek bar and both time labels, and any other code swaps the play/pause icon
 * from the playback state. Each branch casts the value to the type it expects, so an observer must
 * be attached to data of that type.
 */
package app.uibinding;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import model.Music;
import databinding.ScreenPlayerBinding;
import logs.AppLogger;
import uz.gita.sardordomlamaruzalari.PlaybackState;
import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.service.MusicService;
import uz.gita.sardordomlamaruzalari.ui.screens.PlayerScreen;

public final class PlayerObserver implements Observer {
    public final int kind;
    public final PlayerScreen screen;

    public PlayerObserver(PlayerScreen playerScreen, int i) {
        this.kind = i;
        this.screen = playerScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        PlayerScreen screen = this.screen;
        switch (this.kind) {
            case 0: {
                // The value is ignored: any change binds again to the music service through the
                // screen's connection, and BIND_AUTO_CREATE creates the service if it is not
                // already running.
                Intent intent = new Intent(screen.getContext(), MusicService.class);
                screen.requireActivity().bindService(intent, screen.connection, Context.BIND_AUTO_CREATE);
                return;
            }
            case 1: {
                // A null value throws when unboxed.
                boolean shuffled = (Boolean) obj;
                screen.getBinding().shuffleButton.setImageResource(shuffled ? R.drawable.ic_shuffle : R.drawable.ic_unshuffle);
                return;
            }
            case 2: {
                int mode = (Integer) obj;
                ScreenPlayerBinding binding = screen.getBinding();
                ImageButton button;
                int icon;
                // 0 shows no-repeat, 1 repeat and 2 repeat-once; any other mode leaves the icon
                // unchanged.
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            return;
                        }
                        button = binding.repeatButton;
                        icon = R.drawable.ic_repeat_once;
                    } else {
                        button = binding.repeatButton;
                        icon = R.drawable.ic_repeat;
                    }
                } else {
                    button = binding.repeatButton;
                    icon = R.drawable.ic_no_repeat;
                }
                button.setImageResource(icon);
                return;
            }
            case 3: {
                Music music = (Music) obj;
                // Duration is divided by 1000 so the bar counts seconds: 185000 gives a max of
                // 185, which branch 4 reads back to work out the remaining time.
                screen.getBinding().seekBar.setMax((int) music.duration / 1000);
                screen.getBinding().musicTitle.setText(music.title);
                screen.getBinding().musicTitle.setSelected(true);
                screen.getBinding().musicImage.setImageResource(music.image);
                return;
            }
            case 4: {
                Integer integer = (Integer) obj;
                AppLogger.log("Current " + integer);
                SeekBar seekBar = screen.getBinding().seekBar;
                // Progress is in seconds: 75 sets the bar to 75 and shows 01:15 as elapsed time.
                seekBar.setProgress(integer.intValue());
                TextView currentTime = screen.getBinding().currentTime;
                // Seconds are shown as minutes and seconds of the lecture, not as a clock time, so
                // neither the time zone nor an hour boundary changes them: 3725 shows "62:05".
                int elapsed = integer.intValue();
                currentTime.setText(String.format("%02d:%02d", elapsed / 60, elapsed % 60));
                TextView remainingTime = screen.getBinding().remainingTime;
                // Both values are in seconds: a max of 185 with progress 75 leaves 110 seconds.
                int remaining = screen.getBinding().seekBar.getMax() - integer.intValue();
                remainingTime.setText(String.format("%02d:%02d", remaining / 60, remaining % 60));
                return;
            }
            default: {
                PlaybackState state = (PlaybackState) obj;
                int i;
                // A null state gets -1, which matches neither icon branch.
                if (state == null) {
                    i = -1;
                } else {
                    i = PlayerScreen.WhenMappings.$SwitchMap$uz$gita$sardordomlamaruzalari$PlaybackState[state.ordinal()];
                }
                ImageButton button;
                int icon;
                // Code 1 shows the pause icon and 2 the play icon; any other code leaves the
                // button unchanged.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                    button = screen.getBinding().playPauseButton;
                    icon = R.drawable.ic_play;
                } else {
                    button = screen.getBinding().playPauseButton;
                    icon = R.drawable.ic_pause;
                }
                button.setImageResource(icon);
                return;
            }
        }
    }
}
