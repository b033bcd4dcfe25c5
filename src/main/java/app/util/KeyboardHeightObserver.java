/*
 * Detects the soft keyboard showing and hiding by comparing a view's visible window frame with its
 * root view's height on every global layout pass. The constructor registers the observer on the
 * view's tree at once, and listeners added with addListener are told only when visibility flips,
 * so repeated layouts with the keyboard open do not notify again.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public boolean keyboardVisible;
    public final View view;
    public int keyboardHeight;
    public final List<KeyboardListener> listeners = new LinkedList<>();

    public KeyboardHeightObserver(View view) {
        this(view, false);
    }

    /**
     * keyboardVisible sets the starting state, so an observer created while the keyboard is open
     * reports hiding first.
     */
    public KeyboardHeightObserver(View view, boolean keyboardVisible) {
        this.view = view;
        this.keyboardVisible = keyboardVisible;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(KeyboardListener listener) {
        listeners.add(listener);
    }

    public final void notifyKeyboardHidden() {
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    public final void notifyKeyboardShown(int keyboardHeight) {
        // Keeps the last shown height; it is not reset when the keyboard hides.
        this.keyboardHeight = keyboardHeight;
        for (KeyboardListener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();
        // The hidden part of the screen counts as keyboard height: a 2400-pixel root with a
        // 1500-pixel visible frame gives 900, above the 800 threshold, so the keyboard counts as
        // shown.
        int keypadHeight = screenHeight - (r.bottom - r.top);
        // 可见区域被遮挡超过屏幕高度的三分之一时视为键盘弹出
        if (!keyboardVisible && keypadHeight > screenHeight / 3) {
            keyboardVisible = true;
            notifyKeyboardShown(keypadHeight);
        } else if (keyboardVisible && keypadHeight <= screenHeight / 3) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);
        void onKeyboardHidden();
    }
}
