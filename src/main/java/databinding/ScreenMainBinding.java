/*
 * Holds the main screen's fourteen views as final fields, each stored from the constructor
 * argument of the same name, and getRoot hands back root as the ViewBinding root. The root is a
 * DrawerLayout, so getRoot's return type is narrowed to DrawerLayout and callers need no cast. The
 * binding only stores what it is given; it neither looks views up nor checks them.
 */
package databinding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of screen_main. */
public final class ScreenMainBinding implements ViewBinding {
    public final DrawerLayout root;
    public final ImageView btnOpenDrawer;
    public final DrawerLayout drawerLayout;
    public final CircleImageView img;
    public final RecyclerView list;
    public final ConstraintLayout mainLayout;
    public final MaterialTextView musicName;
    public final NavigationView navigationView;
    public final ImageButton next;
    public final ImageButton play;
    public final ConstraintLayout playerContainer;
    public final ImageButton prev;
    public final LinearProgressIndicator progressMusic;
    public final Toolbar toolbar;

    /**
     * Order matters where types repeat. root and drawerLayout are both DrawerLayout, mainLayout
     * and playerContainer are both ConstraintLayout, and next, play and prev are all ImageButton,
     * so a misordered call compiles and binds the wrong view.
     */
    public ScreenMainBinding(DrawerLayout root, ImageView btnOpenDrawer, DrawerLayout drawerLayout, CircleImageView img,
            RecyclerView list, ConstraintLayout mainLayout, MaterialTextView musicName, NavigationView navigationView,
            ImageButton next, ImageButton play, ConstraintLayout playerContainer, ImageButton prev,
            LinearProgressIndicator progressMusic, Toolbar toolbar) {
        this.root = root;
        this.btnOpenDrawer = btnOpenDrawer;
        this.drawerLayout = drawerLayout;
        this.img = img;
        this.list = list;
        this.mainLayout = mainLayout;
        this.musicName = musicName;
        this.navigationView = navigationView;
        this.next = next;
        this.play = play;
        this.playerContainer = playerContainer;
        this.prev = prev;
        this.progressMusic = progressMusic;
        this.toolbar = toolbar;
    }

    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
