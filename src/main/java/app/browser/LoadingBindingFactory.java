/*
 * Provides a function object, with one shared instance, that inflates the loading dialog layout
 * into a LoadingDialogBinding. invoke inflates the layout with no parent and without attaching it,
 * then wraps the root view, which must be a LinearLayout. A null root throws NullPointerException
 * with the message "rootView".
 */
package app.browser;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import databinding.LoadingDialogBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class LoadingBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final LoadingBindingFactory instance = new LoadingBindingFactory();

    public LoadingBindingFactory() {
        super(1, LoadingDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/DialogLoadingBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        T2.h_2.f("p0", layoutInflater);
        View inflate = layoutInflater.inflate(2131492922, null, false);
        if (inflate != null) {
            return new LoadingDialogBinding((LinearLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }
}
