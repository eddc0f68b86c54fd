package y2;

/** Stands for Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint. */
public interface a_2 extends dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
