/*
 * Turns drags on a view into live swipe previews and, on release, swipe or tap actions for one of
 * two hosts chosen by constructor. The main toolbar scales while dragging and, on release, opens
 * now-playing or sends next or previous. The player fragment fades two album-art views and can
 * return to MainActivity. onScroll records raw start and end points and calls dispatchSwipe with a
 * 0 to 1 distance. On ACTION_UP, onTouch picks handleSwipeEnd or handleTap from those points,
 * resets them, and always forwards the event to gestureDetector.
 */
package app.browser;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.callbacks.Navigator;
import app.player.ui.AnimationCallback;
import app.player.ui.PlayerFragment;
import app.ui.decoration.Direction;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.navigation.MainMusicToolbar;
import net.gartanix.foldplay.playback.service.PlaybackService;

import kotlin.NoWhenBranchMatchedException;

public final class ToolbarGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    /**
     * Pixels of travel that make a full preview (normalized distance 1) and that a release must
     * exceed to count as a swipe rather than a tap.
     */
    public final int maxDistance;
    /**
     * Travel in pixels a scroll must exceed on an axis before any preview is drawn.
     */
    public final int touchSlop;

    public float startX = 0.0f;
    public float endX = 0.0f;
    public float startY = 0.0f;
    public float endY = 0.0f;
    /**
     * Not set by any constructor; onTouch throws if it is still null when a touch arrives.
     */
    public androidx.core.view.GestureDetectorCompat gestureDetector;

    // 0 = MainMusicToolbar with a Navigator, 1 = PlayerFragment with a fade animator
    public int mode;
    public Object target;  // MainMusicToolbar toolbar, or ObjectAnimator template
    public Object host;    // Navigator, or PlayerFragment

    /**
     * scaleFactor grows linearly from 1 to 1.4: normalizedDistance 0.5 gives 0.5/2.5+1 = 1.2. In
     * toolbar mode, ordinal 2 passes it as the second scale and ordinal 3 as the first, and other
     * directions reset both to 1. In player mode, ordinals 2 and 3 show one of the two views with
     * the distance as alpha, and other directions fade both out.
     */
    public final void dispatchSwipe(Direction direction, float normalizedDistance) {
        float scaleFactor = normalizedDistance / 2.5f + 1.0f;
        switch (this.mode) {
            case 0: {
                MainMusicToolbar toolbar = (MainMusicToolbar) target;
                switch (direction.ordinal()) {
                    case 2:  MainMusicToolbar.setScales(toolbar, 1.0f, scaleFactor); break;
                    case 3:  MainMusicToolbar.setScales(toolbar, scaleFactor, 1.0f); break;
                    default: MainMusicToolbar.setScales(toolbar, 1.0f, 1.0f); break;
                }
                break;
            }
            default: {
                switch (direction.ordinal()) {
                    case 2:  setViewAlphas(0.0f, normalizedDistance); break;
                    case 3:  setViewAlphas(normalizedDistance, 0.0f); break;
                    default: fadeOutViews(); break;
                }
                break;
            }
        }
    }

    // --- PlayerFragment-mode specific methods ---

    public void fadeOutViews() {
        ObjectAnimator base = (ObjectAnimator) target;
        PlayerFragment fragment = (PlayerFragment) host;

        // The template animator is cloned per view so the two fades run independently, each from
        // the view's current alpha down to 0.
        ObjectAnimator previousAnimator = base.clone();
        previousAnimator.setTarget(((databinding.AlbumArtBinding) fragment.binding).previousOverlay);
        previousAnimator.setFloatValues(((databinding.AlbumArtBinding) fragment.binding).previousOverlay.getAlpha(), 0.0f);
        previousAnimator.addListener(new AnimationCallback(0, fragment));
        previousAnimator.start();

        ObjectAnimator nextAnimator = base.clone();
        nextAnimator.setTarget(((databinding.AlbumArtBinding) fragment.binding).thumb);
        nextAnimator.setFloatValues(((databinding.AlbumArtBinding) fragment.binding).thumb.getAlpha(), 0.0f);
        nextAnimator.addListener(new AnimationCallback(1, fragment));
        nextAnimator.start();
    }

    public void setViewAlphas(float alphaPrevious, float alphaNext) {
        PlayerFragment fragment = (PlayerFragment) host;
        ((databinding.AlbumArtBinding) fragment.binding).previousOverlay.setAlpha(alphaPrevious);
        ((databinding.AlbumArtBinding) fragment.binding).thumb.setAlpha(alphaNext);
        // Visibility is only ever switched on here; a zero alpha leaves the view's visibility as
        // it was.
        if (alphaPrevious > 0.0f) {
            ((databinding.AlbumArtBinding) fragment.binding).previousOverlay.setVisibility(View.VISIBLE);
        }
        if (alphaNext > 0.0f) {
            ((databinding.AlbumArtBinding) fragment.binding).thumb.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ordinals 0 to 3 are handled and any other value throws NoWhenBranchMatchedException. Toolbar
     * mode always animates back to normal scale first. Ordinal 0 then opens now-playing with the
     * push-up transition, 1 does nothing, 2 sends next and 3 sends force_previous.
     */
    public final void handleSwipeEnd(Direction direction) {
        switch (this.mode) {
            case 0: {
                MainMusicToolbar toolbar = (MainMusicToolbar) target;
                Navigator navigator = (Navigator) host;
                MainMusicToolbar.animateToNormalScale(toolbar);
                switch (direction.ordinal()) {
                    case 0:
                        navigator.openNowPlaying();
                        navigator.activity.overridePendingTransition(net.gartanix.foldplay.R.anim.push_up_in, net.gartanix.foldplay.R.anim.push_up_out);
                        break;
                    case 1:
                        break;
                    case 2: {
                        kotlin.Lazy handle = PlaybackService.Companion;
                        Context context = toolbar.getContext();
                        T2.Intrinsics.e("getContext(...)", context);
                        d0.ActionIntents.sendAction(context, "next", true);
                        break;
                    }
                    case 3: {
                        kotlin.Lazy handle = PlaybackService.Companion;
                        Context context = toolbar.getContext();
                        T2.Intrinsics.e("getContext(...)", context);
                        d0.ActionIntents.sendAction(context, "force_previous", true);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
            default: {
                // Player mode always fades both views out first; ordinal 1 starts MainActivity
                // with FLAG_ACTIVITY_CLEAR_TOP, and the push-down transition is applied only when
                // j() returns an activity.
                PlayerFragment fragment = (PlayerFragment) host;
                fadeOutViews();
                switch (direction.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        Intent intent = new Intent(fragment.o(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fragment.b0(intent);
                        Activity activity = fragment.j();
                        if (activity != null) {
                            activity.overridePendingTransition(net.gartanix.foldplay.R.anim.push_down_in, net.gartanix.foldplay.R.anim.push_down_out);
                        }
                        break;
                    }
                    case 2: {
                        kotlin.Lazy handle = PlaybackService.Companion;
                        d0.ActionIntents.sendAction(fragment.W(), "next", true);
                        break;
                    }
                    case 3: {
                        kotlin.Lazy handle = PlaybackService.Companion;
                        d0.ActionIntents.sendAction(fragment.W(), "force_previous", true);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                break;
            }
        }
    }

    /**
     * A tap undoes any preview: toolbar mode returns to normal scale, and player mode fades both
     * views out.
     */
    public final void handleTap() {
        switch (this.mode) {
            case 0:
                MainMusicToolbar.animateToNormalScale((MainMusicToolbar) target);
                break;
            default:
                fadeOutViews();
                break;
        }
    }

    // --- GestureDetector callbacks ---

    @Override
    public final boolean onDown(MotionEvent e) {
        T2.Intrinsics.f("e", e);
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float f, float f2) {
        T2.Intrinsics.f("e2", e2);
        // A null first event is treated as starting at 0 on both axes.
        this.startX = e1 != null ? e1.getRawX() : 0;
        this.endX = e2.getRawX();
        this.startY = e1 != null ? e1.getRawY() : 0;
        this.endY = e2.getRawY();

        float diffX = Math.abs(this.startX - this.endX);
        float diffY = Math.abs(this.startY - this.endY);

        // The horizontal axis is tested first, so a diagonal drag past the slop on both axes
        // previews as horizontal; with touchSlop 8 and maxDistance 200, a 100-pixel drag leftward
        // gives LEFT and distance 0.5.
        if (diffX > this.touchSlop) {
            Direction direction = this.startX > this.endX ? Direction.LEFT : Direction.RIGHT;
            dispatchSwipe(direction, Math.min(diffX / (float) this.maxDistance, 1.0f));
        } else if (diffY > this.touchSlop) {
            Direction direction2 = this.startY > this.endY ? Direction.UP : Direction.DOWN;
            dispatchSwipe(direction2, Math.min(diffY / (float) this.maxDistance, 1.0f));
        }
        return true;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Release thresholds use maxDistance, not touchSlop: with maxDistance 200, a 150-pixel
            // drag previews while moving but counts as a tap here, which calls performClick and
            // handleTap.
            if (Math.abs(this.startX - this.endX) > this.maxDistance) {
                Direction direction = this.startX > this.endX ? Direction.LEFT : Direction.RIGHT;
                handleSwipeEnd(direction);
            } else if (Math.abs(this.startY - this.endY) > this.maxDistance) {
                Direction direction2 = this.startY > this.endY ? Direction.UP : Direction.DOWN;
                handleSwipeEnd(direction2);
            } else {
                if (v != null) {
                    v.performClick();
                }
                handleTap();
            }
            // Reset so that a later release with no scroll in between is seen as a tap rather than
            // repeating the last swipe.
            this.startX = 0.0f;
            this.endX = 0.0f;
            this.startY = 0.0f;
            this.endY = 0.0f;
        }
        // Every event, ACTION_UP included, is still passed to the detector after the release
        // handling, and the listener reports it as consumed.
        androidx.core.view.GestureDetectorCompat detector = this.gestureDetector;
        if (detector != null) {
            detector.onTouchEvent(event);
            return true;
        }
        T2.Intrinsics.n("detector");
        throw null;
    }

    // --- Constructors ---

    // For MainMusicToolbar
    public ToolbarGestureListener(MainMusicToolbar mainMusicToolbar,
                           Navigator navigator,
                           int touchSlop,
                           int maxDistance) {
        this(touchSlop, maxDistance);
        this.mode = 0;
        this.target = mainMusicToolbar;
        this.host = navigator;
    }

    public ToolbarGestureListener(int touchSlop, int maxDistance) {
        this.touchSlop = touchSlop;
        this.maxDistance = maxDistance;
    }

    // For PlayerFragment
    public ToolbarGestureListener(PlayerFragment fragment, int touchSlop, int maxDistance) {
        this(touchSlop, maxDistance);
        this.mode = 1;
        this.host = fragment;
        // The template has a property name and duration but no target; fadeOutViews gives each
        // clone its view, and the duration is the platform's medium animation time.
        ObjectAnimator alphaFade = new ObjectAnimator();
        alphaFade.setPropertyName("alpha");
        alphaFade.setDuration(fragment.r().getInteger(android.R.integer.config_mediumAnimTime));
        alphaFade.setInterpolator(new DecelerateInterpolator());
        this.target = alphaFade;
    }
}
