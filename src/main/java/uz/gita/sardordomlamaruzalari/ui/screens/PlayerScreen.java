/*
 * Shows the current lecture and sends playback commands to MusicService. onViewCreated subscribes,
 * for the view's lifetime, to the three PlayerViewModel LiveData fields and the three PlayerEvents
 * streams. It wires five buttons to PlayerClickListener and the shuffle button to ClickHandler.
 * Commands go out through sendCommand as Intents carrying an action and a track index, and
 * onDestroyView unbinds the service through the single ServiceConnection the fragment keeps.
 */
package uz.gita.sardordomlamaruzalari.ui.screens;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.d0_2;

import app.data.MusicRepository;
import app.events.PlayerEvents;
import app.music.ClickHandler;
import app.uibinding.HiltPlayerFragment;
import app.uibinding.PlayerClickListener;
import app.uibinding.PlayerObserver;
import databinding.ScreenPlayerBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import uz.gita.sardordomlamaruzalari.PlaybackState;
import uz.gita.sardordomlamaruzalari.PlayerAction;
import uz.gita.sardordomlamaruzalari.R;
import uz.gita.sardordomlamaruzalari.service.MusicService;
import uz.gita.sardordomlamaruzalari.viewmodels.PlayerViewModel;
import z2.n_2;

/**
 * Full player screen: the current lecture with its progress and times, the playback controls, and
 * the shuffle and repeat settings. It binds MusicService while its view exists.
 */
public final class PlayerScreen extends HiltPlayerFragment {
   /**
    * Describes the binding property; getBinding hands entry 0 to binding$delegate on every read.
    */
   public static final KProperty[] properties;

   public final p2.b_2 viewModel;
   public final by.kirich1409.viewbindingdelegate.d_2 binding$delegate;
   /**
    * LazyThreadSafetyMode.NONE computes the value once, on first read, without locking, so two
    * threads must not make that first read at the same time.
    */
   public final Lazy navController$delegate;
   /**
    * Kept as one instance for the fragment's lifetime, because unbindService must receive the same
    * ServiceConnection object that was bound.
    */
   public final ServiceConnection connection;

