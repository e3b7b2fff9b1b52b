package modules.cleaner.core.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The cleaner's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
