/*
 * A text view that reveals its text one character at a time. typeText stores the text, clears the
 * view and schedules a runnable that shows one more character after each delay until the full text
 * is visible.
 */
package com.bravalin.cyralia.Util;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class TypeWriter extends AppCompatTextView {

    public int charIndex;
    public long characterDelay = 500L;
    public CharSequence text;
    public Handler handler = new Handler();

    public Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            // Traced for "abc": the runs show "", "a", "ab", "abc". After the last run charIndex
            // is 4, which exceeds the length of 3, so no further step is posted.
            setText(text.subSequence(0, charIndex++));
            if (charIndex <= text.length()) {
                handler.postDelayed(this, characterDelay);
            }
        }
    };

    public TypeWriter(Context context) {
        super(context);
    }

    public TypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void typeText(CharSequence text) {
        this.text = text;
        charIndex = 0;
        setText("");
        // Drops any pending step so a new call restarts typing instead of running two sequences at
        // once.
        handler.removeCallbacks(typingRunnable);
        handler.postDelayed(typingRunnable, characterDelay);
    }

    public void setCharacterDelay(long delay) {
        this.characterDelay = delay;
    }
}
