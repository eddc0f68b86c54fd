/*
 * Toolbar view that, outside the layout editor, pulls a PlaybackQueue and SharedPreferences from
 * the injected component, inflates its control layout and binds seven child views into
 * ToolbarControlsBinding. One ObjectAnimator is kept as a template and cloned for each animation,
 * so every clone shares its interpolator and duration. The first and last icons can be scaled
 * directly with setScales and later eased back to normal size with animateToNormalScale, which
 * starts from whatever scale is current.
 */
package net.gartanix.foldplay.navigation;

import B2.h_2;

import dagger.hilt.internal.GeneratedComponentManager;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.di.PlayerComponent;

import common.ToolbarHost;

import net.gartanix.foldplay.databinding.ToolbarControlsBinding;

import app.media.PlaybackQueue;

public final class MainMusicToolbar extends LinearLayout implements GeneratedComponentManager<Object> {
    public static final int defaultFlag;
    public h_2 componentManager;
    public boolean injected;
    public PlaybackQueue queue;
    public SharedPreferences prefs;
    /**
     * Assigned only on the constructor's success path; if any required child view is missing, the
     * constructor throws instead.
     */
    public final ToolbarControlsBinding views;
    /**
     * Template only: it is never started itself, but supplies the decelerate interpolator and the
     * platform short animation time to each clone.
     */
    public final ObjectAnimator animator;

    static {
        defaultFlag = 0;
    }

    public MainMusicToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        T2.h_2.f("context", context);
        // Injection is skipped in edit mode, so queue and prefs stay unset there and their getters
        // throw if called.
        if (!isInEditMode() && !this.injected) {
            this.injected = true;
            PlayerComponent playerComponent = (PlayerComponent) (ToolbarHost) generatedComponent();
            this.queue = (PlaybackQueue) playerComponent.appComponent.playbackQueueProvider.get();
            this.prefs = (SharedPreferences) playerComponent.appComponent.defaultPrefsProvider.get();
        }
        ArrayList list = new ArrayList<>();
        new PlaybackStateCompat.Builder().setState(0, 0L, 0.0f, SystemClock.elapsedRealtime()).build();
        // Inflates the controls layout with this view as parent, so the lookups below search
        // inside this toolbar.
        LayoutInflater.from(context).inflate(2131493006, this);
        // id is updated before each lookup, so when a lookup returns null the exception at the end
        // names exactly the view that was missing.
        int id = 2131296398;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(this, 2131296398);
        if (imageView != null) {
            id = 2131296399;
            TextView textView = (TextView) ViewBindings.findChildViewById(this, 2131296399);
            if (textView != null) {
                id = 2131296400;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(this, 2131296400);
                if (linearLayout != null) {
                    id = 2131296401;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(this, 2131296401);
                    if (textView2 != null) {
                        id = 2131296663;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(this, 2131296663);
                        if (imageView2 != null) {
                            id = 2131296720;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(this, 2131296720);
                            if (imageView3 != null) {
                                id = 2131296743;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(this, 2131296743);
                                if (imageView4 != null) {
                                    this.views = new ToolbarControlsBinding(this, imageView, textView, linearLayout, textView2, imageView2, imageView3, imageView4);
                                    ObjectAnimator objectAnimator = new ObjectAnimator();
                                    objectAnimator.setInterpolator(new DecelerateInterpolator());
                                    // Duration comes from the platform config_shortAnimTime
                                    // resource, so it follows the system's short animation time.
                                    objectAnimator.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                                    this.animator = objectAnimator;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    /**
     * Clones the template once per icon and animates scaleX and scaleY from their current values
     * to 1.0. For example, after setScales(toolbar, 0.8f, 1.3f) the last icon grows from 0.8 to
     * 1.0 and the first shrinks from 1.3 to 1.0, both decelerating over the short animation time.
     * Each call starts new clones and does not cancel clones from an earlier call.
     */
    public static final void animateToNormalScale(MainMusicToolbar mainMusicToolbar) {
        ObjectAnimator animator = mainMusicToolbar.animator;
        ObjectAnimator lastAnimator = animator.clone();
        ToolbarControlsBinding toolbarControlsBinding = mainMusicToolbar.views;
        lastAnimator.setTarget(toolbarControlsBinding.lastIcon);
        Property<View, Float> scaleX = LinearLayout.SCALE_X;
        View lastIcon = toolbarControlsBinding.lastIcon;
        PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(scaleX, lastIcon.getScaleX(), 1.0f);
        Property<View, Float> scaleY = LinearLayout.SCALE_Y;
        lastAnimator.setValues(ofFloat, PropertyValuesHolder.ofFloat(scaleY, lastIcon.getScaleY(), 1.0f));
        lastAnimator.start();
        ObjectAnimator firstAnimator = animator.clone();
        View firstIcon = toolbarControlsBinding.firstIcon;
        firstAnimator.setTarget(firstIcon);
        firstAnimator.setValues(PropertyValuesHolder.ofFloat(scaleX, firstIcon.getScaleX(), 1.0f), PropertyValuesHolder.ofFloat(scaleY, firstIcon.getScaleY(), 1.0f));
        firstAnimator.start();
    }

    /**
     * Sets both axes of each icon to one value with no animation; the argument order is last icon
     * scale, then first icon scale.
     */
    public static final void setScales(MainMusicToolbar mainMusicToolbar, float lastScale, float firstScale) {
        ToolbarControlsBinding toolbarControlsBinding = mainMusicToolbar.views;
        toolbarControlsBinding.lastIcon.setScaleX(lastScale);
        toolbarControlsBinding.lastIcon.setScaleY(lastScale);
        View firstIcon = toolbarControlsBinding.firstIcon;
        firstIcon.setScaleX(firstScale);
        firstIcon.setScaleY(firstScale);
    }

    /**
     * The component manager is created on the first call and reused afterwards.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new h_2(this);
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Throws when the queue was never injected or set, as in edit mode.
     */
    public final PlaybackQueue getQueue() {
        PlaybackQueue queue = this.queue;
        if (queue == null) {
            T2.h_2.n("queue");
            throw null;
        }
        return queue;
    }

    public final void setQueue(PlaybackQueue queue) {
        T2.h_2.f("<set-?>", queue);
        this.queue = queue;
    }

    public static void getPrefs$annotations() {}

    public final SharedPreferences getPrefs() {
        SharedPreferences prefs = this.prefs;
        if (prefs == null) {
            T2.h_2.n("prefs");
            throw null;
        }
        return prefs;
    }

    /**
     * A new LayoutTransition animates children being added, removed or shown or hidden; passing
     * false removes it so such changes apply at once.
     */
    public final void setAnimateLayoutChangeEnabled(boolean z) {
        setLayoutTransition(z ? new LayoutTransition() : null);
    }

    public final void setPrefs(SharedPreferences prefs) {
        T2.h_2.f("<set-?>", prefs);
        this.prefs = prefs;
    }
}
