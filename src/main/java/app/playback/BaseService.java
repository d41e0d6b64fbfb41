/*
 * Before Service.onCreate runs, onCreate fetches MusicRepository from the app's singleton
 * component through RepositoryEntryPoint and writes it into the MusicService field, so the
 * service's own onCreate code can already use it; a subclass other than MusicService fails the
 * cast.
 */
package app.playback;

import android.app.Service;

import app.data.MusicRepository;
import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import uz.gita.sardordomlamaruzalari.service.MusicService;

/** Hilt base of MusicService: hands it the app's MusicRepository before it starts. */
public abstract class BaseService extends Service {

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface RepositoryEntryPoint {
        MusicRepository repository();
    }

    @Override
    public void onCreate() {
        ((MusicService) this).repository = EntryPoints.get(getApplicationContext(), RepositoryEntryPoint.class).repository();
        super.onCreate();
    }
}
