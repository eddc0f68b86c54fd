// Stands for media3's AudioAttributes as a Player.Listener callback (q0.N_2.C) receives it.
package q0;

public class e_2 {
}
