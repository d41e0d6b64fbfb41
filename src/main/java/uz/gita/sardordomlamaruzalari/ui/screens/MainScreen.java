/*
 * Shows the music list inside a drawer layout and drives a mini-player bar. onViewCreated binds
 * the views through BindingFactory, attaches the adapter and click listeners, starts LiveData
 * observers on the view lifecycle and registers the receivers for the current view. sendCommand
 * starts MusicService with an action and a track index. Broadcasts coming back update the play
 * icon, track name, cover image and progress maximum. Every receiver and listener reads views
 * through getBinding, so each relies on a view existing between onViewCreated and onDestroyView.
 */
package uz.gita.sardordomlamaruzalari.ui.screens;

import app.music.MusicListAdapter;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ColorUtils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import d.b_2;

import databinding.ScreenMainBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.events.PlayerEvents;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import logs.AppLogger;

import model.Music;

import p2.g_2;

import app.uibinding.AdapterClickAction;
import app.uibinding.HiltMainFragment;
import app.uibinding.MainScreenClickListener;
import app.uibinding.MainScreenObserver;

import uz.gita.sardordomlamaruzalari.PlayerAction;
import uz.gita.sardordomlamaruzalari.PlaybackState;
import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.service.MusicService;
import uz.gita.sardordomlamaruzalari.viewmodels.MainViewModel;

import y.a_2;

import z2.l_2;
import z2.n_2;

/**
 * Main list screen with a navigation drawer and a mini-player bar. It sends commands to
 * MusicService through intents and follows playback through LiveData and three broadcast receivers
 * that are registered in onViewCreated and unregistered in onDestroyView.
 */
public final class MainScreen extends HiltMainFragment {
   /**
    * Holds the property reference for binding at index 0, which getBinding passes to the binding
    * delegate on every read.
    */
   public static final e3.f_2[] delegatedProperties;

   /**
    * Rebuilt in every onViewCreated; Java leaves it null until the first one runs, so the reads
    * there check for null before use.
    */
   public b_2 actionBarDrawerToggle;
   /**
    * Resolved through ViewModelStoreProvider, which hands back this fragment's own ViewModelStore,
    * so the MainViewModel lives in this fragment's store rather than the activity's.
    */
   public final p2.b_2 viewModel;
   public final p2.b_2 adapter;
   public final by.kirich1409.viewbindingdelegate.d_2 binding$delegate;
   /**
    * Built with LazyThreadSafetyMode.NONE, so its first read is not synchronized and must stay on
    * a single thread.
    */
   public final Lazy navController$delegate;
   public final BroadcastReceiver commandReceiver;
   public final BroadcastReceiver playerStateReceiver;
   public final BroadcastReceiver musicDataReceiver;

   static {
      e3.f_2[] properties = new e3.f_2[1];
      l_2 bindingProperty = new l_2(MainScreen.class, "binding",
            "getBinding()Luz/gita/sardordomlamaruzalari/databinding/ScreenMainBinding;", 0);
      Objects.requireNonNull(n_2.a);
      properties[0] = bindingProperty;
      delegatedProperties = properties;
   }

   public MainScreen() {
      super(R.layout.screen_main);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      this.viewModel = x0_2.a(this, n_2.a(MainViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);

      final class AdapterInitializer extends z2.f_2 implements y2.a_2 {
         @Override
         public Object a() {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the adapter must first be read after attachment, as onViewCreated does.
            Context context = MainScreen.this.requireContext();
            a2.e_2.c(context, "requireContext()");
            return new MusicListAdapter(context);
         }

         public AdapterInitializer() {
            super(0);
         }
      }
      AdapterInitializer adapterInitializer = new AdapterInitializer();
      a2.e_2.d(adapterInitializer, "initializer");
      this.adapter = new g_2<>(adapterInitializer, null, 2);
      // BindingFactory reads requireView, so the binding can only be read while the fragment has a
      // view.
      this.binding$delegate = d0_2.k(this, new BindingFactory());

      final class FragmentInitializer extends z2.f_2 implements y2.a_2 {
         @Override
         public Object a() {
            return d0_2.d(MainScreen.this);
         }

         public FragmentInitializer() {
            super(0);
         }
      }
      this.navController$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentInitializer());

      this.commandReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            a2.e_2.d(context, "context");
            a2.e_2.d(intent, "intent");
            Bundle extras = intent.getExtras();
            // A missing bundle, or an extra of another type, leaves playerAction null; that
            // selects -1 below, which matches no case, so the icon stays as it is.
            Serializable serializableExtra = extras == null ? null : extras.getSerializable("ServiceCommand");
            PlayerAction playerAction = null;
            if (serializableExtra instanceof PlayerAction) {
               playerAction = (PlayerAction) serializableExtra;
            }

            ScreenMainBinding binding = MainScreen.this.getBinding();
            // Goes through CommandSwitchMap instead of the raw ordinal. An action with ordinal 3
            // maps to case 1 and shows the pause icon, and ordinal 4 maps to case 2 and shows the
            // play icon. Every other ordinal maps to 0 and changes nothing.
            switch (playerAction == null ? -1 : CommandSwitchMap.playerActionMapping[playerAction.ordinal()]) {
            case 1:
               binding.play.setImageResource(R.drawable.ic_pause);
               break;
            case 2:
               binding.play.setImageResource(R.drawable.ic_play);
            }
         }

