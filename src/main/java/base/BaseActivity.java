package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the call screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