   static {
      KProperty[] array = new KProperty[1];
      PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PlayerScreen.class, "binding",
            "getBinding()Luz/gita/sardordomlamaruzalari/databinding/ScreenPlayerBinding;", 0);
      array[0] = bindingProperty;
      properties = array;
   }

   public PlayerScreen() {
      super(R.layout.screen_player);
      MainScreen.FragmentProvider fragmentProvider = new MainScreen.FragmentProvider(this);
      this.viewModel = x0_2.a(this, n_2.a(PlayerViewModel.class), new MainScreen.ViewModelStoreProvider(fragmentProvider), null);
      this.binding$delegate = d0_2.k(this, new BindingFactory());

      final class FragmentInitializer extends z2.f_2 implements y2.a_2 {
         @Override
         public Object a() {
            return d0_2.d(PlayerScreen.this);
         }

         public FragmentInitializer() {
            super(0);
         }
      }
      this.navController$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentInitializer());

      this.connection = new ServiceConnection() {
         @Override
         public void onServiceConnected(ComponentName name, IBinder service) {
         }

         @Override
         public void onServiceDisconnected(ComponentName name) {
         }
      };
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      a2.e_2.d(view, "view");
      PlayerViewModel model = this.getViewModel();
      ScreenPlayerBinding binding = this.getBinding();
      // Observers tied to getViewLifecycleOwner are dropped when the view is destroyed, so a
      // recreated view does not stack duplicates. Each gets this screen and an index from 0 to 5,
      // the only argument that differs between them. bindServiceLiveData already holds Unit, so
      // observer 0 fires once the view's lifecycle reaches STARTED.
      model.bindServiceLiveData.observe(this.getViewLifecycleOwner(), new PlayerObserver(this, 0));
      model.shuffleLiveData.observe(this.getViewLifecycleOwner(), new PlayerObserver(this, 1));
      model.repeatModeLiveData.observe(this.getViewLifecycleOwner(), new PlayerObserver(this, 2));
      PlayerEvents.currentTrack.observe(this.getViewLifecycleOwner(), new PlayerObserver(this, 3));
      PlayerEvents.progress.observe(this.getViewLifecycleOwner(), new PlayerObserver(this, 4));
      PlayerEvents.playbackState.observe(this.getViewLifecycleOwner(), new PlayerObserver(this, 5));
      // The five PlayerClickListener instances differ only by index, 0 to 4. The shuffle button
      // alone gets a ClickHandler, which also receives the binding.
      binding.nextButton.setOnClickListener(new PlayerClickListener(this, 0));
      binding.prevButton.setOnClickListener(new PlayerClickListener(this, 1));
      binding.playPauseButton.setOnClickListener(new PlayerClickListener(this, 2));
      binding.backButton.setOnClickListener(new PlayerClickListener(this, 3));
      binding.repeatButton.setOnClickListener(new PlayerClickListener(this, 4));
      binding.shuffleButton.setOnClickListener(new ClickHandler(this, binding));
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Android throws IllegalArgumentException from unbindService for a connection that is not
      // currently bound, so the bind made while the view exists must go through the activity with
      // this.connection.
      this.requireActivity().unbindService(this.connection);
   }

   public final ScreenPlayerBinding getBinding() {
      return (ScreenPlayerBinding) this.binding$delegate.a(this, properties[0]);
   }

   public final PlayerViewModel getViewModel() {
      return (PlayerViewModel) this.viewModel.getValue();
   }

   public final MusicRepository getRepository() {
      // Returns the view model's repository, so the screen works on the same singleton
      // MusicRepository that PlayerViewModel was injected with.
      return this.getViewModel().repository;
   }

   /**
    * Starts MusicService with the action under "javaClass" and the track index under "MUSIC".
    */
   public final void sendCommand(PlayerAction action, int index) {
      Intent intent = new Intent(this.getContext(), MusicService.class);
      intent.putExtra("javaClass", action);
      intent.putExtra("MUSIC", index);
      // From API 26, an app in the background may not start a plain service, so
      // startForegroundService is used there. Android then requires the service to call
      // startForeground shortly after it starts.
      if (Build.VERSION.SDK_INT >= 26) {
         this.requireContext().startForegroundService(intent);
      } else {
         this.requireContext().startService(intent);
      }
   }

   /**
    * Bit 2 of mask marks index as omitted: the default -1, as the main screen's panel controls pass.
    */
   public static void sendCommand$default(PlayerScreen screen, PlayerAction action, int index, int mask) {
      // Example: mask 2 turns any passed index into -1, while mask 0 sends the index unchanged.
      if ((mask & 2) != 0) {
         index = -1;
      }
      screen.sendCommand(action, index);
   }

   // Maps PlaybackState ordinals to the cases of PlayerObserver's play/pause switch
   public static final class WhenMappings {
      public static final int[] $SwitchMap$uz$gita$sardordomlamaruzalari$PlaybackState;

      static {
         // Sized by the enum, so every ordinal is a valid index; states other than PLAYING and
         // PAUSED keep the default 0.
         int[] mapping = new int[PlaybackState.values().length];
         mapping[PlaybackState.PLAYING.ordinal()] = 1;
         mapping[PlaybackState.PAUSED.ordinal()] = 2;
         $SwitchMap$uz$gita$sardordomlamaruzalari$PlaybackState = mapping;
      }
   }

   /**
    * Binds the views in a fixed order; a missing view fails with its resource name.
    */
   public static final class BindingFactory extends z2.f_2 implements y2.l_2 {
      @Override
      public Object e(Object fragmentObject) {
         Fragment fragment = (Fragment) fragmentObject;
         a2.e_2.d(fragment, "fragment");
         // requireView throws IllegalStateException when the fragment has no view, so the binding
         // can only be built while the fragment's view exists.
         View view = fragment.requireView();
         // Each id's position must match the parameter it fills in the ScreenPlayerBinding
         // constructor below, since the casts follow that order too.
         int[] ids = {R.id.back_button, R.id.current_time, R.id.music_image, R.id.music_title, R.id.next_button,
               R.id.play_pause_button, R.id.prev_button, R.id.remaining_time, R.id.repeat_button, R.id.seek_bar,
               R.id.shuffle_button};
         View[] views = new View[ids.length];
         for (int i = 0; i < ids.length; i++) {
            views[i] = d0_2.c(view, ids[i]);
            if (views[i] == null) {
               // Fails on the first missing id, naming it in the NullPointerException by the full
               // resource name that getResourceName returns.
               String resourceName = view.getResources().getResourceName(ids[i]);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }
         // The fragment's root view itself becomes the binding root and must be a
         // ConstraintLayout, or this cast fails.
         return new ScreenPlayerBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1],
               (ImageView) views[2], (TextView) views[3], (ImageButton) views[4], (ImageButton) views[5],
               (ImageButton) views[6], (TextView) views[7], (ImageButton) views[8], (SeekBar) views[9],
               (ImageButton) views[10]);
      }

      public BindingFactory() {
         super(1);
      }
   }
}
