/*
 * Base activity that owns a LifecycleRegistry and takes over key dispatch. Both key paths first
 * offer the event to MenuKeyDispatcher. From API 28 the rest goes to the platform. Below that,
 * dispatchKeyEvent repeats the platform steps itself: the menu key goes to the action bar through
 * a reflected onMenuKeyEvent, then to the window hierarchy, then to views holding unhandled-key
 * listeners tracked in an UnhandledKeyTag on the decor view, and finally through KeyEvent.dispatch
 * to this activity's callbacks.
 */
package elnotro;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import app.util.MenuKeyDispatcher;

import view.UnhandledKeyConstants;
import view.UnhandledKeyTag;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import uz.mysafa.alarm.R;

public abstract class LifecycleActivity extends Activity implements androidx.lifecycle.LifecycleOwner {
    /**
     * The registry's state is moved explicitly in onSaveInstanceState.
     */
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // A true result from MenuKeyDispatcher ends dispatch before any view sees the event.
        if (MenuKeyDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        // API 28 added unhandled-key listeners to the platform, so from there on the default
        // dispatch is enough.
        if (Build.VERSION.SDK_INT >= 28) {
            return super.dispatchKeyEvent(event);
        }
        onUserInteraction();
        Window win = getWindow();
        // KEYCODE_MENU goes to the action bar first.
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
            ActionBar actionBar = getActionBar();
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU && actionBar != null) {
                boolean handled;
                // The reflective lookup runs once for all instances, because the result and the
                // checked flag are static. The flag is set even when the method is missing, so a
                // failed lookup is not retried.
                if (!MenuKeyDispatcher.menuKeyMethodChecked) {
                    try {
                        MenuKeyDispatcher.menuKeyMethod = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException e) {
                    }
                    MenuKeyDispatcher.menuKeyMethodChecked = true;
                }
                Method method = MenuKeyDispatcher.menuKeyMethod;
                try {
                    // A missing method, a null result or a reflection failure all count as
                    // unhandled and fall through to the window.
                    if (method != null) {
                        Object invoke = method.invoke(actionBar, event);
                        if (invoke != null) {
                            handled = (Boolean) invoke;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    handled = false;
                }
                if (handled) {
                    return true;
                }
            }
        }
        boolean handled = true;
        // Unhandled-key listeners run only when the window's view hierarchy does not consume the
        // event.
        if (!win.superDispatchKeyEvent(event)) {
            View decor = win.getDecorView();
            int flags = UnhandledKeyConstants.FLAGS;
            boolean consumed = false;
            // This check always holds here, because API 28+ returned earlier.
            if (Build.VERSION.SDK_INT < 28) {
                ArrayList listeners = UnhandledKeyTag.viewsWithListeners;
                UnhandledKeyTag tag = (UnhandledKeyTag) decor.getTag(R.id.tag_unhandled_key_event_manager);
                // The tag is created once per decor view and then reused from the view tag.
                if (tag == null) {
                    tag = new UnhandledKeyTag();
                    tag.viewsContainingListeners = null;
                    tag.capturedKeys = null;
                    tag.lastDispatchedEvent = null;
                    decor.setTag(R.id.tag_unhandled_key_event_manager, tag);
                }
                // On key down (action 0) the set of listener views and all their ancestors is
                // rebuilt. The walk goes backwards, so removing a cleared weak reference does not
                // shift indices still to be visited. Example: [A alive, B cleared] removes index
                // 1, then adds A and its parents.
                if (event.getAction() == 0) {
                    WeakHashMap containing = tag.viewsContainingListeners;
                    if (containing != null) {
                        containing.clear();
                    }
                    ArrayList registered = UnhandledKeyTag.viewsWithListeners;
                    if (!registered.isEmpty()) {
                        synchronized (registered) {
                            if (tag.viewsContainingListeners == null) {
                                tag.viewsContainingListeners = new WeakHashMap();
                            }
                            for (int index = registered.size() - 1; -1 < index; index--) {
                                ArrayList current = UnhandledKeyTag.viewsWithListeners;
                                Object obj = ((WeakReference) current.get(index)).get();
                                if (obj == null) {
                                    current.remove(index);
                                } else {
                                    View view = (View) obj;
                                    tag.viewsContainingListeners.put(view, Boolean.TRUE);
                                    for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                                        tag.viewsContainingListeners.put((View) parent, Boolean.TRUE);
                                    }
                                }
                            }
                        }
                    }
                }
                View target = tag.dispatchInOrder(decor);
                if (event.getAction() == 0) {
                    int keyCode = event.getKeyCode();
                    // Remembers, weakly, which view took a non-modifier key on its down event,
                    // keyed by key code.
                    if (target != null && !KeyEvent.isModifierKey(keyCode)) {
                        if (tag.capturedKeys == null) {
                            tag.capturedKeys = new SparseArray();
                        }
                        tag.capturedKeys.put(keyCode, new WeakReference(target));
                    }
                }
                if (target != null) {
                    consumed = true;
                }
            }
            if (!consumed) {
                // Routes the event to this activity's onKeyDown and onKeyUp callbacks, using the
                // decor view's dispatcher state to track long presses.
                handled = event.dispatch(this, decor != null ? decor.getKeyDispatcherState() : null, this);
            }
        }
        return handled;
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (MenuKeyDispatcher.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flag = androidx.lifecycle.k0_2.Y;
        // ReportFragment is attached so that androidx can report this activity's lifecycle events.
        androidx.lifecycle.ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The registry moves to CREATED before super saves state, so observers see the change
        // before the state bundle is written; the move must happen on the main thread.
        androidx.lifecycle.Lifecycle.State newState = androidx.lifecycle.Lifecycle.State.CREATED;
        lifecycleRegistry.enforceMainThreadIfNeeded("setCurrentState");
        lifecycleRegistry.moveToState(newState);
        super.onSaveInstanceState(outState);
    }
}
