package base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/** The Hilt activity base: builds the activity's component, from which the Hilt fragments build theirs. */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    public BaseActivity(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Built on first use: the manager reads the ViewModelStore, which exists only after attach.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
