package lib.ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the game screen; the menu's logout listener casts its context to it to finish it.
 */
public class BaseActivity extends AppCompatActivity {
}
