/*
 * Dialog fragment for the sleep timer that gets its SharedPreferences and SleepTimer from a lazily
 * built component. Attaching through C or D creates the context wrapper and injects both fields
 * once. d0 then needs prefs, reads the saved minutes and finish-last-song flag, and connects the
 * slider, checkbox and positive button to shared Ref holders. o and J hand out the wrapped context
 * instead of the base one.
 */
package app.player.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import app.browser.DialogClickListener;
import app.di.AppComponent;
import app.di.ScreenComponent;
import app.playback.media.SleepTimer;
import databinding.BottomBarBinding;
import net.gartanix.foldplay.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.internal.Ref;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SleepTimerDialogFragment extends h.H_2 implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the base context, created once by ensureComponentContext and returned from
     * o().
     */
    public B2.k_2 componentContext;
    /**
     * Result of the Hilt getContext-fix check. When true, o() returns the wrapper even while the
     * base context is null.
     */
    public boolean componentContextStarted;
    /**
     * Volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile B2.h_2 componentManager;
    public SharedPreferences prefs;
    public SleepTimer sleepTimer;
    public final Object componentLock = new Object();
    /**
     * Ensures injectPrefs fills its fields only on the first attach.
     */
    public boolean injected = false;

    @Override
    public final void C(Activity activity) {
        I = true;
        B2.k_2 contextWrapper = this.componentContext;
        // A repeat attach passes only when no wrapper exists yet, or when B2.h_2.c gives this same
        // activity for the existing wrapper.
        Preconditions.checkState(contextWrapper == null || B2.h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injecting from both attach paths is harmless, because injectPrefs returns early once
        // injected is set.
        injectPrefs();
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        ensureComponentContext();
        injectPrefs();
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Views inflated through this inflater get a B2.k_2 context built from the base inflater
        // and this fragment.
        return inflater.cloneInContext(new B2.k_2(inflater, this));
    }

    @Override
    public final Dialog d0(Bundle bundle) {
        View view = U().getLayoutInflater().inflate(2131492926, null, false);
        // id records which lookup is in progress, so the failure message below names the first
        // missing view.
        int id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
            if (textView != null) {
                id = R.id.timer_slider;
                Slider slider = (Slider) ViewBindings.findChildViewById(view, R.id.timer_slider);
                if (slider != null) {
                    ScrollView scrollView;
                    BottomBarBinding bottomBarBinding = new BottomBarBinding(scrollView = (ScrollView) view, checkBox, textView, slider);
                    Ref.IntRef minutes = new Ref.IntRef();
                    // prefs is assigned only in injectPrefs, so building the dialog throws if no
                    // attach has run yet.
                    SharedPreferences sharedPreferences = this.prefs;
                    if (sharedPreferences != null) {
                        // Defaults to 30 minutes and not finishing the last song when nothing is saved.
                        minutes.element = sharedPreferences.getInt(s(2131820755), 30);
                        Ref.BooleanRef finishLastSong = new Ref.BooleanRef();
                        SharedPreferences sharedPreferences2 = this.prefs;
                        if (sharedPreferences2 != null) {
                            finishLastSong.element = sharedPreferences2.getBoolean(s(2131820756), false);
                            textView.setText(r().getQuantityString(2131755008, minutes.element, Integer.valueOf(minutes.element)));
                            // The slider holds minutes - 1, matching QuantitySliderListener's + 1.
                            // For example, a saved 30 puts the slider at 29.
                            slider.setValue(minutes.element - 1);
                            // Listeners are added after the slider value and the checked state are
                            // set, so those initial settings trigger no listener. The label was
                            // filled directly above for the same reason.
                            QuantitySliderListener quantitySliderListener = new QuantitySliderListener(minutes, bottomBarBinding, this);
                            slider.addOnChangeListener(quantitySliderListener);
                            checkBox.setChecked(finishLastSong.element);
                            // The checkbox and the positive button share the same minutes and
                            // finishLastSong holders.
                            checkBox.setOnCheckedChangeListener(new FinishLastSongListener(1, finishLastSong));
                            L1.b_2 builder = new L1.b_2(U());
                            String title = s(2131820609);
                            ((h.g_2) builder.h_3).title = title;
                            builder.u(scrollView);
                            builder.q(s(2131820636));
                            builder.s(s(2131820642), new DialogClickListener(this, minutes, finishLastSong, 1));
                            return builder.e();
                        }
                        T2.h_2.n("prefs");
                        throw null;
                    }
                    T2.h_2.n("prefs");
                    throw null;
                }
            }
        }
        // Reached when any of the three lookups returns null. The message carries the resource
        // name of that id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock builds the B2.h_2 manager once, even when
        // several threads call in.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context context = super.o();
            this.componentContext = new B2.k_2(context, this);
            // The flag is taken from the base context when the wrapper is made; later calls leave
            // both fields as they are.
            this.componentContextStarted = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.o());
        }
    }

    public final void injectPrefs() {
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement both SleepTimerInjector and ScreenComponent
            // for these casts to succeed.
            AppComponent appComponent = ((ScreenComponent) ((SleepTimerInjector) generatedComponent())).appComponent;
            this.prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
            this.sleepTimer = (SleepTimer) appComponent.sleepTimerProvider.get();
        }
    }

    @Override
    public final Context o() {
        // With no base context and the flag false, null is returned. Otherwise the wrapper is
        // created if needed and returned, even when the base context is null.
        if (super.o() == null && !this.componentContextStarted) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
