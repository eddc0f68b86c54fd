/*
 * A context wrapper for a fragment whose layout inflater service returns an inflater cloned into
 * this wrapper, so views inflated through it get this context; every other service comes straight
 * from the base context.
 */
package B2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * Stands for Hilt's FragmentContextWrapper: the context a Hilt fragment hands out, whose layout
 * inflater inflates in this context.
 */
public class k_2 extends ContextWrapper {
    public final Fragment fragment;
    /**
     * Created on first request and reused afterwards.
     */
    private LayoutInflater inflater;
    private final LayoutInflater baseInflater;

    public k_2(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
        this.baseInflater = null;
    }

    public k_2(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.fragment = fragment;
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // Cloned once from the given inflater when one was passed, otherwise from the base
        // context's inflater.
        if (inflater == null) {
            LayoutInflater base = baseInflater != null ? baseInflater : (LayoutInflater) getBaseContext().getSystemService(name);
            inflater = base.cloneInContext(this);
        }
        return inflater;
    }
}
