// Stands for androidx.media3.common.Player.Listener (scrambled member names; every callback does nothing unless overridden): d = onPlaybackStateChanged, e = onPlayerError, m = onPositionDiscontinuity, q = onMediaItemTransition, and the others as named by the player.
package q0;

public interface N_2 {
    default void A(int reason, boolean playWhenReady) {
    }

    default void B(float volume) {
    }

    default void C(e_2 value) {
    }

    default void E(int value) {
    }

    default void G(boolean value) {
    }

    default void a(int value) {
    }

    default void b() {
    }

    default void d(int playbackState) {
    }

    default void e(J_2 error) {
    }

    default void f(int value) {
    }

    default void h(K_2 value) {
    }

    default void k(E_2 value) {
    }

    default void m(int reason, O_2 oldPosition, O_2 newPosition) {
    }

    default void n(int width, int height) {
    }

    default void q(B_2 mediaItem, int reason) {
    }

    default void r(boolean value) {
    }

    default void t(J_2 error) {
    }

    default void u(boolean value) {
    }

    default void v() {
    }

    default void w(a0_2 value) {
    }

    default void x(M value) {
    }

    default void z(int value, boolean flag) {
    }
}
