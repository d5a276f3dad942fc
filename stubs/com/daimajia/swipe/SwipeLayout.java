/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (com.daimajia.swipe:library), which no registry
 * serves. It holds only what this app uses: a frame whose last child, the surface, a horizontal
 * swipe drags to the left to reveal the child beneath it, and close() puts the surface back.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    private final int touchSlop;
    private float downX;
    private float downTranslation;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void close() {
        getSurface().setTranslationX(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startDrag(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            // A horizontal move takes the gesture from the surface's children and the list.
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = getSurface();
        // The surface moves left at most the width of the child beneath it, and never right.
        int revealWidth = getChildAt(0).getWidth();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(event);
                break;
            case MotionEvent.ACTION_MOVE:
                surface.setTranslationX(Math.max(-revealWidth, Math.min(0, downTranslation + event.getX() - downX)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Let go past half way it stays open, otherwise it closes.
                surface.setTranslationX(surface.getTranslationX() < -revealWidth / 2f ? -revealWidth : 0);
                dragging = false;
                break;
        }
        return true;
    }

    private void startDrag(MotionEvent event) {
        downX = event.getX();
        downTranslation = getSurface().getTranslationX();
        dragging = false;
    }

    private View getSurface() {
        return getChildAt(getChildCount() - 1);
    }

}
