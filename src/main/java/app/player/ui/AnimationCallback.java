/*
 * Animator listener whose behaviour is picked by an integer type fixed at construction; it reacts
 * only when an animation ends. Types 0 and 1 hide the thumb image of a PlayerFragment's album-art
 * binding. Any other type re-enables animated layout changes on a content binding's bottom-bar
 * toolbar. The owner must match the type, a PlayerFragment for 0 and 1 and a ContentBinding
 * otherwise, or the cast in onAnimationEnd throws a ClassCastException.
 */
package app.player.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

import databinding.AlbumArtBinding;
import net.gartanix.foldplay.databinding.BottomBarBinding;
import net.gartanix.foldplay.databinding.ContentBinding;
import net.gartanix.foldplay.navigation.MainMusicToolbar;

public final class AnimationCallback implements Animator.AnimatorListener {
    public final int type;
    public final Object owner;

    public AnimationCallback(int i, Object obj) {
        super();
        this.type = i;
        this.owner = obj;
    }

    private void ignoreFirstCancel(Animator animator) {
    }

    private void ignoreSecondCancel(Animator animator) {
    }

    private void ignoreToolbarCancel(Animator animator) {
    }

    private void ignoreFirstRepeat(Animator animator) {
    }

    private void ignoreSecondRepeat(Animator animator) {
    }

    private void ignoreToolbarRepeat(Animator animator) {
    }

    private void ignoreFirstStart(Animator animator) {
    }

    private void ignoreSecondStart(Animator animator) {
    }

    private void ignoreToolbarStart(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        // Start, repeat and cancel events do nothing for every type.
        switch (this.type) {
            default:

        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.type) {
            default:

        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.type) {
            default:

        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:

                // Both the binding and its thumb are checked for null, so an animation that ends
                // while no binding is set changes nothing.
                final AlbumArtBinding artBinding = (AlbumArtBinding) ((PlayerFragment) owner).binding;
                if (artBinding != null) {
                    ImageView coverArt = artBinding.thumb;
                    if (coverArt != null) {
                        // INVISIBLE keeps the thumb's space in the layout, so the views around it
                        // do not shift when it disappears.
                        coverArt.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            case 1:
                final AlbumArtBinding artBinding1 = (AlbumArtBinding) ((PlayerFragment) owner).binding;
                if (artBinding1 != null) {
                    ImageView imgLogo = artBinding1.thumb;
                    if (imgLogo != null) {
                        imgLogo.setVisibility(View.INVISIBLE);
                    }
                }
                break;
            // Turns animated layout changes back on once the animation finishes. There are no null
            // checks here, so the owner, its bottom bar and the toolbar must all be set.
            default:

                ((MainMusicToolbar) ((net.gartanix.foldplay.databinding.ContentBinding) owner).bottomBar.toolbar).setAnimateLayoutChangeEnabled(true);
        }
    }
}
