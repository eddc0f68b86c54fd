package fragments;

/** androidx Fragment under the name the lyrics loader uses for its host fragment. */
public abstract class BaseFragment extends androidx.fragment.app.Fragment {
}
