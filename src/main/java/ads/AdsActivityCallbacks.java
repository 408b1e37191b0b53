package ads;

import android.app.Application;

import androidx.lifecycle.r_2;

/**
 * Base type for classes that receive activity lifecycle callbacks and also act as a {@link r_2}.
 */
public abstract class AdsActivityCallbacks implements Application.ActivityLifecycleCallbacks, r_2 {}
