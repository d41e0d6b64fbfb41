/*
 * Routes clicks for two kinds of view through one listener, choosing the action by a type code
 * that the constructor sets. Type 0 passes a music row's adapter position to the adapter's
 * item-click callback. Type 1 flips the shuffle flag in the player screen's repository and swaps
 * the button icon to match. owner and arg are held as Object and cast back in onClick by type, so
 * the pair must match the constructor that set type.
 */
package app.music;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import databinding.ScreenPlayerBinding;

import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.ui.screens.PlayerScreen;

public final class ClickHandler implements View.OnClickListener {

    // 0: music list item click, 1: shuffle button click
    public final int type;

    /**
     * Cast to MusicListAdapter when type is 0 and to PlayerScreen otherwise, with arg cast to the
     * matching holder or binding.
     */
    public final Object owner;

    public final Object arg;

    public ClickHandler(MusicListAdapter musicList, MusicListAdapter.MusicViewHolder holder) {
        this.type = 0;
        this.owner = musicList;
        this.arg = holder;
    }

    public ClickHandler(PlayerScreen playerScreen, ScreenPlayerBinding playerBinding) {
        this.type = 1;
        this.owner = playerScreen;
        this.arg = playerBinding;
    }

    @Override
    public final void onClick(View view) {
        MusicListAdapter musicList;
        MusicListAdapter.MusicViewHolder holder;
        switch (type) {
            case 0:
                musicList = (MusicListAdapter) owner;
                holder = (MusicListAdapter.MusicViewHolder) arg;
                // The callback is optional; while it is null the click does nothing.
                Function1<? super Integer, Unit> itemClickListener = musicList.onItemClickListener;
                if (itemClickListener != null) {
                    // The position is read at click time, so it follows moves in the list; it can
                    // be RecyclerView.NO_POSITION (-1), which is passed on unchanged.
                    itemClickListener.invoke(Integer.valueOf(holder.getAdapterPosition()));
                }
                return;

            // Any type other than 0 runs the shuffle toggle.
            default:
                PlayerScreen musicList2 = (PlayerScreen) this.owner;
                ScreenPlayerBinding playerBinding = (ScreenPlayerBinding) this.arg;
                // Icon and flag change together: with shuffle on, the click shows ic_unshuffle and
                // turns it off; with shuffle off, it shows ic_shuffle and turns it on.
                if (musicList2.getRepository().isShuffleEnabled()) {
                    playerBinding.shuffleButton.setImageResource(R.drawable.ic_unshuffle);
                    musicList2.getRepository().setShuffleEnabled(false);
                    return;
                } else {
                    playerBinding.shuffleButton.setImageResource(R.drawable.ic_shuffle);
                    musicList2.getRepository().setShuffleEnabled(true);
                    return;
                }
        }
    }
}
