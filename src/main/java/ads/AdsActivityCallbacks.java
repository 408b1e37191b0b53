package ads;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;

/**
 * Base type for classes that receive activity lifecycle callbacks and also act as a
 * {@link LifecycleObserver}.
 */
public abstract class AdsActivityCallbacks implements Application.ActivityLifecycleCallbacks, LifecycleObserver {}
