// Stands for a media3 value a Player.Listener callback (q0.N_2) receives; MediaSessionPlayer ignores it.
package q0;

public abstract class a0_2 {
}