         // Maps PlayerAction ordinals to the cases of the switch above
         final class CommandSwitchMap {
            public static final int[] playerActionMapping;

            static {
               // Sized to the PlayerAction count and left at 0 except for the two set entries, so
               // reordering PlayerAction changes which actions switch the icon.
               int[] mapping = new int[PlayerAction.values().length];
               mapping[3] = 1;
               mapping[4] = 2;
               playerActionMapping = mapping;
            }
         }
      };

      this.playerStateReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            a2.e_2.d(context, "context");
            a2.e_2.d(intent, "intent");
            Bundle extras = intent.getExtras();
            Integer image = null;
            // music is null when the extras or the MUSIC key are missing; playing below is null
            // only when there are no extras at all, since Bundle.getBoolean returns false for a
            // missing key.
            Music music = extras == null ? null : (Music) extras.getParcelable("MUSIC");
            Bundle positionExtras = intent.getExtras();
            if (positionExtras != null) {
               positionExtras.getInt("POSITION");
            }
            Bundle playingExtras = intent.getExtras();
            Boolean playing = playingExtras == null ? null : playingExtras.getBoolean("PLAYING");

            // Shown on every state broadcast, whatever its visibility was before.
            MainScreen.this.getBinding().playerContainer.setVisibility(View.VISIBLE);
            ScreenMainBinding binding = MainScreen.this.getBinding();
            binding.musicName.setText(music == null ? null : music.name);
            // A text view only runs a marquee while selected, so selecting it lets a long name
            // scroll.
            binding.musicName.setSelected(true);
            CircleImageView img = binding.img;
            if (music != null) {
               image = music.image;
            }
            // The cover value is unboxed into setImageResource, so this broadcast must carry a
            // MUSIC extra; PLAYING is unboxed the same way below and needs the extras to be
            // present.
            a2.e_2.b(image);
            img.setImageResource(image);
            ImageButton play = MainScreen.this.getBinding().play;
            a2.e_2.b(playing);
            // true shows the pause icon and false the play icon, the same pair commandReceiver
            // switches between.
            play.setImageResource(playing.booleanValue() ? R.drawable.ic_pause : R.drawable.ic_play);
         }
      };

      this.musicDataReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
            a2.e_2.d(context, "context");
            a2.e_2.d(intent, "intent");
            Bundle extras = intent.getExtras();
            String musicName = null;
            Music music = extras == null ? null : (Music) extras.getParcelable("MUSIC");
            // Unlike playerStateReceiver, this one leaves the bar's visibility and play icon
            // untouched.
            MainScreen.this.getBinding().musicName.setText(music != null ? music.name : musicName);
            MainScreen.this.getBinding().musicName.setSelected(true);
            ProgressBar progressMusic = MainScreen.this.getBinding().progressMusic;
            a2.e_2.b(music);
            // The duration read needs a MUSIC extra. The int cast binds before the division, so a
            // duration of 185000 gives 185000 / 1000 = 185 as the bar maximum.
            progressMusic.setMax((int) music.duration / 1000);
            MainScreen.this.getBinding().img.setImageResource(music.image);
         }
      };
   }

   /**
    * Unregisters the three receivers registered in onViewCreated. Context.unregisterReceiver throws
    * IllegalArgumentException for an unregistered receiver, so this must only follow an onViewCreated
    * that registered all three.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.requireContext().unregisterReceiver(this.commandReceiver);
      this.requireContext().unregisterReceiver(this.musicDataReceiver);
      this.requireContext().unregisterReceiver(this.playerStateReceiver);
   }

   /**
    * Wires the list, drawer, player controls and observers each time the view is created.
    * Observers use the view lifecycle; the lint check for fragment LiveData observers is suppressed for
    * this method.
    */
   @Override
   @SuppressLint("FragmentLiveDataObserve")
   public void onViewCreated(View view, Bundle savedInstanceState) {
      a2.e_2.d(view, "view");
      ((MainViewModel) this.viewModel.getValue()).musicListLiveData.observe(this.getViewLifecycleOwner(), new MainScreenObserver(this, 0));
      // The status bar takes a darkened form of display_color, resolved against the fragment's
      // context.
      this.requireActivity().getWindow().setStatusBarColor(ColorUtils.darken(a_2.a(this.requireContext(), R.color.display_color)));
      // Only the platform action bar is consulted; when the activity has none, this step is
      // skipped.
      if (this.requireActivity().getActionBar() != null) {
         ActionBar actionBar = this.requireActivity().getActionBar();
         if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
         }
      }

      FragmentActivity activity = this.requireActivity();
      DrawerLayout drawerLayout = this.getBinding().drawerLayout;
      // Bound to the drawer layout of the view just created, so the toggle made for an earlier
      // view is not reused.
      this.actionBarDrawerToggle = new b_2(activity, drawerLayout, R.string.nav_open, R.string.nav_close);

      // Adds the toggle as a drawer listener
      DrawerLayout listenerDrawer = this.getBinding().drawerLayout;
      b_2 toggle = this.actionBarDrawerToggle;
      if (toggle == null) {
         a2.e_2.i("actionBarDrawerToggle");
         throw null;
      }
      Objects.requireNonNull(listenerDrawer);
      // The toggle is appended without removing any earlier listener.
      listenerDrawer.addDrawerListener(toggle);

      // Syncs the toggle with the drawer state
      b_2 syncToggle = this.actionBarDrawerToggle;
      if (syncToggle == null) {
         a2.e_2.i("actionBarDrawerToggle");
         throw null;
      }
      // The icon and its description follow whether the start drawer is open, so they match a
      // drawer restored open.
      syncToggle.syncState();

      this.getBinding().btnOpenDrawer.setOnClickListener(new MainScreenClickListener(this, 0));
      this.getBinding().navigationView.setNavigationItemSelectedListener(new MainScreenObserver(this, 4));
      ScreenMainBinding binding = this.getBinding();
      RecyclerView list = binding.list;
      // Vertical and not reversed, so rows run top to bottom in list order.
      list.setLayoutManager(new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));
      binding.list.setAdapter(this.getAdapter());
      MusicListAdapter listAdapter = this.getAdapter();
      // The click action captures the binding of the current view; it is stored straight into the
      // adapter's field after the adapter is set on the list.
      AdapterClickAction clickAction = new AdapterClickAction(binding, this);
      Objects.requireNonNull(listAdapter);
      a2.e_2.d(clickAction, "block");
      listAdapter.onItemClickListener = clickAction;
      binding.next.setOnClickListener(new MainScreenClickListener(this, 1));
      binding.prev.setOnClickListener(new MainScreenClickListener(this, 2));
      binding.play.setOnClickListener(new MainScreenClickListener(this, 3));
      binding.playerContainer.setOnClickListener(new MainScreenClickListener(this, 4));
      // Every observer here uses the view lifecycle owner, so each stops at onDestroyView and a
      // re-created view subscribes fresh ones instead of stacking on old ones.
      PlayerEvents.playbackState.observe(this.getViewLifecycleOwner(), new MainScreenObserver(this, 1));
      // Each action string must equal the one the sender broadcasts, or the matching receiver
      // never fires. The signature permission keeps other apps' broadcasts out of them.
      String permission = "uz.gita.sardordomlamaruzalari.PLAYER_EVENTS";
      this.requireContext().registerReceiver(this.commandReceiver, new IntentFilter("com.example.audioplayer.utils.ACTION_PLAYER"), permission, null);
      this.requireContext().registerReceiver(this.musicDataReceiver, new IntentFilter("musicData"), permission, null);
      this.requireContext().registerReceiver(this.playerStateReceiver, new IntentFilter("State"), permission, null);
      PlayerEvents.currentTrack.observe(this.getViewLifecycleOwner(), new MainScreenObserver(this, 2));
      PlayerEvents.progress.observe(this.getViewLifecycleOwner(), new MainScreenObserver(this, 3));
   }

   public final MusicListAdapter getAdapter() {
      // The cast matches what AdapterInitializer returns, a MusicListAdapter built on the
      // fragment's context.
      return (MusicListAdapter) this.adapter.getValue();
   }

   public final ScreenMainBinding getBinding() {
      // The binding comes from BindingFactory, whose requireView throws IllegalStateException when
      // there is no view, so call this only while the view exists.
      return (ScreenMainBinding) this.binding$delegate.a(this, delegatedProperties[0]);
   }

   public final void sendCommand(PlayerAction action, int index) {
      // getContext gives null when detached, and the start calls below use requireContext, so this
      // must run while the fragment is attached.
      Intent intent = new Intent(this.getContext(), MusicService.class);
      AppLogger.log(action.toString());
      // The action travels under the key javaClass and the track index under MUSIC; the receiving
      // side has to read these same keys.
      intent.putExtra("javaClass", action);
      intent.putExtra("MUSIC", index);
      // From API 26, starting a plain service from the background is restricted, so
      // startForegroundService is used; the started service must then call startForeground within
      // the system time limit.
      if (Build.VERSION.SDK_INT >= 26) {
         this.requireContext().startForegroundService(intent);
      } else {
         this.requireContext().startService(intent);
      }
   }

   // Maps PlaybackState ordinals to switch cases
   public static final class StateSwitchMap {
      public static final int[] playerStateMapping;

      static {
         int[] mapping = new int[PlaybackState.values().length];
         // PlaybackState ordinals 0 and 1 map to cases 1 and 2; every other ordinal stays 0, so
         // reordering PlaybackState changes the mapping.
         mapping[0] = 1;
         mapping[1] = 2;
         playerStateMapping = mapping;
      }
   }

   public static final class BindingFactory extends z2.f_2 implements y2.l_2 {
      @Override
      public Object e(Object fragmentObject) {
         Fragment fragment = (Fragment) fragmentObject;
         a2.e_2.d(fragment, "fragment");
         View view = fragment.requireView();
         int id = R.id.btn_open_drawer;
         // id is updated before each lookup, so when one yields null the exception after the chain
         // names that view. For example, a layout without R.id.play fails with the message prefix
         // followed by the resource name of play.
         ImageView btnOpenDrawer = (ImageView) d0_2.c(view, R.id.btn_open_drawer);
         if (btnOpenDrawer != null) {
            // The root must itself be a DrawerLayout, or this cast throws ClassCastException. It
            // is passed twice below, once as the binding root and once as the drawerLayout field.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.img;
            CircleImageView img = (CircleImageView) d0_2.c(view, R.id.img);
            if (img != null) {
               id = R.id.list;
               RecyclerView list = (RecyclerView) d0_2.c(view, R.id.list);
               if (list != null) {
                  id = R.id.main_layout;
                  ConstraintLayout mainLayout = (ConstraintLayout) d0_2.c(view, R.id.main_layout);
                  if (mainLayout != null) {
                     id = R.id.music_name;
                     MaterialTextView musicName = (MaterialTextView) d0_2.c(view, R.id.music_name);
                     if (musicName != null) {
                        id = R.id.navigation_view;
                        NavigationView navigationView = (NavigationView) d0_2.c(view, R.id.navigation_view);
                        if (navigationView != null) {
                           id = R.id.next;
                           ImageButton next = (ImageButton) d0_2.c(view, R.id.next);
                           if (next != null) {
                              id = R.id.play;
                              ImageButton play = (ImageButton) d0_2.c(view, R.id.play);
                              if (play != null) {
                                 id = R.id.player_container;
                                 ConstraintLayout playerContainer = (ConstraintLayout) d0_2.c(view, R.id.player_container);
                                 if (playerContainer != null) {
                                    id = R.id.prev;
                                    ImageButton prev = (ImageButton) d0_2.c(view, R.id.prev);
                                    if (prev != null) {
                                       id = R.id.progress_music;
                                       LinearProgressIndicator progressMusic = (LinearProgressIndicator) d0_2.c(view, R.id.progress_music);
                                       if (progressMusic != null) {
                                          id = R.id.toolbar;
                                          Toolbar toolbar = (Toolbar) d0_2.c(view, R.id.toolbar);
                                          if (toolbar != null) {
                                             // Arguments must follow the ScreenMainBinding
                                             // constructor order. next, play and prev share a
                                             // type, as do mainLayout and playerContainer, so a
                                             // swap would still compile.
                                             return new ScreenMainBinding(
                                                drawerLayout,
                                                btnOpenDrawer,
                                                drawerLayout,
                                                img,
                                                list,
                                                mainLayout,
                                                musicName,
                                                navigationView,
                                                next,
                                                play,
                                                playerContainer,
                                                prev,
                                                progressMusic,
                                                toolbar
                                             );
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returned null; id still holds that lookup's ID.
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      public BindingFactory() {
         super(1);
      }
   }

   public static final class FragmentProvider extends z2.f_2 implements y2.a_2 {
      /**
       * The fragment given at construction; a() returns it each time.
       */
      public final Fragment fragment;

      @Override
      public Object a() {
         return this.fragment;
      }

      public FragmentProvider(Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }
   }

   public static final class ViewModelStoreProvider extends z2.f_2 implements y2.a_2 {
      public final y2.a_2 owner;

      @Override
      public Object a() {
         // Casts whatever the owner supplier returns to ViewModelStoreOwner; with FragmentProvider
         // that is the fragment itself.
         ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.a()).getViewModelStore();
         a2.e_2.c(viewModelStore, "ownerProducer().viewModelStore");
         return viewModelStore;
      }

      public ViewModelStoreProvider(y2.a_2 owner) {
         super(0);
         this.owner = owner;
      }
   }
}
