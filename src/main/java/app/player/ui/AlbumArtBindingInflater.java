/*
 * Builds an AlbumArtBinding from a fixed layout resource. invoke inflates the layout, adds it to
 * the parent when asked, looks up its child views, and throws a NullPointerException naming the
 * first required view that is absent. The class holds no state, so one shared INSTANCE serves as a
 * three-argument function of inflater, parent and attach flag.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.AlbumArtBinding;
import kotlin.jvm.functions.Function3;
import runtime.FunctionRef;
import androidx.viewbinding.ViewBindings;

public final class AlbumArtBindingInflater extends FunctionRef implements Function3 {
    public static final AlbumArtBindingInflater INSTANCE = new AlbumArtBindingInflater();

    public AlbumArtBindingInflater() {
        // Hands the function-reference base the arity, owner class, name and signature of the
        // inflate function this object refers to.
        super(3, AlbumArtBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lnet/gartanix/foldplay/databinding/FragmentAlbumArtBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflating with attach false and adding the view afterwards means the returned root is
        // always the inflated view, never the parent. The parent is still used to build the root's
        // layout parameters.
        View inflate = inflater.inflate(2131492929, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Views that only exist in some layout variants may be missing.
        ViewStub albumArtErrorStub = (ViewStub) ViewBindings.findChildViewById(inflate, 2131296368);
        LinearLayout cardAlbumArt = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296577);
        int i = 2131296664;
        ImageView faIconCanvas = (ImageView) ViewBindings.findChildViewById(inflate, 2131296664);
        // Icon canvas, title, restore hint and thumb are required. A miss at any step drops to the
        // throw with i holding that view's id. For example, if the icon canvas is present but the
        // title is missing, i stays at the title id set just above.
        if (faIconCanvas != null) {
            TextView faTxtPathCanvas = (TextView) ViewBindings.findChildViewById(inflate, 2131296674);
            i = 2131296675;
            TextView faTxtTitleCanvas = (TextView) ViewBindings.findChildViewById(inflate, 2131296675);
            if (faTxtTitleCanvas != null) {
                ImageSwitcher imgAlbumArt = (ImageSwitcher) ViewBindings.findChildViewById(inflate, 2131296677);
                FrameLayout imgAlbumArtCanvas = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296678);
                LinearLayout prevNextCanvas = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296679);
                i = 2131296681;
                TextView restoreAlbumArtHint = (TextView) ViewBindings.findChildViewById(inflate, 2131296681);
                if (restoreAlbumArtHint != null) {
                    i = 2131296744;
                    ImageView thumb = (ImageView) ViewBindings.findChildViewById(inflate, 2131296744);
                    if (thumb != null) {
                        // Stub, card and previous/next canvas were looked up without a null check,
                        // so they reach the binding as null when this layout variant lacks them.
                        return new AlbumArtBinding(inflate, albumArtErrorStub, cardAlbumArt, faIconCanvas, faTxtTitleCanvas, prevNextCanvas, restoreAlbumArtHint, thumb);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
