package adconfig;

import android.app.Activity;

/**
 * An ad slot outside the banner chain; it holds the activity that owns it.
 */
public final class AdSlot {
    public Activity owner;
}
