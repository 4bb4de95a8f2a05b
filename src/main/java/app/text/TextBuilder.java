package app.text;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Chained string building (create, append, toString) and a small window colour helper.
 */
public final class TextBuilder {
    public final StringBuilder builder;

    public TextBuilder(Object start) {
        // String.valueOf turns a null start into "null" rather than throwing.
        builder = new StringBuilder(String.valueOf(start));
    }

    /**
     * Same as the constructor, so a chain can begin without new.
     */
    public static TextBuilder create(Object start) {
        return new TextBuilder(start);
    }

    // null is appended as the text "null", as StringBuilder does.
    public TextBuilder append(Object value) {
        builder.append(value);
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }

    /**
     * Gives the window a plain background of the colour (Color.TRANSPARENT leaves only the
     * dialog's own layout visible) and the same status bar colour.
     */
    public static void applyStatusBarColor(int colour, Window window) {
        // Both the background and the status bar take the same colour, so they always match.
        window.setBackgroundDrawable(new ColorDrawable(colour));
        window.setStatusBarColor(colour);
    }
}
