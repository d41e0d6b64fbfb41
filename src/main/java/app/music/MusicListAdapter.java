/*
 * Shows Music items in a RecyclerView through a ListAdapter, which compares new lists with
 * MusicDiffCallback. Each row is inflated from item_music and wrapped in a MusicItemBinding. A
 * ClickHandler on the row sends the row's position to onItemClickListener. selectedPosition marks
 * the one row whose visualizer is visible. It starts at -1 so that no row matches, and nothing
 * here changes it, so callers set it and rows show the new state only when rebound.
 */
package app.music;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import databinding.MusicItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import model.Music;

import uz.gita.sardordomlamaruzalari.R;

public final class MusicListAdapter extends ListAdapter<Music, MusicListAdapter.MusicViewHolder> {

    /**
     * One shared callback; its constructor ignores the marker argument, so null is passed.
     */
    public static final MusicDiffCallback DIFF_CALLBACK = new MusicDiffCallback(null);

    /**
     * Null until a caller sets it; ClickHandler checks for null before invoking it.
     */
    public Function1<? super Integer, Unit> onItemClickListener;

    public int selectedPosition;

    public MusicListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(MusicViewHolder musicViewHolder, int i) {
        MusicViewHolder holder = musicViewHolder;
        // The visualizer check and the item lookup both use the holder's adapter position, not the
        // i parameter.
        if (this.selectedPosition == holder.getAdapterPosition()) {
            holder.binding.visualizer.setVisibility(View.VISIBLE);
        } else {
            holder.binding.visualizer.setVisibility(View.GONE);
        }
        Music item = (Music) this.getCurrentList().get(holder.getAdapterPosition());
        holder.binding.itemName.setText(item.name);
        TextView textView = holder.binding.itemDuration;
        long duration = item.duration;
        // Minutes come first, then the seconds left over. Example: 125000 ms gives 2 minutes and
        // 125 − 120 = 5 seconds, shown as "02:05". Minutes are not capped at 59, so 3725000 ms
        // shows "62:05".
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(duration)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))}, 2));
        textView.setText(format);
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music, viewGroup, false);
        // missingId is set before each lookup, so the exception names the first view that could
        // not be found.
        int missingId = R.id.container;
        ConstraintLayout constraintLayout = (ConstraintLayout) d0_2.c(inflate, R.id.container);
        if (constraintLayout != null) {
            missingId = R.id.item_duration;
            TextView textView = (TextView) d0_2.c(inflate, R.id.item_duration);
            if (textView != null) {
                missingId = R.id.item_name;
                TextView textView2 = (TextView) d0_2.c(inflate, R.id.item_name);
                if (textView2 != null) {
                    missingId = R.id.materialCardView;
                    MaterialCardView materialCardView = (MaterialCardView) d0_2.c(inflate, R.id.materialCardView);
                    if (materialCardView != null) {
                        missingId = R.id.visualizer;
                        ImageView imageView = (ImageView) d0_2.c(inflate, R.id.visualizer);
                        if (imageView != null) {
                            // Reached only when all five child views were found; the inflated root
                            // itself becomes the binding's root.
                            return new MusicViewHolder(new MusicItemBinding((ConstraintLayout) inflate, constraintLayout, textView, textView2, materialCardView, imageView));
                        }
                    }
                }
            }
        }
        // Thrown when any lookup in the chain above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final class MusicViewHolder extends RecyclerView.ViewHolder {

        public final MusicItemBinding binding;

        public MusicViewHolder(MusicItemBinding musicItemBinding) {
            super(musicItemBinding.root);
            this.binding = musicItemBinding;
            // Each holder gets its own ClickHandler when it is created, capturing this adapter and
            // this holder.
            musicItemBinding.root.setOnClickListener(new ClickHandler(MusicListAdapter.this, this));
        }
    }

    public static final class MusicDiffCallback extends DiffUtil.ItemCallback {

        public MusicDiffCallback(DefaultConstructorMarker marker) {
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Music oldMusic = (Music) oldItem;
            Music newMusic = (Music) newItem;
            // Contents match only when name, id and duration are all equal; Intrinsics.areEqual
            // compares names without failing on null.
            return Intrinsics.areEqual(oldMusic.name, newMusic.name) && oldMusic.id == newMusic.id && oldMusic.duration == newMusic.duration;
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Music oldMusic = (Music) oldItem;
            Music newMusic = (Music) newItem;
            // Identity is the name alone, so two tracks with the same name count as the same item
            // and are then told apart only by the contents check.
            return Intrinsics.areEqual(oldMusic.name, newMusic.name);
        }
    }
}
