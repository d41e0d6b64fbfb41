/*
 * Holds the six views of one list row as final fields, each stored from the constructor argument
 * of the same name; getRoot returns root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** The views of item_music. */
public final class MusicItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView itemDuration;
    public final TextView itemName;
    public final MaterialCardView materialCardView;
    public final ImageView visualizer;

    /**
     * root and container are both ConstraintLayout, and itemDuration and itemName are both
     * TextView, so swapping either pair still compiles but binds the wrong view.
     */
    public MusicItemBinding(ConstraintLayout root, ConstraintLayout container, TextView itemDuration, TextView itemName,
            MaterialCardView materialCardView, ImageView visualizer) {
        this.root = root;
        this.container = container;
        this.itemDuration = itemDuration;
        this.itemName = itemName;
        this.materialCardView = materialCardView;
        this.visualizer = visualizer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
