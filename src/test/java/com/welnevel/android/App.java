package com.welnevel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app under Robolectric as a user would: starts the manifest's launcher activity, taps,
 * types and swipes by the texts on screen, and follows the activities that are started or finished.
 */
public class App {

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();

    public static App launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);

        App app = new App();
        app.start(intent.setClassName(context, launcher.activityInfo.name));
        return app;
    }

    public Activity current() {
        return activities.peek().get();
    }

    /**
     * Taps the view that view(label) finds, or else its nearest clickable parent.
     */
    public App tap(String label) {
        View view = view(label);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return follow();
    }

    /**
     * Types text into the field whose hint is the label, replacing what it held.
     */
    public App type(String label, String text) {
        ((EditText) view(label)).setText(text);
        return follow();
    }

    /**
     * Drags the row that shows the label from its right edge to its left, as a finger would.
     */
    public App swipe(String label) {
        Rect row = new Rect();
        view(label).getGlobalVisibleRect(row);
        View decor = current().getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] widths = {0.9f, 0.5f, 0.1f, 0.1f};
        for (int step = 0; step < actions.length; step++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * step, actions[step], decor.getWidth() * widths[step], row.centerY(), 0));
        }
        return follow();
    }

    /**
     * Destroys the current activity and creates it again from its saved state, as a rotation does.
     */
    public App recreate() {
        activities.peek().recreate();
        return follow();
    }

    public App back() {
        current().onBackPressed();
        return follow();
    }

    /**
     * The texts on screen in layout order, with a field's hint where it is empty.
     */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : views(current().getWindow().getDecorView())) {
            String text = text(view).isEmpty() ? hint(view) : text(view);
            if (isOnScreen(view) && !text.isEmpty()) {
                texts.add(text);
            }
        }
        return texts;
    }

    /**
     * Runs a second of frames: messages, layout and the drawer's animation. Each frame also gives
     * background threads, such as a search filter's, a moment to post their results.
     */
    public void settle() {
        for (int frame = 0; frame < 60; frame++) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            for (View view : views(current().getWindow().getDecorView())) {
                view.computeScroll();
            }
        }
    }

    private App follow() {
        settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!activities.isEmpty() && current().isFinishing()) {
            activities.pop();
        }
        if (next != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                activities.clear();
            }
            start(next);
        }
        return this;
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activities.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /**
     * The topmost view on screen whose text, hint or description is the label, and that no other
     * view covers at its centre.
     */
    public View view(String label) {
        View decor = current().getWindow().getDecorView();
        View found = null;
        for (View view : views(decor)) {
            boolean reads = label.equals(text(view)) || label.equals(hint(view)) || label.equals(String.valueOf(view.getContentDescription()));
            if (reads && isOnScreen(view) && isUncovered(decor, view)) {
                found = view;
            }
        }
        if (found == null) {
            throw new AssertionError("Nothing on screen reads \"" + label + "\": " + texts());
        }
        return found;
    }

    private static String text(View view) {
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static String hint(View view) {
        return view instanceof TextView && ((TextView) view).getHint() != null ? ((TextView) view).getHint().toString() : "";
    }

    private static boolean isOnScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /**
     * Whether the deepest view at the view's centre is the view itself or lies inside it.
     */
    private static boolean isUncovered(View decor, View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        View hit = viewAt(decor, rect.centerX(), rect.centerY());
        while (hit != null && hit != view) {
            hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        }
        return hit == view;
    }

    /**
     * The deepest view on screen at the point, later children lying above earlier ones.
     */
    private static View viewAt(View view, int x, int y) {
        Rect rect = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = viewAt(((ViewGroup) view).getChildAt(i), x, y);
            if (hit != null) {
                return hit;
            }
        }
        return view;
    }

    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return views;
    }

}
