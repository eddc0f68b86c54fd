package transitions;

/** androidx.transition.Fade under the name the now-playing pages use. */
public final class FadeTransition extends androidx.transition.Fade {
}
