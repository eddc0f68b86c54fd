package fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * androidx Fragment as the now-playing pages see it: onCreateView without the saved state, the fragment's enter/exit
 * transitions set through ensureAnimationInfo(), and the short member names their callers use
 * (o = getContext, j = getActivity, b0 = startActivity; W, r, s: fragment.FragmentBase).
 */
public abstract class AppFragment extends BaseFragment implements fragment.FragmentBase {
    /** Kept for the generated attach code, which marks its own attach callbacks as having run. */
    public boolean called;

    private AnimationInfo animationInfo;

    /** The transitions chosen in onCreate, read back by the fragment manager through getEnterTransition/getExitTransition. */
    public static final class AnimationInfo {
        public Object enterTransition;
        public Object exitTransition;
    }

    public final AnimationInfo ensureAnimationInfo() {
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    @Override
    public Object getEnterTransition() {
        return animationInfo != null && animationInfo.enterTransition != null ? animationInfo.enterTransition : super.getEnterTransition();
    }

    @Override
    public Object getExitTransition() {
        return animationInfo != null && animationInfo.exitTransition != null ? animationInfo.exitTransition : super.getExitTransition();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public Context o() {
        return super.getContext();
    }

    @Override
    public Context getContext() {
        return o();
    }

    public final FragmentActivity j() {
        return getActivity();
    }

    public final void b0(Intent intent) {
        startActivity(intent);
    }
}
