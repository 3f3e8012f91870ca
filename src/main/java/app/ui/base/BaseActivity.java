/*
 * Abstract activity base that adds nothing to AppCompatActivity; subclasses inherit its behaviour
 * unchanged.
 */
package app.ui.base;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
